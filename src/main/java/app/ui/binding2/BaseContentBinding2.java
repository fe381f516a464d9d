/*
 * Holds the views of a content layout (header, footer, title, icon, close button and subtitle)
 * plus two model slots for subclasses to bind. The constructor only stores the view references it
 * is given and passes the root view on to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import app.analytics.AppItemViewModel;
import com.mirotra.componement.component.view.FixImageView;

public abstract class BaseContentBinding2 extends ViewDataBinding {
    public final View headerView;
    public final View footerView;
    public final TextView titleView;
    public final FixImageView iconView;
    public final ImageButton closeButton;
    public final TextView subtitleView;
    /**
     * Neither model is assigned here; they stay null until set elsewhere.
     */
    public AnimationHelper mViewModel;
    public AppItemViewModel mDetailModel;
    public BaseContentBinding2(Object obj, View v, View view, View view2, TextView textView, FixImageView fixImageView, ImageButton imageButton, TextView textView2) {
        super(4, v, obj);
        this.headerView = view;
        this.footerView = view2;
        this.titleView = textView;
        this.iconView = fixImageView;
        this.closeButton = imageButton;
        this.subtitleView = textView2;
    }
}
