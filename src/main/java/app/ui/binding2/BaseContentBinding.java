/*
 * Gives several differently shaped content layouts one binding base. Each constructor passes its
 * own fixed first argument (9, 8, 7 or 12, or a caller-given count), plus root and
 * bindingComponent, to the superclass. It then fills only the fields its layout has, and all
 * others stay null.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import app.lifecycle.BindingBase;

import com.google.android.flexbox.FlexboxLayout;

public abstract class BaseContentBinding extends ViewDataBinding {

    public BindingBase viewModelBase;
    public AnimationHelper viewModel;
    /**
     * The only final field and the one every constructor sets. It holds any View in the
     * count-taking form, a TextView in the five-, eight- and ten-argument forms, and a
     * FlexboxLayout in the FlexboxLayout form.
     */
    public final View rootView;
    /**
     * These untyped fields take their runtime type from the constructor that filled them. For
     * example, spacer is an ImageView in the eight-argument form and a SwitchCompat in the
     * ten-argument form, and primaryAction is a Button or a TextView, so check the type before
     * casting.
     */
    public Object primaryAction;
    public Object secondaryText;
    public Object spacer;
    public Object lastText;
    public Object trailingView;
    public Object footerText;
    public Object extraText;
    public Object tertiaryText;
    public Object imageView;

    public BaseContentBinding(Object bindingComponent, View root, int localFieldCount, View rootView) {
        super(localFieldCount, root, bindingComponent);
        this.rootView = rootView;
    }
    public BaseContentBinding(Object bindingComponent, View root, Button primaryAction
         , TextView rootView, TextView secondaryText) {
        super(9, root, bindingComponent);
        this.primaryAction = primaryAction;
        this.rootView = rootView;
        this.secondaryText = secondaryText;
    }
    public BaseContentBinding(Object bindingComponent, View root, TextView rootView
         , TextView secondaryText, ImageView spacer, TextView primaryAction, TextView lastText, Space trailingView) {
        super(8, root, bindingComponent);
        this.rootView = rootView;
        this.secondaryText = secondaryText;
        this.spacer = spacer;
        this.primaryAction = primaryAction;
        this.lastText = lastText;
        this.trailingView = trailingView;
    }
    public BaseContentBinding(Object bindingComponent, View root, TextView rootView
         , TextView secondaryText, TextView primaryAction, TextView lastText, SwitchCompat spacer, TextView trailingView
         , TextView footerText, TextView extraText) {
        super(7, root, bindingComponent);
        this.rootView = rootView;
        this.secondaryText = secondaryText;
        this.primaryAction = primaryAction;
        this.lastText = lastText;
        this.spacer = spacer;
        this.trailingView = trailingView;
        this.footerText = footerText;
        this.extraText = extraText;
    }
    public BaseContentBinding(Object bindingComponent, View root, FlexboxLayout rootView, LinearLayout secondaryText) {
        super(12, root, bindingComponent);
        this.rootView = rootView;
        this.secondaryText = secondaryText;
    }
}
