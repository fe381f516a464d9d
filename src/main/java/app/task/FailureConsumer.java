package app.task;

import com.mirotra.base.util.ExceptionUtil;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The error end of a subscription (RuleStats' statistics load, AppScopeFragment's app list): the
 * throwable is reported and not rethrown. kind names the call site.
 */
public final class FailureConsumer implements Consumer<Throwable> {
    public final int kind;

    public FailureConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Throwable throwable) {
        ExceptionUtil.report(throwable);
    }
}
