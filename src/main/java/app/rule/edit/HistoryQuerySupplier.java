/*
 * Supplies a new RuleEffectList built from the host and the edited rule's buildFilterRule.
 * RuleEditList hands this supplier to MemoizedCall0. It invokes the result only when startEnabled
 * is set and no webhook contact is present.
 */
package app.rule.edit;

import app.lifecycle.ComponentHost;
import app.rule.effect.RuleEffectList;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class HistoryQuerySupplier extends Lambda implements Function0 {
    public final ComponentHost finder;
    public final RuleEditList ruleEditList;

    @Override
    public final Object invoke() {
        return new RuleEffectList(this.finder, this.ruleEditList.buildFilterRule);
    }

    public HistoryQuerySupplier(ComponentHost finder, RuleEditList ruleEditList) {
        super(0);
        this.finder = finder;
        this.ruleEditList = ruleEditList;
    }
}
