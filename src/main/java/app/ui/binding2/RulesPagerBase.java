package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import app.settings.BottomSheetPage;

/**
 * Abstract base of the bottom sheet page's list layout: a root with one list and no views held
 * here (the subclass takes the list from its bindings). The page is the observed view model; the
 * animation helper is stored only. Subclasses set both in setVariable.
 */
public abstract class RulesPagerBase extends ViewDataBinding {

    protected BottomSheetPage viewModel;
    protected AnimationHelper item;

    public RulesPagerBase(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
