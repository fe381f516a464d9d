package app.rule.effect;

import app.lifecycle.ComponentHost;
import app.recycler.ItemViewModel;
import app.rule2.Rule;

import com.mirotra.np.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The effects row of the rule editor: one card per effect the rule can carry, each read from the
 * rule when the list is first used. Saving takes, from every card that is on, a new action (see
 * RuleActionsPage.getActions).
 */
public final class RuleEffectList extends ItemViewModel {
    public final Rule rule;
    public final Lazy<List<RuleEffectItem>> effects;

    public RuleEffectList(ComponentHost finder, Rule rule) {
        super(finder);
        this.rule = rule;
        this.effects = LazyKt.lazy(this::createEffects);
    }

    private List<RuleEffectItem> createEffects() {
        final List<RuleEffectItem> items = new ArrayList<>();
        items.add(new DismissEffect(this, rule));
        items.add(new MuteEffectDetail(this, rule));
        items.add(new LaterTimeEffect(this, rule));
        items.add(new HideContentEffect(this, rule));
        items.add(new ChangeSoundEffect(this, rule));
        items.add(new PriorityNotifyEffectDetail(this, rule));
        items.add(new TtsEffectDetail(this, rule));
        items.add(new TriggerButtonEffect(this, rule));
        items.add(new OpenNotificationEffectDetail(this, rule));
        final List<RuleEffectItem> siblings = Collections.unmodifiableList(items);
        for (int i = 0; i < items.size(); i++) {
            final RuleEffectItem item = items.get(i);
            item.siblings = siblings;
            item.selectedPosition.set(i);
            item.load();
        }
        return siblings;
    }

    @Override
    public final int layoutId() {
        // The variable (BR id) that EffectDetailBinding reads the list from.
        return 7;
    }

    @Override
    public final int getItemType() {
        return R.layout.rv_edit_rule_effect_detail_0_list;
    }

    @Override
    public final int getItemId() {
        return R.layout.rv_edit_rule_effect_detail_0_list;
    }
}
