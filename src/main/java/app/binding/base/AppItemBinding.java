/*
 * Declares the bindable row for one app entry: it holds the row's views and three mutable
 * variables (item, task, info) that a concrete subclass sets through the abstract setters and then
 * renders. The view fields are fixed at construction, while the variables change whenever the row
 * is rebound.
 */
package app.binding.base;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;

import com.mirotra.componement.component.view.FixImageView;

import app.rules.ui.AppItem;
import app.rules.ui.AppSelectActivity;

public abstract class AppItemBinding extends ViewDataBinding {

    public final View rootView;

    public final AppCompatCheckBox checkBox;

    public final ConstraintLayout rootLayout;

    public final TextView labelView;

    public final LinearLayout iconContainer;
    public final FixImageView icon;

    public final TextView nameView;

    public final TextView summaryView;

    /**
     * Written only by the subclass setters, so it stays null until a value is bound; every
     * consumer has to handle null.
     */
    public AppSelectActivity item;

    public AnimationHelper task;

    public AppItem info;

    /**
     * View arguments may be null: AppItemBindingImpl passes null for rootLayout, iconContainer and
     * summaryView, so those base fields stay null there.
     */
    public AppItemBinding(Object _bindingComponent, View _root,
        View rootView, AppCompatCheckBox checkBox, ConstraintLayout rootLayout, TextView labelView, LinearLayout iconContainer, FixImageView icon, TextView nameView, TextView summaryView) {
        super(9, _root, _bindingComponent);
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.rootLayout = rootLayout;
        this.labelView = labelView;
        this.iconContainer = iconContainer;
        this.icon = icon;
        this.nameView = nameView;
        this.summaryView = summaryView;
    }
    public abstract void setItem(AppSelectActivity Item);
    public abstract void setTask(AnimationHelper Task);
    public abstract void setInfo(AppItem Info);
}
