/*
 * Edits the priority-notify effect of a rule, whose one setting, whether to notify when the screen
 * is on, lives in screenOnFlag. readFromRule loads it from the action's notifyAction, and
 * writeToRule stores it back as 1 or 0. screenOnToggle pairs a Single built on ActivityCallable,
 * which runs ActivityInitializer for this item's Activity, with a second handler. Two click
 * listeners are also created with this item as their owner.
 */
package app.rule.effect;


import app.lifecycle.ComponentHost;
import app.observe.AuthSubscription;
import app.rule2.Rule;
import app.rules.ui.ActionClickListener;
import app.rules.ui.ClickHandler;

import com.mirotra.np.R;

import java.util.List;
import io.reactivex.rxjava3.core.Single;
import kotlin.collections.CollectionsKt;

/**
 * 优先通知
 */

public final class PriorityNotifyEffectDetail extends RuleEffectItem {
    public final int actionType = 4;
    public final int layoutId = R.layout.rv_edit_rule_effect_detail_priority_notify;
    public final androidx.databinding.ObservableBoolean screenOnFlag = new androidx.databinding.ObservableBoolean();
    public final AuthSubscription screenOnToggle = new AuthSubscription(
            Single.fromCallable(new ActivityCallable(this)),
            new androidx.biometric.h_2(17, this));

    public final ActionClickListener lifecycleListener =
            new ActionClickListener(9, this);

    public final ClickHandler updateListener =
            new ClickHandler(8, this);

    public PriorityNotifyEffectDetail(ComponentHost mViewFinder, Rule rule) {
        super(mViewFinder, rule);
    }

    @Override
    public final void readFromRule(Rule.RuleAction ruleAction) {

        // A null action or a null notifyAction counts as off; only the exact value 1 turns the
        // flag on, so a stored 2 reads as off.
        boolean isEnable =
                ruleAction != null && ruleAction.notifyAction != null
                        && ruleAction.notifyAction.notifyScreenOn == 1;
        screenOnFlag.s0(isEnable);

    }

    @Override
    public final void writeToRule(Rule.RuleAction ruleAction) {
        // Requires notifyAction to be set on the passed action, since it is used without a null
        // check; notifyScreenOff is written as 0 on every call, whatever the flag holds.
        ruleAction.notifyAction.notifyScreenOn =
                screenOnFlag.b ? 1 : 0;
        ruleAction.notifyAction.notifyScreenOff =
                0;

    }

    @Override
    public final int getActionType() {
        return actionType;
    }

    @Override
    public final int getLayoutId() {
        return layoutId;
    }

    @Override
    public final List<androidx.databinding.ObservableBoolean> getObservables() {
        // The flag is the one observable exposed for this effect.
        return CollectionsKt.listOf(screenOnFlag);
    }
}
