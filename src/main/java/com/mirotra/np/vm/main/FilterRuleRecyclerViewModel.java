/*
 * View model for a filter rule list that turns observable state into labelled entries, text and
 * icons, and reacts to events. The constructor builds ruleState and stateHolder first, then
 * ruleBinding, which reads from both actionRules and ruleState. n0 then wires mappers for action
 * counts, a boolean state and a type number, and seeds two type entries. It also subscribes to two
 * event streams under the Destroy scope: an action event of type 1 runs ServiceRefreshAction
 * through CrossProcess, and a RuleKey event calls ruleBinding.n(), the same call r0 makes.
 */
package com.mirotra.np.vm.main;

import android.content.Context;

import androidx.annotation.Keep;

import com.mirotra.base.util.shuttle.CrossProcess;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import k2.q_2$a;
import k2.q_2$b;

import v5.c2_2;

public final class FilterRuleRecyclerViewModel extends V1.e_2 {
    /**
     * Created with Integer.MAX_VALUE as its first argument, which is also the id ActionRuleMapper
     * gives its single extra entry.
     */
    public final I3.i_2 actionRules = new I3.i_2(Integer.MAX_VALUE, null,
            2);
    public final I3.i_2 ruleState;
    public final c2_2 stateHolder;
    public final F3.c_2 ruleBinding;
    /**
     * Refers to the same ObservableInt instance as ruleBinding.j, not a separate one.
     */
    public final androidx.databinding.ObservableInt ruleLabel;

    /**
     * Event posted when the filter rules have changed.
     */
    public static final class RuleKey {
    }

    /**
     * Runs ServiceRefreshAction through CrossProcess under the scope taken for V1.n_2.Destroy. Its
     * Boolean result goes to ResultIgnorer and is dropped.
     */
    @Keep
    private final void notifyServiceRefreshNotifications() {
        CrossProcess process = CrossProcess.on("content://com.mirotra.np.S");
        O1.d_2 activity = this.activity;
        z7.f_2 request = process.with(activity).run(ServiceRefreshAction.INSTANCE);
        E0.y_2 scope = O(V1.n_2.Destroy);
        ResultIgnorer onResult = ResultIgnorer.INSTANCE;
        q_2$a onErrorFallback = q_2$a.b;
        // The empty consumer v7.a_2.d is used only if the handler is the q_2$b.b marker; otherwise
        // the handler is wrapped in g_2.
        t7.e_2 onSuccess = (Object) onResult == q_2$b.b
                ? v7.a_2.d
                : new com.mirotra.np.vm.main.machineLearning.g_2(1, onResult);
        F1.c_2 onError = new F1.c_2(8, onErrorFallback);
        new k7.j_2<>(request, (o7.h_2) scope.a).b(new x7.g_2<>(onSuccess, onError));
    }

    @Override
    public final int T() {
        return 125;
    }

    @Override
    public final void n0() {
        // The base n0 runs first, then setup follows in this order: action entries, state text,
        // state icon, type label, the two seeded type entries, and finally the action and RuleKey
        // subscriptions.
        super.n0();
        // ActionRuleMapper turns a count map of the kind first holds into a list of the kind
        // second holds; all three are passed to R1.i_2.a together.
        final androidx.databinding.ObservableField<Map<Integer, Integer>> first = ruleBinding.o;
        final androidx.databinding.ObservableField<List<I3.a_2>> second =
                actionRules.j;
        final class ActionRuleMapper extends g8.k_2 implements f8.l_2 {
            @Override
            public final Object i(Object obj) {
                final Map count = (Map) obj;
                final List<Integer> actionTypes = l3.h_2.a;
                // Pre-sized to the number of action types, since exactly one entry is added per
                // type.
                final ArrayList destination = new ArrayList<>(U7.j_2.h(actionTypes));
                final Iterator<Integer> iterator = actionTypes.iterator();
                while (true) {
                    final boolean hasNext = iterator.hasNext();
                    final FilterRuleRecyclerViewModel model = FilterRuleRecyclerViewModel.this;
                    // After the loop, the per-type entries are joined with a single extra entry
                    // whose id is Integer.MAX_VALUE and whose text is a string resource.
                    if (!hasNext) {
                        return U7.p_2.p((Collection) com.google.android.gms.internal.measurement.j0_2.c(
                                new I3.a_2(Integer.MAX_VALUE, model.activity.getString(2131886947), null, null, 12)),
                                destination);
                    }
                    final Integer key = iterator.next();
                    final String label = l3.h_2.b(model.activity, key);
                    Number number;
                    CharSequence text;
                    // A known count is appended to the label, for example label "Open" with count
                    // 3 gives "Open (3)". A null map or a missing key passes the plain label to
                    // K1.u_2.b instead.
                    if (count != null && (number = (Integer) count.get(key)) != null) {
                        text = label + " (" + number.intValue() + ")";
                    } else {
                        text = K1.u_2.b(model.activity, label);
                    }
                    // Each entry keeps the action key as its id and the plain label next to the
                    // display text, so the count stays out of the label.
                    destination.add(new I3.a_2(key.intValue(), text, label, null, 8));
                }
            }

            ActionRuleMapper() {
                super(1);
            }
        }
        final ActionRuleMapper mapper = new ActionRuleMapper();
        R1.i_2.a(first, null, second, null, new R1.B_2(second, mapper, first));

        final class StateTextMapper extends g8.k_2 implements f8.l_2 {
            @Override
            public final Object i(Object obj) {
                final boolean it = (Boolean) obj;
                final Context context = FilterRuleRecyclerViewModel.this.activity;
                // true selects resource 2131886226 and false selects 2131886225; a null value
                // throws NullPointerException when unboxed.
                return it ? context.getString(2131886226) : context.getString(2131886225);
            }

            StateTextMapper() {
                super(1);
            }
        }

        c2_2 holder = this.stateHolder;
        final StateTextMapper stateTextMapper =
                new StateTextMapper();
        // The same ObservableBoolean, holder.a, feeds this text mapper with holder.b and, below,
        // the icon mapper with holder.c.
        R1.E_2.c((androidx.databinding.ObservableBoolean) holder.a, (R1.a_2) holder.b, stateTextMapper);

        final class StateIconMapper extends g8.k_2 implements f8.l_2 {
            @Override
            public final Object i(Object obj) {
                final boolean it = (Boolean) obj;
                final O1.d_2 context = FilterRuleRecyclerViewModel.this.activity;
                // The same true/false split as the text mapper, but it passes resource 2131231156
                // or 2131231155 with the activity to A.b_2.a_2.b.
                return A.b_2.a_2.b(context, it ? 2131231156 : 2131231155);
            }

            StateIconMapper() {
                super(1);
            }
        }
        final StateIconMapper stateIconMapper = new StateIconMapper();
        R1.E_2.c((androidx.databinding.ObservableBoolean) holder.a, (androidx.databinding.ObservableField) holder.c, stateIconMapper);

        I3.i_2 state = this.ruleState;
        final class TypeLabelMapper extends g8.k_2 implements f8.l_2 {
            @Override
            public final Object i(Object obj) {
                final Context context = FilterRuleRecyclerViewModel.this.activity;
                // Only types 0 and 2 have labels, matching the two entries seeded below; any other
                // number, such as 1, maps to null.
                switch (((Number) obj).intValue()) {
                    case 0:
                        return context.getString(2131886168);
                    case 2:
                        return context.getString(2131886167);
                    default:
                        return null;
                }
            }

            TypeLabelMapper() {
                super(1);
            }
        }

        R1.E_2.f(state.m, state.c,
                new TypeLabelMapper());
        final Context context = this.activity;
        // Seeds ruleState's list with exactly two entries, ids 0 and 2. They carry the same labels
        // TypeLabelMapper returns and share one secondary string.
        state.j.m0(U7.i_2.f(new I3.a_2[]{
                new I3.a_2(0, context.getString(2131886168), context.getString(2131886592), null, 8),
                new I3.a_2(2, context.getString(2131886167), context.getString(2131886592), null, 8)}));

        // Only d3.a_2 instances pass this stream; the subscription is scoped to Destroy.
        C7.C_2 actionEvents = k2.h_2.a(Integer.MIN_VALUE).b(d3.a_2.class).s(q7.a_2.a());
        V1.n_2 destroy = V1.n_2.Destroy;
        E0.y_2 scope = O(destroy);
        final class ActionEventHandler extends g8.k_2 implements f8.l_2 {
            @Override
            public final Object i(Object obj) {
                int type = ((d3.a_2) obj).a;
                // Only type 1 triggers a service refresh; every event, handled or not, returns
                // T7.l_2.a.
                if (type == 1) {
                    FilterRuleRecyclerViewModel.this.notifyServiceRefreshNotifications();
                }
                return T7.l_2.a;
            }

            ActionEventHandler() {
                super(1);
            }
        }
        ActionEventHandler actionEventHandler = new ActionEventHandler();
        q_2$a onErrorFallback = q_2$a.b;
        q_2$b noHandler = q_2$b.b;
        t7.e_2 emptyConsumer = v7.a_2.d;
        t7.e_2 onAction = (Object) actionEventHandler == noHandler
                ? emptyConsumer
                : new com.mirotra.np.vm.main.machineLearning.g_2(1, actionEventHandler);
        F1.c_2 onError = new F1.c_2(8, onErrorFallback);
        v7.a_2.d_2 emptyAction = v7.a_2.c;
        new k7.i_2<>(actionEvents, (o7.h_2) scope.a).a(new x7.i_2<>(onAction, onError, emptyAction));

        // RuleKey has no fields, so any instance posted on this stream makes ruleBinding run n()
        // again.
        C7.C_2 ruleEvents = k2.h_2.a(Integer.MIN_VALUE).b(RuleKey.class).s(q7.a_2.a());
        E0.y_2 ruleScope = O(destroy);
        final class RuleChangeHandler extends g8.k_2 implements f8.l_2 {
            @Override
            public final Object i(Object obj) {
                FilterRuleRecyclerViewModel.this.ruleBinding.n();
                return T7.l_2.a;
            }

            RuleChangeHandler() {
                super(1);
            }
        }
        RuleChangeHandler ruleChangeHandler = new RuleChangeHandler();
        // Uses the same handler, error and completion wiring as the action subscription, but
        // passes it through l0.a_2.k instead of building x7.i_2 directly.
        l0.a_2.k((Object) ruleChangeHandler != noHandler
                        ? new com.mirotra.np.vm.main.machineLearning.g_2(1, ruleChangeHandler)
                        : emptyConsumer,
                new F1.c_2(8, onErrorFallback),
                emptyAction, new k7.i_2<>(ruleEvents, (o7.h_2) ruleScope.a));
    }

    @Override
    public final void r0() {
        // Triggers the same ruleBinding.n() call that a RuleKey event does.
        this.ruleBinding.n();
    }

    public FilterRuleRecyclerViewModel(O1.d_2 activity2) {
        super(activity2);
        // ruleState receives IntToTrue, which yields true for every integer.
        I3.i_2 state = new I3.i_2(0, IntToTrue.INSTANCE, 1);
        state.f.m0(false);
        ruleState = state;
        stateHolder = new c2_2(
                new S1.a_2(new com.mirotra.np.vm.main.a_2(1), new D3.d_2(11)));
        // ruleBinding reads ruleState.m, so it must be built after ruleState. actionRules is
        // already set, because field initializers run before the constructor body.
        ruleBinding = new F3.c_2(this, actionRules.m, ruleState.m);
        androidx.databinding.ObservableInt label = ruleBinding.j;
        g8.j_2.d(label);
        ruleLabel = label;
    }
}
