/*
 * Function object that carries a notification's user, package and key. When invoked it cancels
 * that key through the running notification service; the invoke argument is ignored.
 */
package app.init;

import com.mirotra.base.util.ExceptionUtil;

import app.model.PackageUser;
import app.notification4.NotificationService;
import kotlin.jvm.functions.Function1;

public final class CancelNotificationAction implements Function1 {
    public final String key, packageName;
    public final int user;

    public CancelNotificationAction(int user, String packageName, String key) {
        this.key = key;
        this.user = user;
        this.packageName = packageName;
    }

    @Override
    public final Object invoke(Object object) {
        NotificationService s = NotificationService.instance;
        // With no service instance the call fails with SilentRuntimeException instead of returning
        // false; otherwise it returns true after cancelNotification has been called.
        if (s == null) {
            throw new ExceptionUtil.SilentRuntimeException("Service is not ready!");
        } else {
            new PackageUser(packageName, user);
            NotificationCanceller.cancelNotification(s, key);
            return true;
        }
    }
}
