package app.handlers;

import io.reactivex.rxjava3.functions.Action;

/**
 * Final steps of page subscriptions, by kind. Kind 10 runs after the biometric check of
 * KeepAliveSwitchListener and does nothing (see there).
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
            case 10:
                // After the biometric check of the settings' lock switch, whether it passed or not: the answer
                // itself goes to the switch's consumer, and nothing the caller shows reads anything this step
                // makes, so it does nothing (throwing here would reach the main thread as an undeliverable error).
                return;
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
