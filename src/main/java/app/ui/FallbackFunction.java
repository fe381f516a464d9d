package app.ui;

import io.reactivex.rxjava3.functions.Function;

/**
 * onErrorReturn fallbacks. Kind 3 (SnoozeManager.snoozeNow's foreground check) answers false
 * when the check fails, so the long snooze is chosen.
 */
public final class FallbackFunction implements Function<Throwable, Object> {
    public final int kind;

    public FallbackFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Throwable throwable) {
        return Boolean.FALSE;
    }
}
