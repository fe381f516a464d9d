/*
 * Screen component with no layout whose only work happens when its scope is cancelled. After the
 * base cancellation, it sends a ServiceCall through CrossProcess to another process's content
 * provider authority, using the host activity as context. It logs the outcome through
 * LoggingConsumer, or the failure through ErrorHandler.
 */
package app.settings;

import app.holder.BaseActivity;
import app.lifecycle.ManagedComponent;
import app.notification2.LoggingConsumer;
import app.observe.ErrorHandler;
import app.remote.ServiceCall;
import app.task.EventSource;

import com.mirotra.base.util.shuttle.CrossProcess;
import autodispose2.SingleSubscribeProxy;

/**
 * IPC 管理 Screen
 */
public final class CrossProcessScreen extends ManagedComponent {

    public CrossProcessScreen(BaseActivity host) {
        super(host);
    }

    @Override
    public final void onStop() {

    }

    @Override
    public final void cancelScope() {
        super.cancelScope();
        BaseActivity host = this.host;
        ((SingleSubscribeProxy) CrossProcess
                .on("content://com.mirotra.np.S")
                .with(host)
                .send(new ServiceCall())
                .to(EventSource.converter()))
                .subscribe(new LoggingConsumer(1), new ErrorHandler(6));
    }

    @Override
    public final int layoutId() {
        return 0;
    }
}
