/*
 * Edits the text-to-speech effect of a rule: a spoken template and a bypass-do-not-disturb switch,
 * both kept in a TtsSettings instance. readFromRule fills them from the rule's ttsAction or falls
 * back to defaults, writeToRule gives the action a new ttsAction built from them, and
 * getObservables returns both.
 */
package app.rule.effect;


import app.lifecycle.ComponentHost;
import app.rule2.Rule;
import app.rules.ui.ClickHandler;

import com.mirotra.np.R;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * tts 播报
 */

public final class TtsEffectDetail extends RuleEffectItem {
    public final int actionType = 5;
    public final int layoutId = R.layout.rv_edit_rule_effect_detail_tts;
    public final TtsSettings ttsState = new TtsSettings();

    public final ClickHandler updateListener = new ClickHandler(9, this);

    public TtsEffectDetail(ComponentHost mViewFinder, Rule rule) {
        super(mViewFinder, rule);
    }

    @Override
    public final void readFromRule(Rule.RuleAction ruleAction) {
        // The default template from string resources is used when the action, its ttsAction or the
        // template is null.
        ttsState.template.s0(ruleAction != null && (ruleAction.ttsAction != null) && ruleAction.ttsAction.template != null
                ? ruleAction.ttsAction.template
                : androidx.activity.result.d_2.a(this).getString(R.string.default_template_tts));
        // Unlike the template, bypass defaults to true when the action or its ttsAction is
        // missing; only a present ttsAction can turn it off.
        ttsState.bypassDnd.s0(ruleAction == null || (ruleAction.ttsAction == null) || ruleAction.ttsAction.bypassDND);
    }

    @Override
    public final void writeToRule(Rule.RuleAction ruleAction) {
        // A fresh TtsAction is built on every write, so the action's previous ttsAction object is
        // replaced rather than edited.
        Rule.TtsAction ttsAction = new Rule.TtsAction();
        ttsAction.template = ttsState.template.b;
        ttsAction.bypassDND = ttsState.bypassDnd.b;
        ruleAction.ttsAction = ttsAction;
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
    public final List<androidx.databinding.Observable> getObservables() {
        return CollectionsKt.listOf(new androidx.databinding.Observable[]{ttsState.template, ttsState.bypassDnd});
    }

}
