/*
 * Base for objects that follow lifecycle steps: it records the ordinal of the last step applied,
 * offers empty per-step hooks for subclasses to override, and owns a coroutine scope. setState
 * moves the object to a step. onCreateScope must run before getScope or cancelScope, because both
 * throw while the scope is unset.
 */
package app.lifecycle;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobImpl;

import java.util.stream.Stream;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public abstract class LifecycleComponent extends BindingBase {
    /**
     * -1 means no step has been applied, so the first setState walks from the first step.
     */
    public int currentState = -1;
    public final ScopeHolder scopeHolder = new ScopeHolder();

    public void onCreate() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onCreateScope() {
        ScopeHolder holder = this.scopeHolder;
        JobImpl job = new JobImpl(null);
        MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
        // A fresh job with no parent plus the main dispatcher; cancelling the scope cancels this
        // job and its children.
        CoroutineContext context = CoroutineContext.DefaultImpls.plus(job, MainDispatcherLoader.dispatcher);
        holder.scope = new ContextScope(context);
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    // Walks forward through every step between the current one and the target, or dispatches the target directly when going back.
    public final void setState(LifecycleStep state) {
        int dst = state.ordinal();
        // Setting the same step again does nothing.
        if (dst != this.currentState) {
            if (dst > this.currentState) {
                // Example: going from currentState 1 to a step with ordinal 3, skip(2) and the
                // at-most filter dispatch steps 2 and 3, in that order.
                Stream.of(LifecycleStep.values()).skip((long) (this.currentState + 1)).filter(new ConditionPredicate(0, state)).forEach(new ActionConsumer(0, this));
            } else {
                // Going back does not run the steps in between.
                state.dispatch(this);
            }
            this.currentState = dst;
        }
    }

    public final CoroutineScope getScope() {
        CoroutineScope scope = this.scopeHolder.scope;
        if (scope == null) {
            // Throws Kotlin's uninitialized-property exception when onCreateScope has not run.
            Intrinsics.throwUninitializedPropertyAccessException("scope");
            throw null;
        }
        return scope;
    }

    public void cancelScope() {
        CoroutineScope scope = this.scopeHolder.scope;
        if (scope == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scope");
            throw null;
        }
        CoroutineScopeKt.cancel(scope, null);
    }
}
