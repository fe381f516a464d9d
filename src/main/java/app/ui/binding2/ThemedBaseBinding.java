/*
 * Abstract binding base that holds an AnimationHelper view model and a ContactViewModel for
 * subclasses, and lets each subclass choose its observable local field count.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import app.model.webhook.ContactViewModel;

public abstract class ThemedBaseBinding extends ViewDataBinding {

    public AnimationHelper mViewModel;
    public ContactViewModel mContactViewModel;

    public ThemedBaseBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
