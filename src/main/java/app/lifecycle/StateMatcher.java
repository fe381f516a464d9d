/*
 * Rx predicate that passes the lifecycle steps for which the stored step's matches returns true;
 * ManagedComponent.bindUntil uses it to find its ending step.
 */
package app.lifecycle;

import io.reactivex.rxjava3.functions.Predicate;

public final class StateMatcher implements Predicate {
    public final int kind;
    public final LifecycleStep state;

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            default:
                return this.state.matches((LifecycleStep) obj);
        }
    }

    public StateMatcher(LifecycleStep lifecycleStep, int i) {
        this.kind = i;
        this.state = lifecycleStep;
    }
}
