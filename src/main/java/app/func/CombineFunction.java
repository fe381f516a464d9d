package app.func;

import io.reactivex.rxjava3.functions.BiFunction;

/**
 * Kind 9 joins an activity resume with the latest tab change for SettingsFragment, whose consumer
 * only needs the emission (it rebuilds the preference list); the tab value is passed on.
 */
public final class CombineFunction implements BiFunction {
    public final int kind;

    public CombineFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object first, Object second) {
        switch (this.kind) {
            default:
                return second;
        }
    }
}
