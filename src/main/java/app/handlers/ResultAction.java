package app.handlers;

import io.reactivex.rxjava3.functions.Action;

/**
 * Final steps of page subscriptions, by kind. Kind 10 runs after the biometric check of
 * KeepAliveSwitchListener; what it does is not shown by its caller, so it is still open.
 */
public final class ResultAction implements Action {
    public final int kind;
    public final Object target;

    public ResultAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
