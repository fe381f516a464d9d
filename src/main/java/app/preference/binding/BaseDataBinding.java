package app.preference.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Shared base of two bound rows: an icon, title and message row, and a row around one container.
 * Each constructor stores the views its layout has; a field a constructor does not set stays null.
 * The bound view model is kept untyped, since each subclass binds its own model under it and casts
 * it back when it binds.
 */
public abstract class BaseDataBinding extends ViewDataBinding {

    public final ImageView icon;

    public final TextView message;

    public final TextView title;

    public final FrameLayout mContainer;

    public Object mViewModel;

    /** The title variable of the container row (the subclass casts it). */
    public Object mTitle;

    /** The subtitle variable of the container row (the subclass casts it). */
    public Object mSubtitle;

    public BaseDataBinding(int localFieldCount, View root, ImageView icon, TextView message, TextView title, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
        this.icon = icon;
        this.message = message;
        this.title = title;
        this.mContainer = null;
    }

    public BaseDataBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container) {
        super(localFieldCount, root, bindingComponent);
        this.icon = null;
        this.message = null;
        this.title = null;
        this.mContainer = container;
    }
}
