/*
 * Notification source for one relay package. It can recover the app that a relayed notification
 * came from. Otherwise it declines every query: no SourceInfo, no group summaries or duplicates,
 * no special packages, and every record counts as supported.
 */
package app.notify.source;

import android.content.Context;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import com.mirotra.base.util.ExceptionUtil;

import app.model.PackageUser;
import app.notification.history.NotificationItem;
import app.rule2.NotificationRecord;

public final class MeizuSource implements NotificationSource {
    @Override
    public final SourceInfo findSource(Context context, NotificationRecord record) {
        return null;
    }

    @Override
    public final PackageUser extractSource(StatusBarNotification statusBarNotification) {
        if (!TextUtils.equals(statusBarNotification.getPackageName(), "com.meizu.cloud")) {
            return null;
        }
        try {
            // The origin name comes from the extra android.originalPackageName and the user from
            // the relay's own notification; Bundle.getString gives null when that extra is absent.
            return new PackageUser(statusBarNotification.getNotification().extras.getString("android.originalPackageName"), statusBarNotification.getUser());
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
        return false;
    }

    @Override
    public final boolean isSpecial(PackageUser packageUser) {
        return false;
    }

    @Override
    public final boolean isSupported(Context context, NotificationRecord record) {
        return true;
    }

    @Override
    public final boolean matchesPackage(PackageUser packageUser) {
        return TextUtils.equals(packageUser.packageName, "com.meizu.cloud");
    }
}
