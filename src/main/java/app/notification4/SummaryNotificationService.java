package app.notification4;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.mirotra.np.R;

import app.filter.ContextTask;
import app.init.SmsPackageResolver;
import app.state.AppUtils;

import o2.m_2;
import o2.s_2;

import p2.a_2;

public class SummaryNotificationService extends Service {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Start-only service; binding returns no interface.
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // The channel is resolved before the builder below is given its channel id.
        SmsPackageResolver.resolve(this, AppUtils.longToString(-5611816381368L)
                , SmsPackageResolver.ChannelType.DEFAULT, new ContextTask(this));
        // Build notification
        m_2.h_2 mBuilder = new m_2.h_2(this, AppUtils.longToString(-5663355988920L));
        mBuilder.P.icon = R.drawable.ic_bookmarks_16;
        mBuilder.j(getString(R.string.notification_title_summary_high));
        // Notification.FLAG_ONGOING_EVENT
        mBuilder.l(2, true);
        // Notification.FLAG_ONLY_ALERT_ONCE
        mBuilder.l(8, true);
        mBuilder.y = true;
        mBuilder.n();
        mBuilder.z = true;
        mBuilder.A = true;
        mBuilder.D = a_2.b(this, R.color.blue_500);
        // Notification.FLAG_AUTO_CANCEL
        mBuilder.l(16, false);
        // Both buttons post back to NotificationActionService: collapse sends 1119490, which
        // disables the summary, and clear sends 1119491, which cancels every summarized
        // notification.
        mBuilder.a(0
                , getString(R.string.notification_action_collapse)
                , NotificationActionService.IntentFactory.createActionIntent(this, 1119490));
        mBuilder.a(0
                , getString(R.string.notification_action_clear)
                , NotificationActionService.IntentFactory.createActionIntent(this, 1119491));
        Notification notification = mBuilder.c();
        // Runs in the foreground with the high summary notification. The medium one is cancelled
        // so the two are never shown together.
        startForeground(R.id.n_summary_high, notification);
        new s_2(this).b_4.cancel(null, R.id.n_summary_medium);
        return super.onStartCommand(intent, flags, startId);
    }
}
