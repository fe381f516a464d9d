/*
 * Describes the open-notification effect in the rule editor. It has a fixed action type and layout
 * but no parameters, so reading from and writing to the rule action do nothing, and it exposes an
 * empty list of observables.
 */
package app.rule.effect;

import app.lifecycle.ComponentHost;
import app.rule2.Rule;

import com.mirotra.np.R;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * 打开通知
 */

public final class OpenNotificationEffectDetail extends RuleEffectItem {
    public final int actionType = 258;
    public final int layoutId = R.layout.rv_edit_rule_effect_detail_open_notification;

    public OpenNotificationEffectDetail(ComponentHost mViewFinder, Rule rule) {
        super(mViewFinder, rule);
    }

    @Override
    public final void readFromRule(Rule.RuleAction ruleAction) {
        // nothing to do here.
    }

    /**
     * Left empty because the effect adds no settings to the rule action.
     */
    @Override
    public final void writeToRule(Rule.RuleAction ruleAction) {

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
    public final List<androidx.databinding.BaseObservable> getObservables() {
        return items;
    }

    public final EmptyList items = EmptyList.INSTANCE;
}
