/*
 * Declares an abstract binding for a rule list layout. It keeps the container, frame and recycler
 * view given at construction as final fields, and exposes public fields for an options page, an
 * edit page and an animation helper.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import animation.AnimationHelper;
import app.model.webhook.RuleEditPage;
import app.model.webhook.RuleOptionsPage;

public abstract class RuleListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final RecyclerView recyclerView;

    public RuleOptionsPage ruleItem;

    public RuleEditPage ruleList;

    public AnimationHelper ruleRow;

    /**
     * The three views are stored as given after the base constructor receives 14.
     */
    public RuleListBinding(Object bindingComponent, View rootView, LinearLayout container,
                           FrameLayout frame, RecyclerView recyclerView) {
        super(14, rootView, bindingComponent);
        this.container = container;
        this.frame = frame;
        this.recyclerView = recyclerView;
    }
}
