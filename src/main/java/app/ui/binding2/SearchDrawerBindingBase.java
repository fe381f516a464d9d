/*
 * Declares an abstract data binding with two public bound fields and three value setters left to
 * subclasses. The constructor passes 3, the root view and the binding component to the
 * ViewDataBinding constructor.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import app.notification.history.ParallaxPurchaseItem;
import app.settings.ProStatusFragment;

public abstract class SearchDrawerBindingBase extends ViewDataBinding {
    public ParallaxPurchaseItem viewModel;
    public ProStatusFragment searchState;

    public abstract void setSearchStateValue(ProStatusFragment searchState);

    public SearchDrawerBindingBase(View root, Object bindingComponent) {
        super(3, root, bindingComponent);
    }

    public abstract void setDrawerStateValue(ParallaxPurchaseItem o);

    public abstract void setRuleStateValue(AnimationHelper ruleStateValue);
}
