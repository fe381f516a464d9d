/*
 * A Kotlin Function1 that receives the Boolean result of the restore check started by
 * NotificationActionService. When the result is true it removes the record from RuleStats, reruns
 * AppInitializer, and, if expand was requested, starts a 300 ms timer whose tick runs
 * ServiceRestartCallback. When it is false it shows the restore-failure toast.
 */
package app.notification4;

import android.app.Application;

import com.mirotra.base.util.MessageHelper;
import com.mirotra.np.R;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import app.core.AppInitializer;
import app.rule2.NotificationRecord;
import app.notification.RuleStats;
import app.task.EventBinder;
import app.task.EventSource;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import autodispose2.MaybeSubscribeProxy;

import io.reactivex.rxjava3.core.Maybe;

public final class RestoreResultCallback extends Lambda implements Function1 {
    public final NotificationRecord item;
    public final boolean expand;
    public final NotificationActionService service;

    @Override
    public final Object invoke(Object result) {
        // The result must be a non-null Boolean, because unboxing null throws.
        boolean restored = (Boolean) result;
        if (restored) {
            NotificationRecord record = this.item;
            if (record != null) {
                NotificationActionService service = this.service;
                RuleStats.INSTANCE.removeItem(record);
                Application app = service.getApplication();
                AppInitializer.initialize(app);
            }

            if (this.expand) {
                NotificationActionService service = this.service;
                // The shade is expanded 300 ms later, through ServiceRestartCallback, rather than
                // at once.
                EventBinder.subscribe((MaybeSubscribeProxy) Maybe.timer(300L, TimeUnit.MILLISECONDS).to(EventSource.converter()), new ServiceRestartCallback(service));
            }
        } else {
            MessageHelper.showMessage(this.service, R.string.toast_restore_notification_failure);
        }

        return Unit.INSTANCE;
    }

    public RestoreResultCallback(NotificationRecord item, boolean expand, NotificationActionService service) {
        // The argument to the Lambda super constructor is the arity, one parameter here.
        super(1);
        this.item = item;
        this.expand = expand;
        this.service = service;
    }
}
