/*
 * Notification source for one relay package. It recovers the target app of a relayed notification
 * and flags the relay's group-summary items. On devices whose manufacturer name contains a fixed
 * literal, it reports active relay records as unsupported. Its SourceInfo is looked up under a
 * package name other than the one it matches, and the label is replaced with a string resource.
 */
package app.notify.source;

import android.content.Context;
import android.os.Build;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import com.mirotra.base.util.ExceptionUtil;
import com.mirotra.base.util.StringUtils;
import com.mirotra.np.R;

import app.model.PackageUser;
import app.notification.history.NotificationItem;
import app.rule2.NotificationRecord;

import app.util.BundleUtils;

public final class XiaomiSource implements NotificationSource {
    @Override
    public final PackageUser extractSource(StatusBarNotification statusBarNotification) {
        if (!TextUtils.equals(statusBarNotification.getPackageName(), "com.xiaomi.xmsf")) {
            return null;
        }
        try {
            String string = statusBarNotification.getNotification().extras.getString("target_package");
            // When the target_package extra is empty, the notification's group name is used as the
            // package instead.
            if (StringUtils.isEmpty(string)) {
                string = statusBarNotification.getNotification().getGroup();
            }
            return new PackageUser(string, statusBarNotification.getUser());
        } catch (Exception e) {
            ExceptionUtil.report(e);
            return null;
        }
    }

    @Override
    public final boolean isGroupSummary(NotificationItem notificationItem) {
        // Both conditions must hold: the item comes from the relay package and its title is
        // GroupSummary in any letter case.
        return matchesPackage(notificationItem.record.appUID) && "GroupSummary".equalsIgnoreCase(notificationItem.record.title);
    }

    @Override
    public final boolean isSameNotification(NotificationItem notificationItem, NotificationItem notificationItem2) {
        return false;
    }

    @Override
    public final boolean isSpecial(PackageUser packageUser) {
        return false;
    }

    @Override
    public final boolean isSupported(Context context, NotificationRecord record) {
        // Records that are not active, or not from the relay, are always supported; only the
        // manufacturer test below can return false.
        if (!record.isActive()) {
            return true;
        }
        if (!matchesPackage(record.appUID)) {
            return true;
        }
        // The manufacturer is lowercased before the contains test, so letter case does not matter.
        return !((String) BundleUtils.firstNonNull(Build.MANUFACTURER, "")).toLowerCase().contains("xiaomi");
    }

    @Override
    public final boolean matchesPackage(PackageUser packageUser) {
        return TextUtils.equals(packageUser.packageName, "com.xiaomi.xmsf");
    }

    @Override
    public final NotificationSource.SourceInfo findSource(Context context, NotificationRecord rec) {
        NotificationSource.SourceInfo e = androidx.activity.b_2.e(this, "top.trumeet.mipush", context, rec);
        if (e == null) {
            return null;
        }
        // The label is overwritten on the returned object only when one was found.
        e.label = context.getString(R.string.mi_push_trumeet_simple_name);
        return e;
    }
}
