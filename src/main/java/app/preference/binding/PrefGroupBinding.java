/*
 * Declares the binding for a preference group label, with checked, group and title values and
 * abstract setters for checked and title. The static inflate goes through the data-binding
 * inflater with the _pref_group_label layout, so the returned binding is created and linked by
 * that library call.
 */
package app.preference.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mirotra.componement.preference.PrefGroupView;

public abstract class PrefGroupBinding extends ViewDataBinding {
    public static final int defaultValue = 0;
    public boolean checked;
    public PrefGroupView group;
    public CharSequence title;

    public abstract void setChecked(boolean z);

    public abstract void setTitle(CharSequence charSequence);

    public PrefGroupBinding(View root, Object bindingComponent) {
        // Zero observed slots, so this binding never registers observables through
        // updateRegistration.
        super(0, root, bindingComponent);
    }

    /** Inflates the group label layout (_pref_group_label) and binds it through the given component. */
    public static PrefGroupBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot, Object component) {
        // attachToRoot and the component are passed through unchanged; the type parameter sets the
        // result type.
        return ViewDataBinding.<PrefGroupBinding>inflateInternal(inflater, com.mirotra.np.R.layout._pref_group_label,
                root, attachToRoot, component);
    }
}
