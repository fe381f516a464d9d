/*
 * Notification source for a relay whose package names share one prefix. It rebuilds the original
 * sender's package and user from extras on the relay's notification, and treats any package with
 * the prefix as both matching and special. It judges a stored item and another item to be the same
 * notification by comparing a posting time saved in the first item's extras with the second item's
 * post time.
 */
package app.notify.source;

import android.content.Context;
import android.os.BaseBundle;
import android.os.PersistableBundle;
import android.os.UserHandle;
import android.service.notification.StatusBarNotification;

import app.notification.NotificationStore2;
import app.notification.history.NotificationItem;
import app.model.PackageUser;
import app.rule2.NotificationRecord;

import com.mirotra.base.util.ExceptionUtil;
import com.mirotra.base.util.SdkVersion;
import com.mirotra.base.util.UserHandles;

import java.util.HashMap;

public final class NevoSource implements NotificationSource {
    @Override
    public final PackageUser extractSource(StatusBarNotification statusBarNotification) {
        if (!statusBarNotification.getPackageName().startsWith("com.oasisfeng.nevo")) {
            return null;
        }
        try {
            BaseBundle bundle = statusBarNotification.getNotification().extras;
            String string = bundle.getString("nevo.pkg");
            // getInt yields 0 when the uid extra is missing.
            int i = bundle.getInt("nevo.uid");
            // reading the field makes sure UserHandles is initialised
            HashMap cache = UserHandles.userHandles;
            int i2;
            // From API 24, the user id is the hash code of the UserHandle for the uid. Before
            // that, the uid is divided by 100000, the per-user uid range, so uid 1010123 gives
            // user 10.
            if (SdkVersion.isAtLeast(24)) {
                i2 = UserHandle.getUserHandleForUid(i).hashCode();
            } else {
                i2 = i / 100000;
            }
            return new PackageUser(string, i2);
        } catch (Exception e) {
            ExceptionUtil.report(e);
            return null;
        }
    }

    @Override
    public final boolean isGroupSummary(NotificationItem notificationItem) {
        return false;
    }

    @Override
    public final boolean isSameNotification(NotificationItem notificationItem, NotificationItem notificationItem2) {
        boolean z = false;
        if (notificationItem != null) {
            if (notificationItem2 == null) {
                return z;
            }
            if (!matchesPackage(notificationItem.record.appUID)) {
                return z;
            }
            NotificationStore2 pool = NotificationStore2.INSTANCE;
            NotificationRecord record = notificationItem.record;
            // the stored extras are loaded lazily and cached on the record
            BaseBundle extra;
            if (record == null) {
                extra = null;
            } else {
                extra = record.extra;
                if (extra == null) {
                    // The bundle is fetched by record key from NotificationStore2's storage only
                    // on first use; a null result is not cached, so a later call tries again.
                    extra = record.extra = (PersistableBundle) pool.storage.getParcelable(PersistableBundle.class, record.key);
                }
            }
            if (extra == null) {
                return z;
            }
            // A missing nevo.time.post reads as 0, so only a second record whose postTime is also
            // 0 would match then.
            if (extra.getLong("nevo.time.post", 0L) == notificationItem2.record.postTime) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final boolean isSpecial(PackageUser packageUser) {
        return packageUser.packageName.startsWith("com.oasisfeng.nevo");
    }

    @Override
    public final boolean isSupported(Context context, NotificationRecord record) {
        return true;
    }

    @Override
    public final boolean matchesPackage(PackageUser packageUser) {
        return packageUser.packageName.startsWith("com.oasisfeng.nevo");
    }

    @Override
    public final NotificationSource.SourceInfo findSource(Context context, NotificationRecord record) {
        return androidx.activity.b_2.e(this, "com.oasisfeng.nevo", context, record);
    }
}
