/*
 * A started, unbound service that puts itself in the foreground with an ongoing, silent, colorized
 * summary notification. The notification has two actions whose PendingIntents come from
 * NotificationActionService.IntentFactory: collapse, which sends type 1119490 to disable the
 * summary, and clear, which sends 1119491 to cancel the summarized notifications. After the high
 * notification is posted, the medium summary notification is cancelled.
 */
package app.notification4;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.mirotra.np.R;

import app.filter.ContextTask;
import app.init.SmsPackageResolver;
import app.state.AppUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import androidx.core.content.ContextCompat;

public class SummaryNotificationService extends Service {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is only started.
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A channel is ensured with DEFAULT importance before the builder runs; both channel ids
        // come from AppUtils.longToString.
        SmsPackageResolver.ensureChannel(this, AppUtils.longToString(-5611816381368L)
                , SmsPackageResolver.Importance.DEFAULT, new ContextTask(this));
        // Build notification
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, AppUtils.longToString(-5663355988920L));
        mBuilder.setSmallIcon(R.drawable.ic_bookmarks_16);
        mBuilder.setContentTitle(getString(R.string.notification_title_summary_high));
        // Notification.FLAG_ONGOING_EVENT
        mBuilder.setOngoing(true);
        // Notification.FLAG_ONLY_ALERT_ONCE
        mBuilder.setOnlyAlertOnce(true);
        mBuilder.setLocalOnly(true);
        mBuilder.setNotificationSilent();
        mBuilder.setColorized(true);
                mBuilder.setColor(ContextCompat.getColor(this, R.color.blue_500));
        // Notification.FLAG_AUTO_CANCEL
        mBuilder.setAutoCancel(false);
        // Each action's PendingIntent uses its type as the request code, so the two stay distinct.
        mBuilder.addAction(0
                , getString(R.string.notification_action_collapse)
                , NotificationActionService.IntentFactory.createActionIntent(this, 1119490));
        mBuilder.addAction(0
                , getString(R.string.notification_action_clear)
                , NotificationActionService.IntentFactory.createActionIntent(this, 1119491));
        Notification notification = mBuilder.build();
        // startForeground posts the notification under R.id.n_summary_high and marks the service
        // as foreground.
        startForeground(R.id.n_summary_high, notification);
        // Cancelling the medium variant leaves only the high summary notification showing.
        NotificationManagerCompat.from(this).cancel(null, R.id.n_summary_medium);
        // The base class chooses the start mode returned to the system.
        return super.onStartCommand(intent, flags, startId);
    }
}
