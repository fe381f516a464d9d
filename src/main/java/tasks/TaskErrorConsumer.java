package tasks;

import com.mirotra.base.util.ExceptionUtil;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error side of a page's background task subscription (IxvoRioFragment's scope-settings save): the
 * Throwable is reported through ExceptionUtil, so the failure is logged instead of crashing the page.
 */
public final class TaskErrorConsumer implements Consumer {
    public final int kind;

    public TaskErrorConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        ExceptionUtil.report((Throwable) obj);
    }
}
