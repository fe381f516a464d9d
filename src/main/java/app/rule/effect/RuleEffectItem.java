package app.rule.effect;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.convert.RxBindingSource;
import app.lifecycle.ComponentHost;
import app.lifecycle.ManagedComponent;
import app.lifecycle.TargetConsumer;
import app.model.webhook.RuleEditPage;
import app.notification.actions.ActionHints;
import app.recycler.ItemViewModel;
import app.rule2.Rule;
import app.ui.binding2.CheckableItemBinding;

import com.mirotra.base.util.ClickAction;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * One effect of the rule being edited (mute, dismiss, later, sound, TTS, ...). hasActionState says
 * whether the rule carries the effect; readFromRule fills the item's states from the rule's action
 * of getActionType(), and writeToRule copies them back into a new action when the rule is saved.
 * siblings are all the effect items of the same list, this one included, so one effect can follow
 * another (mute watches dismiss and sound).
 */
public abstract class RuleEffectItem extends ItemViewModel {
    public final Rule rule;
    public final ObservableBoolean hasActionState = new ObservableBoolean(false);
    public List<RuleEffectItem> siblings = (List) EmptyList.INSTANCE;
    /** The effect's name, and a hint on how it works with the others (both shown on its card). */
    public final ObservableField<CharSequence> actionState = new ObservableField<>();
    public final ObservableField<CharSequence> descriptionState = new ObservableField<>();
    /** The item's place in its list; later cards are drawn below earlier ones. */
    public final ObservableInt selectedPosition = new ObservableInt(0);
    /** A tap on the card switches the effect on or off. */
    public final ClickAction relayoutTask = new ClickAction(7, this);
    /** Whether the card, while on, takes the full width to show the effect's settings (its layout). */
    public boolean expandable;

    public RuleEffectItem(ComponentHost finder, Rule rule) {
        super(finder);
        this.rule = rule;
    }

    /** action is null when the rule has no action of this type. */
    public abstract void readFromRule(Rule.RuleAction action);

    public abstract void writeToRule(Rule.RuleAction action);

    public abstract int getActionType();

    public abstract int getLayoutId();

    /** The item's editable states, so that their changes can be followed. */
    public abstract List<? extends androidx.databinding.Observable> getObservables();

    /**
     * The rule's action of this item's type (the first one), or null. Sets hasActionState to
     * whether there is one and reads it into the item; an item with a settings layout can expand.
     */
    public final void load() {
        Rule.RuleAction found = null;
        if (rule != null && rule.actions != null) {
            for (Rule.RuleAction action : rule.actions) {
                if (action != null && action.type == getActionType()) {
                    found = action;
                    break;
                }
            }
        }
        actionState.set(ActionHints.getActionTypeName(getContext(), getActionType()));
        hasActionState.set(found != null);
        readFromRule(found);
        expandable = getLayoutId() != 0;
    }

    /**
     * On the item's first bind the edit page follows its switch and its settings (subclasses add
     * their lists), so that a change counts as unsaved and the page's action summary is read again.
     */
    @Override
    public void onBind(ViewDataBinding binding, int position, boolean firstBind) {
        super.onBind(binding, position, firstBind);
        RuleEditPage page = firstBind ? findComponentOrNull(RuleEditPage.class) : null;
        if (page != null) {
            page.addNonNullRules(RxBindingSource.observe(hasActionState));
            for (androidx.databinding.Observable state : getObservables()) {
                page.addNonNullRules(RxBindingSource.observe(0, state));
            }
        }
    }

    /**
     * Binds the item to a view that stands outside a recycler (its card in the effects row): the
     * same fields ItemAdapter sets, then onBind. On the first bind the effect's settings layout
     * (getLayoutId()) is inflated into the card's frame, which shows while the effect is on, and
     * takes the page's components and this item (variable 316) as the card does.
     */
    public final void bind(ViewDataBinding binding, int position, boolean firstBind) {
        this.binding = binding;
        this.position = position;
        onBind(binding, position, firstBind);
        if (firstBind && binding instanceof CheckableItemBinding) {
            FrameLayout frame = ((CheckableItemBinding) binding).iconContainer;
            ViewDataBinding settings = DataBindingUtil.inflate(LayoutInflater.from(frame.getContext()), getLayoutId(), frame, true);
            streamComponents(ManagedComponent.class).forEach(new TargetConsumer(0, settings));
            settings.setVariable(316, this);
        }
        this.bound = true;
    }

    @Override
    public final int layoutId() {
        return 316;
    }

    @Override
    public int getItemType() {
        return getLayoutId();
    }

    @Override
    public int getItemId() {
        return getActionType();
    }
}
