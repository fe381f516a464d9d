/*
 * Abstract base for a binding over an icon ImageView, its FrameLayout container, and title and
 * detail TextViews, with public mItem and mStatus slots that start null.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import app.rule.effect.RuleEffectItem;

public abstract class BaseIconBinding extends ViewDataBinding {

    /**
     * Final and set to 0 by the static block, so it always reads 0.
     */
    public static final int sFlag;

    // VariableSetters
    public AnimationHelper mItem;
    public RuleEffectItem mStatus;

    // Field bindings
    public final ImageView iconImage;
    public final TextView titleText;
    public final FrameLayout iconContainer;
    public final TextView detailText;

    static {
        sFlag = 0;
    }

    public BaseIconBinding(Object component, View root, ImageView iconImage, TextView titleText, FrameLayout iconContainer, TextView detailText) {
        // Passes 14 and the root view to ViewDataBinding, then stores the four view references as
        // given.
        super(14, root, component);

        this.iconImage = iconImage;

        this.titleText = titleText;

        this.iconContainer = iconContainer;

        this.detailText = detailText;

    }

}
