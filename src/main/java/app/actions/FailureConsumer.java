package app.actions;

import com.mirotra.base.util.ExceptionUtil;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error side of a page subscription (SortPagerFragment's first result): every kind reports the Throwable through
 * ExceptionUtil, so the stream's failure is logged instead of crashing the page.
 */
public final class FailureConsumer implements Consumer {
    public final int kind;

    public FailureConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            default:
                ExceptionUtil.report((Throwable) obj);
                return;
        }
    }
}
