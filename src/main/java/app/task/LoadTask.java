package app.task;

import android.content.Context;

import app.analytics.AppItemViewModel;
import app.filter.AppInfoCache;
import app.model.PackageUser;
import app.notification.AllowedApps;
import app.rule2.NotificationGroup;

/**
 * Background load of a list row's data, run through TaskScheduler. Kind 2 fills an analytics app
 * row (AppItemViewModel): label, icon, and a dimmed alpha when the app is on the allowed list.
 */
public final class LoadTask implements TaskScheduler.ThrowingRunnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public LoadTask(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                AppItemViewModel model = (AppItemViewModel) this.first;
                Context context = (Context) this.second;
                NotificationGroup appInfo = (NotificationGroup) this.third;
                PackageUser user = appInfo.nh.getEffectiveAppUID();
                model.packageName = user.packageName;
                model.title = AppInfoCache.getAppNameOrPackage(context, user);
                model.icon = AppInfoCache.getCachedIcon(context, user);
                model.alpha = AllowedApps.INSTANCE.isAllowed(context, user) ? 0.5f : 1.0f;
                model.notifyChange();
                return;
        }
    }
}
