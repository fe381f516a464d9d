/*
 * Keeps the summary notification in line with the summarized key set. It does nothing without a
 * listener service, and tears down the summary service and notification when the set is empty.
 * When summarizing is enabled it starts SummaryNotificationService instead. Otherwise it rebuilds
 * the custom notification only near a configured time of day or while the summary is already
 * showing, first dropping keys the system no longer reports as snoozed.
 */
package app.summary;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.widget.RemoteViews;


import app.drawable.DrawableUtils;
import app.filter.AppInfoCache;
import app.init.SmsPackageResolver;
import app.init.o;
import app.model.PackageUser;
import app.notification4.NotificationService;
import app.rule2.NotificationSnapshot;

import app.state.h_2;

import com.mirotra.base.util.FlagConstants;
import com.mirotra.base.util.TimeFormatUtil;
import app.notification4.SummaryNotificationService;
import com.mirotra.np.R;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashSet;
import androidx.core.content.ContextCompat;

public final class SummaryNotifier {

    /**
     * Called from setSummaryEnabled and SummarizedSaver. Pruning keys below schedules a save, and
     * that save calls back here about three seconds later.
     */
    public static void updateSummaryNotification() {
        NotificationService notificationService = NotificationService.instance;
        if (notificationService == null) {
            return;
        }
        // An empty set takes priority over the enabled flag, so any summary service or
        // notification is torn down.
        if (NotificationSummary.summarizedKeys.size() == 0) {
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(notificationService);
            notificationService.stopService(new Intent(notificationService, SummaryNotificationService.class));
            notificationManager.cancel(null, R.id.n_summary_medium);
            return;
        }
        // The enabled path hands off entirely to SummaryNotificationService; the schedule and
        // custom view below are not used.
        if (NotificationSummary.summaryEnabled) {
            notificationService.startForegroundService(new Intent(notificationService, SummaryNotificationService.class));
            return;
        }
        // Each entry is compared with TimeFormatUtil.millisOfDay of now, strictly within 300000
        // ms. For example, an entry of 32400000 matches millisOfDay values from 32100001 to
        // 32699999. There is no wrap at day boundaries, so an entry of 0 does not match a value of
        // 86280000.
        int[] timeOfDays = NotificationSummary.filterModel.timeOfDays;
        Intrinsics.checkNotNullExpressionValue(timeOfDays, "NotificationSummaryLogic.config.timeOfDays");
        int length = timeOfDays.length;
        // Within 5 minutes of a configured time of day
        boolean nearScheduledTime = false;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            int timeOfDay = timeOfDays[i];
            i++;
            if (Math.abs(TimeFormatUtil.millisOfDay(System.currentTimeMillis()) - timeOfDay) < 300000L) {
                nearScheduledTime = true;
                break;
            }
        }
        // NotificationManager lists only this app's own notifications, so this loop only looks for
        // the summary id among them.
        Object systemService = ContextCompat.getSystemService(notificationService, NotificationManager.class);
        Intrinsics.checkNotNull(systemService);
        StatusBarNotification[] activeNotifications = ((NotificationManager) systemService).getActiveNotifications();
        Intrinsics.checkNotNullExpressionValue(activeNotifications, "getSystemService(context…     .activeNotifications");
        int activeCount = activeNotifications.length;
        boolean summaryShown = false;
        int index = 0;
        while (true) {
            if (index >= activeCount) {
                break;
            }
            StatusBarNotification statusBarNotification = activeNotifications[index];
            int next = index + 1;
            if (statusBarNotification.getId() == R.id.n_summary_medium) {
                summaryShown = true;
                break;
            }
            index = next;
        }
        // If neither condition holds, the method returns with the keys and notification untouched.
        if (nearScheduledTime | summaryShown) {
            NotificationListenerService listenerService = NotificationService.instance;
            if (listenerService != null) {
                // A null result means no keys are pruned.
                StatusBarNotification[] snoozedNotifications = listenerService.getSnoozedNotifications();
                if (snoozedNotifications != null) {
                    ArrayList snoozedKeys = new ArrayList(snoozedNotifications.length);
                    for (StatusBarNotification snoozedNotification : snoozedNotifications) {
                        snoozedKeys.add(snoozedNotification.getKey());
                    }
                    // Drop keys that are no longer snoozed
                    HashSet keys = NotificationSummary.summarizedKeys;
                    // Stale keys are collected first and removed afterwards so the set is not
                    // changed while it is iterated; each remove also schedules a delayed save.
                    ArrayList staleKeys = new ArrayList();
                    for (Object key : keys) {
                        if (!snoozedKeys.contains((String) key)) {
                            staleKeys.add(key);
                        }
                    }
                    for (Object staleKey : staleKeys) {
                        keys.remove(staleKey);
                    }
                }
            }
            // Example: three summarized keys with two still snoozed leaves a size of 2, which the
            // title and count text show; if none remain, the same teardown as the empty case runs.
            int size = NotificationSummary.summarizedKeys.size();
            if (size == 0) {
                NotificationManagerCompat.from(notificationService).cancel(null, R.id.n_summary_medium);
                notificationService.stopService(new Intent(notificationService, SummaryNotificationService.class));
                return;
            }
            // infoList must hold at least one entry here, because index 0 is read unconditionally
            // for the first row.
            ArrayList<NotificationSnapshot> infoList = NotificationSummary.infoList;
            String packageName = notificationService.getPackageName();
            RemoteViews views = new RemoteViews(packageName, R.layout.remote_notification_summary);
            PackageUser firstUser = infoList.get(0).appUID;
            Intrinsics.checkNotNullExpressionValue(firstUser, "infoList[0].appUID");
            views.setImageViewBitmap(R.id.first_icon, DrawableUtils.toBitmap(AppInfoCache.getCachedIcon(notificationService, firstUser)));
            views.setTextViewText(R.id.first_title, infoList.get(0).title);
            views.setTextViewText(R.id.first_message, infoList.get(0).message);
            views.setTextViewText(R.id.second_text, notificationService.getString(R.string.remote_count_summary, Integer.valueOf(size)));
            // Entries 1 to 3 supply up to three icons, and a missing entry hides its image with
            // visibility 8 (View.GONE). With one entry the whole second container is hidden,
            // although the count text was set.
            if (infoList.size() > 3) {
                PackageUser user = infoList.get(3).appUID;
                Intrinsics.checkNotNullExpressionValue(user, "infoList[3].appUID");
                views.setImageViewBitmap(R.id.second_img3, DrawableUtils.toBitmap(AppInfoCache.getCachedIcon(notificationService, user)));
            } else {
                views.setViewVisibility(R.id.second_img3, 8);
            }
            if (infoList.size() > 2) {
                PackageUser user = infoList.get(2).appUID;
                Intrinsics.checkNotNullExpressionValue(user, "infoList[2].appUID");
                views.setImageViewBitmap(R.id.second_img2, DrawableUtils.toBitmap(AppInfoCache.getCachedIcon(notificationService, user)));
            } else {
                views.setViewVisibility(R.id.second_img2, 8);
            }
            if (infoList.size() > 1) {
                PackageUser user = infoList.get(1).appUID;
                Intrinsics.checkNotNullExpressionValue(user, "infoList[1].appUID");
                views.setImageViewBitmap(R.id.second_img1, DrawableUtils.toBitmap(AppInfoCache.getCachedIcon(notificationService, user)));
            } else {
                views.setViewVisibility(R.id.second_img1, 8);
            }
            if (infoList.size() <= 1) {
                views.setViewVisibility(R.id.second_container, 8);
            }
            // Makes sure a LOW-importance channel exists before the builder uses a channel id;
            // both ids come from h_2.r.
            SmsPackageResolver.ensureChannel(notificationService, h_2.r(-5487262329784L), SmsPackageResolver.Importance.LOW, new o(notificationService, 1));
            String channelId = h_2.r(-5538801937336L);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(notificationService, channelId);
            builder.setSmallIcon(R.drawable.ic_bookmarks_16);
            builder.setContentTitle(notificationService.getString(R.string.notification_title_summary, Integer.valueOf(size)));
            builder.setContentText(notificationService.getString(R.string.notification_text_summary));
            // Tapping the notification starts SummaryNotificationService as a foreground service.
            PendingIntent contentIntent = PendingIntent.getForegroundService(notificationService, 0, new Intent(notificationService, SummaryNotificationService.class), FlagConstants.PENDING_FLAGS_COMBINED);
            Intrinsics.checkNotNullExpressionValue(contentIntent, "getForegroundService(con…UPDATE_CURRENT_IMMUTABLE)");
            builder.setContentIntent(contentIntent);
            // Ongoing, alert-once and local-only: later updates replace the same notification
            // without alerting again, under the null tag and the summary id.
            builder.setOngoing(true);
            builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
            builder.setCustomContentView(views);
            builder.setOnlyAlertOnce(true);
            builder.setLocalOnly(true);
            Notification notification = builder.build();
            Intrinsics.checkNotNullExpressionValue(notification, "Builder(context, Notific…rue)\n            .build()");
            NotificationManagerCompat.from(notificationService).notify(null, R.id.n_summary_medium, notification);
            // Any running summary service is stopped once this path has posted the notification.
            notificationService.stopService(new Intent(notificationService, SummaryNotificationService.class));
        }
    }
}
