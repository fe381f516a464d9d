package app.rx;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Consumers bound to a target, by kind. Kind 9 is AppListPage's step on each search or filter
 * change; what it does is not shown by its caller, so it is still open.
 */
public final class TargetedConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public TargetedConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
