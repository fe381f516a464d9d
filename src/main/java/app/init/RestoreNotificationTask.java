/*
 * Reposts a copy of a notification as one owned by this app. call() makes sure a channel exists
 * for the source package and user, strips the flags that keep a notification pinned, and tags the
 * copy with its source in the extras. It then posts the copy under the source package name and id
 * and returns whether posting succeeded.
 */
package app.init;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.service.notification.StatusBarNotification;

import com.mirotra.base.util.ExceptionUtil;
import com.mirotra.base.util.KeyUtil;
import com.mirotra.base.util.SdkVersion;

import java.util.concurrent.Callable;

import app.model.PackageUser;
import reflect.FieldAccessor;
import app.filter.AppInfoCache;
import androidx.core.content.ContextCompat;

public final class RestoreNotificationTask implements Callable<Boolean> {
    public final Context context;
    public final StatusBarNotification notification;

    public RestoreNotificationTask(Context context, StatusBarNotification notification) {
        this.context = context;
        this.notification = notification;
    }

    @Override
    public Boolean call() {
        final Context context = this.context;
        final StatusBarNotification notification = this.notification;

        final Notification n = notification.getNotification();
        final PackageUser puid = new PackageUser(notification.getPackageName(), notification.getUser());
        // The channel id is computed from the package-user pair, and the cached app name is passed
        // along with it for the channel.
        final String channelId = KeyUtil.of(puid);
        final String channelName = AppInfoCache.getCachedAppName(context, puid);
        SmsPackageResolver.ensureChannel(context, channelId, SmsPackageResolver.Importance.RESTORED, new q0_2(context, channelId, channelName));

        // The restored copy must be dismissible.
        int importanceFlags = n.flags;
        // Example: flags 0x2A (ONGOING_EVENT 0x2, ONLY_ALERT_ONCE 0x8, NO_CLEAR 0x20) lose 0x2 and
        // 0x20, leaving 0x8. They then gain AUTO_CANCEL 0x10 and LOCAL_ONLY 0x100, giving 0x118.
        final int[] clearedFlags = {
                Notification.FLAG_ONGOING_EVENT,
                Notification.FLAG_NO_CLEAR,
                Notification.FLAG_INSISTENT,
                Notification.FLAG_FOREGROUND_SERVICE
        };
        for (int flag : clearedFlags) {
            importanceFlags &= ~flag;
        }

        n.flags = importanceFlags | Notification.FLAG_AUTO_CANCEL | Notification.FLAG_LOCAL_ONLY;

        // On Android O and later the channel id is written into the private mChannelId field
        // through reflection, so the copy posts to the restored channel instead of the source
        // app's channel.
        if (SdkVersion.isAtLeast(Build.VERSION_CODES.O)) {
            new FieldAccessor<>(Notification.class, "mChannelId").typed(String.class).set(n, channelId);
        }

        // These extras mark the copy as restored and record its source; the user is stored as its
        // hashCode, an int.
        n.extras.putBoolean("com.mirotra.np.IS_RESTORED_NOTIFICATION", true);
        n.extras.putString("com.mirotra.np.ORIGINAL_PACKAGE_NAME", notification.getPackageName());
        n.extras.putInt("com.mirotra.np.ORIGINAL_USER", notification.getUser().hashCode());
        n.extras.putInt("com.mirotra.np.ORIGINAL_NOTIFICATION_ID", notification.getId());

        final NotificationManager notificationManager = ContextCompat.getSystemService(context, NotificationManager.class);
        boolean suc = false;
        try {
            if (notificationManager == null) throw new IllegalStateException("NotificationManager is null!");
            // Using the source package name as tag together with its id means that posting the
            // same notification again replaces the earlier copy instead of adding one.
            notificationManager.notify(notification.getPackageName(), notification.getId(), n);
            suc = true;
        } catch (Exception e) {
            ExceptionUtil.report(e);
        }

        return suc;
    }
}
