/*
 * A function object sent across processes; when invoked, it puts the running notification service
 * into or out of the foreground according to enable.
 */
package app.notify;

import android.content.Context;

import app.notification4.NotificationService;

import kotlin.jvm.functions.Function1;

// 启用/停用通知监听服务的前台状态
public final class ForegroundToggle implements Function1 {

    public final boolean enable;

    @Override
    public final Object invoke(Object obj) {
        boolean enabled = enable;
        Context context = (Context) obj;
        NotificationService service = NotificationService.instance;
        // When no service instance exists, the call does nothing and still returns 0.
        if (service != null) {
            if (enabled) {
                service.snoozer.enterForeground();
            } else {
                service.snoozer.exitForeground();
            }
        }
        return 0;
    }

    public ForegroundToggle(boolean enable) {
        this.enable = enable;
    }
}
