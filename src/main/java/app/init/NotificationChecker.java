package app.init;

import android.content.Context;
import android.service.notification.StatusBarNotification;

import app.picker.i_2;

public final class NotificationChecker {
    /**
     * A null notification yields a task of false without calling SnoozeManager.
     */
    public static ef.t_2<Boolean> isRestored(Context context, StatusBarNotification notification) {
        if (notification == null) {
            return ef.t_2.k(false);
        }

        final ef.t_2<Boolean> result = SnoozeManager.restore(context, notification.getKey());
        return new tf.f_2<>(
                new tf.h_2<>(result.n(false), new com.mirotra.base.util.shuttle.b_2(2, context, notification)).n(false),
                new i_2(3, context));
    }
}
