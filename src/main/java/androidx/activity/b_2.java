package androidx.activity;

import android.content.Context;

import animation2.Animation;

import app.filter.AppInfoCache;
import app.lifecycle2.LifecycleCallbacks;
import app.model.PackageUser;
import app.notify.source.AnchoredClickListener;
import app.notify.source.NotificationSource;
import app.rule2.NotificationRecord;

/**
 * The shared bodies of the back-gesture steps of a page and of a notification source's lookup.
 * The back steps drive the page's child animations: a gesture starts them from the beginning,
 * its progress moves them, a finished gesture plays them to the end and a cancelled one plays
 * them back.
 */
public final class b_2 {

    /**
     * The back gesture began: every child animation starts from its beginning.
     */
    public static void a(LifecycleCallbacks callbacks) {
        for (Animation child : callbacks.getChildren()) {
            child.setPosition(0.0f);
        }
    }

    /**
     * The back gesture was cancelled: every child animation plays back to its beginning.
     */
    public static void b(LifecycleCallbacks callbacks) {
        for (Animation child : callbacks.getChildren()) {
            child.reverse();
        }
    }

    /**
     * The back gesture moved to progress (0 to 1): every child animation follows it.
     */
    public static void c(LifecycleCallbacks callbacks, float progress) {
        for (Animation child : callbacks.getChildren()) {
            child.setPosition(progress);
        }
    }

    /**
     * The back gesture finished: every child animation plays to its end.
     */
    public static void d(LifecycleCallbacks callbacks) {
        for (Animation child : callbacks.getChildren()) {
            child.start();
        }
    }

    /**
     * For a record posted by the source's own package, the app behind it is packageName: when that
     * app is installed for the record's user, the result opens it and is labelled with its name.
     * Otherwise null.
     */
    public static NotificationSource.SourceInfo e(NotificationSource source, String packageName, Context context, NotificationRecord record) {
        PackageUser poster = record.appUID;
        if (!source.matchesPackage(poster)) {
            return null;
        }
        PackageUser target = new PackageUser(packageName, poster.user);
        if (AppInfoCache.findApplicationInfo(context, target) == null) {
            return null;
        }
        NotificationSource.SourceInfo info = new NotificationSource.SourceInfo();
        info.clickListener = new AnchoredClickListener(poster.user, context, packageName);
        info.label = AppInfoCache.getCachedShortName(context, target);
        return info;
    }
}
