package app.notification4;

import android.app.Application;

import com.mirotra.base.util.ToastUtils;
import com.mirotra.np.R;

import java.util.concurrent.TimeUnit;

import jg.n_2;

import app.core.AppInitializer;
import app.rule2.NotificationRecord;
import app.notification.RuleStats;
import app.task.EventBinder;
import app.task.EventSource;

import ug.l_2;

import vg.j_2;

import ze.r_2;

import ef.h_2;

public final class RestoreResultCallback extends j_2 implements l_2 {
    public final NotificationRecord item;
    public final boolean expand;
    public final NotificationActionService service;

    @Override
    public final Object z(Object result) {
        boolean restored = (Boolean) result;
        if (restored) {
            NotificationRecord record = this.item;
            // Only a resolvable record updates stats. A restore without one still goes on to the
            // expansion below.
            if (record != null) {
                NotificationActionService service = this.service;
                RuleStats.INSTANCE.removeItem(record);
                Application app = service.getApplication();
                AppInitializer.initialize(app);
            }

            if (this.expand) {
                NotificationActionService service = this.service;
                // Expansion waits for a 300 ms timer and then runs on the main thread.
                EventBinder.bindCompletable((r_2) h_2.h(300L, TimeUnit.MILLISECONDS).c(EventSource.mainThread()), new ServiceRestartCallback(service));
            }
        } else {
            // A failed restore only shows a toast, and the record stats stay unchanged.
            ToastUtils.showRes(this.service, R.string.toast_restore_notification_failure);
        }

        return n_2.a;
    }

    public RestoreResultCallback(NotificationRecord item, boolean expand, NotificationActionService service) {
        super(1);
        this.item = item;
        this.expand = expand;
        this.service = service;
    }
}
