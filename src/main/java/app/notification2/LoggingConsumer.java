package app.notification2;

import com.mirotra.base.util.ExceptionUtil;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * End of a fire-and-forget call. Kind 1 takes the result of CrossProcessScreen's last service call,
 * which nothing waits on, and drops it; every other kind is an error side and reports the
 * Throwable (UndoClickListener's snack bar chain).
 */
public final class LoggingConsumer implements Consumer {
    public final int kind;

    public LoggingConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 1:
                return;
            default:
                ExceptionUtil.report((Throwable) obj);
                return;
        }
    }
}
