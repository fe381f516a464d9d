/*
 * Declares an abstract data binding for a rule row with four public variable fields and five
 * abstract setters for subclasses to implement. The base constructor gets 8 along with the root
 * view and the binding component.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import app.settings.MuteStatusPanel;
import app.settings.SearchViewModel;
import app.settings.ScrollBarFragment;
import app.timeline.TimeData;

public abstract class BaseRuleBinding extends ViewDataBinding {

    public SearchViewModel ruleEffectItem;

    public MuteStatusPanel ruleEventItem;

    public TimeData ruleModeItem;

    public AnimationHelper ruleRow;

    public BaseRuleBinding(View rootView, Object bindingComponent) {
        super(8, rootView, bindingComponent);
    }

    public abstract void setRuleEffectItem(@Nullable SearchViewModel ruleOptionsListItem);

    public abstract void setRuleEventItem(@Nullable MuteStatusPanel muteStatusPanel);

    /**
     * setRuleItem takes a ScrollBarFragment, a type with no matching field in this class.
     */
    public abstract void setRuleItem(@Nullable ScrollBarFragment scrollBarFragment);

    public abstract void setRuleModeItem(@Nullable TimeData timeData);

    public abstract void setRuleRow(@Nullable AnimationHelper animationHelper);
}
