/*
 * Small command run through CrossProcess, chosen by kind. Kind 0 drops RuleManager's cached rule
 * list so the next getRules call reloads it from the store. Any other kind reprocesses the active
 * notifications of the running listener service.
 */
package app.notification;

import app.notification4.NotificationService;
import app.state.AppUtils;

import com.mirotra.base.util.ExceptionUtil;

import kotlin.jvm.functions.Function1;

public final class RuleReset implements Function1 {
    public final int kind;

    public RuleReset(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                RuleManager.INSTANCE.rules = null;
                return 0;
            default:
                NotificationService notificationService = NotificationService.instance;
                // Fails with a SilentRuntimeException when the listener service is not running.
                if (notificationService == null) {
                    throw new ExceptionUtil.SilentRuntimeException(AppUtils.longToString(-13600455551928L));
                }
                notificationService.filter.reprocessActive();
                return 0;
        }
    }
}
