/*
 * Resolves whether a notification counts as restored. A null notification gives false at once;
 * otherwise the key is unsnoozed and then checked further, with failures read as false.
 */
package app.init;

import android.content.Context;
import android.service.notification.StatusBarNotification;

import app.picker.i_2;
import io.reactivex.rxjava3.core.Single;

public final class NotificationChecker {
    public static Single<Boolean> isRestored(Context context, StatusBarNotification notification) {
        if (notification == null) {
            return Single.just(false);
        }

        final Single<Boolean> result = SnoozeManager.unsnooze(context, notification.getKey());
        // Each onErrorReturnItem turns a failure of the step before it into false, so a failed
        // unsnooze still reaches the flatMap step as false.
        return (
                result.onErrorReturnItem(false).flatMap(new com.mirotra.base.util.shuttle.ShuttleAction(2, context, notification)).onErrorReturnItem(false)).doOnSuccess(
                new i_2(3, context));
    }
}
