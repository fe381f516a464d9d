/*
 * Base for a binding that carries an array of SmsCaptchaFragment.UnavailableOption entries in
 * items; subclasses decide through setItems how a new, possibly null, array is applied.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ixvorio.SmsCaptchaFragment;

public abstract class BaseListBinding extends ViewDataBinding {

    public static final int viewIndex = 0;

    public SmsCaptchaFragment.UnavailableOption[] items;

    public BaseListBinding(View root, Object bindingComponent) {
        super(0, root, bindingComponent);
    }

    public abstract void setItems(@Nullable SmsCaptchaFragment.UnavailableOption[] Items);
}
