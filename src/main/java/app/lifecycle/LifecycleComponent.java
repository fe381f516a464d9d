package app.lifecycle;

import app.coroutines.j0_2;
import app.coroutines.o1_2;

import j$.util.stream.Stream;

/**
 * currentState is the ordinal of the last step set, or -1 before any step.
 */
public abstract class LifecycleComponent extends BindingBase {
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
        o1_2 job = new o1_2(null);
        nh.c_2 dispatcher = j0_2.a;
        mg.f_2 context = mg.f_2.a_2.a_3.c(job, lh.m_2.a);
        // Replaces any earlier scope. The old one is not cancelled here.
        holder.scope = new lh.c_2(context);
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    // Walks forward through every step between the current one and the target, or dispatches the target directly when going back.
    public final void setState(LifecycleStep state) {
        // From -1 to ordinal 2, steps 0, 1 and 2 are dispatched in order. From 3 back to 1, only
        // step 1 is dispatched. Setting the same step dispatches nothing.
        int dst = state.ordinal();
        if (dst != this.currentState) {
            if (dst > this.currentState) {
                Stream.of(LifecycleStep.values()).skip((long) (this.currentState + 1)).filter(new ConditionPredicate(0, state)).forEach(new ActionConsumer(0, this));
            } else {
                state.dispatch(this);
            }
            // Updated after dispatch, so hooks running during it still see the previous state.
            this.currentState = dst;
        }
    }

    public final gh.y_2 getScope() {
        gh.y_2 scope = this.scopeHolder.scope;
        // throw null means this never returns normally, so onCreateScope must have run first.
        if (scope == null) {
            vg.i_2.m("scope");
            throw null;
        }
        return scope;
    }

    public void cancelScope() {
        gh.y_2 scope = this.scopeHolder.scope;
        if (scope == null) {
            vg.i_2.m("scope");
            throw null;
        }
        gh.z_2.b(scope);
    }
}
