/*
 * Throws SilentRuntimeException when no notification service instance is set. Otherwise it clears
 * MlNotificationFilter's grouped keys and every cache except the default one, then returns true.
 * The check comes first, so nothing is cleared while the service is absent.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import app.notification4.NotificationService;
import app.notify.MlNotificationFilter;
import kotlin.jvm.internal.Lambda;
import com.mirotra.base.util.CacheFunctionUtil;
import com.mirotra.base.util.ExceptionUtil;

public final class ServiceReadyCheck extends Lambda implements Function1 {
    public static final ServiceReadyCheck INSTANCE = new ServiceReadyCheck();

    @Override
    public final Object invoke(Object obj) {
        NotificationService service = NotificationService.instance;
        if (service == null) {
            throw new ExceptionUtil.SilentRuntimeException("Service is not ready!");
        }
        MlNotificationFilter.groupedKeys.clear();
        CacheFunctionUtil.clearAllExceptDefault();
        return Boolean.TRUE;
    }

    public ServiceReadyCheck() {
        super(1);
    }
}
