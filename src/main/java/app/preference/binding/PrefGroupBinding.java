package app.preference.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mirotra.componement.preference.PrefGroupView;

/**
 * No observed local fields; checked, title and group change only through direct assignment or the
 * setters.
 */
public abstract class PrefGroupBinding extends ViewDataBinding {
    public static final int defaultValue = 0;
    public boolean checked;
    public PrefGroupView group;
    public CharSequence title;

    public abstract void setChecked(boolean z);

    public abstract void setTitle(CharSequence charSequence);

    public PrefGroupBinding(View root, Object bindingComponent) {
        super(0, root, bindingComponent);
    }
}
