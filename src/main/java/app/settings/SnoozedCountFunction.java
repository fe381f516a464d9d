/*
 * Kotlin function that returns how many notifications are currently snoozed, read from the
 * NotificationService instance. The Context argument is only checked for null and is not otherwise
 * used.
 */
package app.settings;

import android.content.Context;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.notification4.NotificationService;

public final class SnoozedCountFunction extends Lambda implements Function1 {
    public static final SnoozedCountFunction INSTANCE = new SnoozedCountFunction();

    public SnoozedCountFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        int snoozedNotifications;
        Intrinsics.checkNotNullParameter(context, "$this$run");
        NotificationListenerService notificationService = NotificationService.instance;
        // Counts 0 when no service instance is held or the service returns no array, so callers
        // always get a number. With three snoozed entries the result is 3.
        if (notificationService == null) {
            snoozedNotifications = 0;
        } else {
            StatusBarNotification[] snoozedNotifications2 = notificationService.getSnoozedNotifications();
            if (snoozedNotifications2 == null) {
                snoozedNotifications = 0;
            } else {
                snoozedNotifications = snoozedNotifications2.length;
            }
        }
        return Integer.valueOf(snoozedNotifications);
    }
}
