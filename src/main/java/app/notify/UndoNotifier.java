/*
 * Posts an undo notification for another app's notification. showUndoIfNeeded filters requests,
 * subscribes once to UndoEntry events on the AnalyticsTracker bus, and posts an entry;
 * throttleLast passes only the last entry in each one-second window to ActionConsumer. showUndo
 * builds a low-priority, local-only custom-view notification whose button and body send an expand
 * intent to NotificationActionService.
 */
package app.notify;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.widget.RemoteViews;

import app.notification.NotifySettings;
import app.notification4.NotificationActionService;
import app.filter.AppInfoCache;
import app.model.PackageUser;
import app.filter.ContextTask;
import app.init.SmsPackageResolver;
import app.state.AppUtils;
import app.task.ActionConsumer;
import app.task.AnalyticsTracker;
import app.task.ErrorConsumer;
import app.task.EventSource;

import com.mirotra.base.util.FlagConstants;
import com.mirotra.np.R;

import java.util.stream.IntStream;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import autodispose2.ObservableSubscribeProxy;
import io.reactivex.rxjava3.schedulers.Schedulers;
import androidx.core.content.ContextCompat;
import androidx.core.app.NotificationCompat;

public final class UndoNotifier {
    /**
     * Guards the one-time subscription; getAndSet keeps it to one even when calls race, and shown
     * code only ever sets it to true.
     */
    public static final AtomicBoolean scheduled = new AtomicBoolean(false);

    public static final class UndoEntry {
        public final StatusBarNotification notification;

        public UndoEntry(StatusBarNotification statusBarNotification, int i) {
            this.notification = statusBarNotification;
        }
    }

    public static void showUndoIfNeeded(Context context, StatusBarNotification statusBarNotification, int i) {
        if (!NotifySettings.isGroupingEnabled()) {
            return;
        }
        // Continues only when i is 2: for i=2 the predicate matches and noneMatch is false, while
        // for i=1 noneMatch is true and the method returns.
        if (IntStream.of(2).noneMatch(new IntEqualsPredicate(i, 0))) {
            return;
        }
        // Notifications posted by this app itself never get an undo.
        if (TextUtils.equals(statusBarNotification.getPackageName(), context.getPackageName())) {
            return;
        }
        // Subscribe once; entries posted within a second are handled together.
        if (!scheduled.getAndSet(true)) {
            ((ObservableSubscribeProxy) AnalyticsTracker.getInstance().observe(UndoEntry.class).observeOn(Schedulers.computation()).throttleLast(1L, TimeUnit.SECONDS).to(EventSource.converter()))
                    .subscribe(new ActionConsumer(4, context), new ErrorConsumer(4));
        }
        AnalyticsTracker.getInstance().post(new UndoEntry(statusBarNotification, i));
    }

    public static void showUndo(Context context, StatusBarNotification statusBarNotification) {
        String packageName = statusBarNotification.getPackageName();
        // PackageUser is built here from the user handle's hashCode, not from the handle itself.
        int userHash = statusBarNotification.getUser().hashCode();
        String string = context.getString(R.string.notification_title_undo,
                AppInfoCache.getAppNameOrPackage(context, new PackageUser(packageName, userHash)));
        // Using the key's hash as the request code keeps a separate PendingIntent per source
        // notification instead of one shared intent.
        int iHashCode = statusBarNotification.getKey().hashCode();
        int i = NotificationActionService.DEFAULT_VALUE;
        PendingIntent service = PendingIntent.getService(context, iHashCode,
                NotificationActionService.IntentFactory.createExpandIntent(context, null, statusBarNotification, true), FlagConstants.PENDING_FLAGS_COMBINED);
        String ownPackageName = context.getPackageName();
        RemoteViews remoteViews = new RemoteViews(ownPackageName, R.layout.remote_undo);
        remoteViews.setTextViewText(R.id.title, string);
        remoteViews.setOnClickPendingIntent(R.id.btn, service);
        int state = SmsPackageResolver.state;
        // The channel is ensured before building, so the notification has a channel to post to.
        SmsPackageResolver.ensureChannel(context, AppUtils.longToString(-5882399321016L), SmsPackageResolver.Importance.LOW, new ContextTask(context));
        String strLongToString = AppUtils.longToString(-5946823830456L);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, strLongToString);
        builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
        // -1 is NotificationCompat.PRIORITY_LOW, which applies where channels do not.
        builder.setPriority(-1);
        builder.setSmallIcon(R.drawable.ic_undo_16);
        builder.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        builder.setLocalOnly(true);
        builder.setAutoCancel(true);
        // The timeout is the stored value plus 600 ms; with no stored value it is 5000 + 600 =
        // 5600 ms.
        builder.setTimeoutAfter(NotifySettings.prefs().getLong(AppUtils.longToString(-10555323739064L), 5000L) + 600L);
        builder.setContentTitle(string);
        builder.setCustomContentView(remoteViews);
        builder.setContentIntent(service);
        Notification notificationC = builder.build();
        NotificationManager notificationManager = ContextCompat.getSystemService(context, NotificationManager.class);
        // Without a NotificationManager this throws instead of silently skipping.
        if (notificationManager == null) {
            throw new IllegalStateException("NotificationManager is null!");
        }
        // A fixed id means each new undo notification replaces the previous one.
        notificationManager.notify(4105, notificationC);
    }
}
