/*
 * Mute effect in the rule editor; it keeps no settings in the rule and only offers a hint text.
 * When the item is bound expanded, the first DismissEffect and the first ChangeSoundEffect among
 * its siblings are found, and their observables are handed, with callbacks that call
 * muteActionText, to binding helpers scoped to observerScope. muteActionText picks one message by
 * priority: a fixed MIUI 13/14 text, then the change-sound case, then dismiss without delay,
 * otherwise null.
 */
package app.rule.effect;

import android.content.Context;

import androidx.activity.z_2;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.ObservableField;
import app.convert.RxBindingSource;
import app.convert.ObservableChangeCallback;
import app.lifecycle.ComponentHost;
import app.rule2.Rule;

import com.mirotra.base.util.MiuiVersionCheck;
import com.mirotra.np.R;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

/**
 * 静音
 */

public final class MuteEffectDetail extends RuleEffectItem {
    public final int actionType = 1;
    public final int layoutId = R.layout.rv_edit_rule_effect_detail_mute;
    /**
     * Used only as the scope object passed with each subscription made in onBind; no value is set
     * on it in this class.
     */
    public final ObservableField<CharSequence> observerScope = new ObservableField<>();

    public MuteEffectDetail(ComponentHost mViewFinder, Rule rule) {
        super(mViewFinder, rule);
    }

    /**
     * Mute has no parameters, so neither reading nor writing touches the rule action.
     */
    @Override
    public final void readFromRule(Rule.RuleAction ruleAction) {
        // nothing to do here.
    }

    @Override
    public final void writeToRule(Rule.RuleAction ruleAction) {
        // nothing to do here.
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
        // The empty list means this item exposes no observable values of its own.
        return items;
    }

    @Override
    public final void onBind(ViewDataBinding childBinding, int position, boolean isExpand) {
        super.onBind(childBinding, position, isExpand);
        // Subscriptions are made only for an expanded bind; a collapsed bind runs just the base
        // binding.
        if (isExpand) {
            // 监听 DismissEffect 的开关和延迟，刷新静音提示
            DismissEffect dismiss = null;
            // Only the first DismissEffect among the siblings is used; without one, no
            // dismiss-related callbacks are set up.
            for (RuleEffectItem ruleEffectItem : siblings) {
                if (ruleEffectItem instanceof DismissEffect) {
                    dismiss = ((DismissEffect) ruleEffectItem);
                    break;
                }
            }
            if (dismiss != null) {
                z_2.D(dismiss.hasActionState, observerScope, ignore -> muteActionText(this));
                androidx.databinding.ObservableLong delayState = dismiss.delayState;
                ObservableField<CharSequence> scope = observerScope;
                Function1 onDelayChanged = ignore -> muteActionText(this);
                // The delay is hooked on its own, so a delay change alone, such as from 0 to a
                // positive value, reaches muteActionText, where it flips the no-delay condition.
                RxBindingSource.bind(delayState, null, scope, null,
                        new ObservableChangeCallback(scope, onDelayChanged, delayState, 1));
            }
            // 监听 ChangeSoundEffect 的开关，刷新静音提示
            ChangeSoundEffect changeSoundEffect = null;
            for (RuleEffectItem ruleEffectItem : siblings) {
                if (ruleEffectItem instanceof ChangeSoundEffect) {
                    changeSoundEffect = ((ChangeSoundEffect) ruleEffectItem);
                    break;
                }
            }
            if (changeSoundEffect != null) {
                z_2.D(changeSoundEffect.hasActionState, observerScope, ignore -> muteActionText(this));

            }
        }
    }

    public final EmptyList items = EmptyList.INSTANCE;

    public static final String muteActionText(MuteEffectDetail that) {

        // The MIUI 13/14 check comes first and overrides both sibling-based cases.
        if (MiuiVersionCheck.isMiui13Or14()) {
            Context context = androidx.activity.result.d_2.a(that);
            return context.getString(R.string.notice_mute_action_miui13);
        }

        ChangeSoundEffect changeSoundEffect = null;
        for (RuleEffectItem ruleEffectItem : that.siblings) {
            if (ruleEffectItem instanceof ChangeSoundEffect) {
                changeSoundEffect = ((ChangeSoundEffect) ruleEffectItem);
                break;
            }
        }

        // The change-sound message outranks the dismiss one: with both effects switched on, this
        // text is returned and dismiss is never checked.
        if (changeSoundEffect != null && changeSoundEffect.hasActionState != null
                && changeSoundEffect.hasActionState.b) {
            // 开启了 ChangeSoundEffect
            Context context = androidx.activity.result.d_2.a(that);
            return context.getString(R.string.notice_mute_action_with_changesound);
        }

        DismissEffect dismissEffect = null;
        for (RuleEffectItem ruleEffectItem : that.siblings) {
            if (ruleEffectItem instanceof DismissEffect) {
                dismissEffect = ((DismissEffect) ruleEffectItem);
                break;
            }
        }

        // The dismiss message needs a delay of zero or less; for example, a delay of 0 matches,
        // while a delay of 3000 falls through to null.
        if (dismissEffect != null && dismissEffect.hasActionState.b
                && dismissEffect.delayState.b <= 0L) {
            // 开启了 DismissEffect 且 没有延迟
            Context context = androidx.activity.result.d_2.a(that);
            return context.getString(R.string.notice_mute_action_with_dismiss);
        }

        // Null means no case matched, so there is no hint to show.
        return null;
    }
}
