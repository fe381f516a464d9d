/*
 * One-argument function over a notification key that ignores its argument. Kind 0 delegates to
 * SnoozeManager.snoozeBriefly and returns its result; any other kind snoozes the key through the
 * running notification service and returns true.
 */
package app.init;

import android.content.Context;
import android.service.notification.NotificationListenerService;

import com.mirotra.base.util.ExceptionUtil;

import app.notification4.NotificationService;
import kotlin.jvm.functions.Function1;

public final class SnoozeAction implements Function1 {
    public final int kind;
    public final String key;

    @Override
    public final Object invoke(Object context) {
        switch(kind) {
        case 0:
            return SnoozeManager.snoozeBriefly(key);
        default: {
            final NotificationListenerService service = NotificationService.instance;
            // Without a service instance the call throws instead of returning a result.
            if (service == null) {
                throw new ExceptionUtil.SilentRuntimeException("Service is not ready!");
            }
            // Snooze for 364 days.
            service.snoozeNotification(key, 31449600000L);
            return Boolean.TRUE;
        }
        }

    }

    public SnoozeAction(int kind, Context context, String key) {
        this.kind = kind;
        this.key = key;
    }
}
