/*
 * Abstract binding that keeps a floating add button and a RecyclerView as final fields. It also
 * has a nullable item and feature, which concrete subclasses handle through the two abstract
 * setters.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import animation.AnimationHelper;
import app.ixvorio.WebhookRulesFragment;

public abstract class FloatSettings extends androidx.databinding.ViewDataBinding {

    public static final int NO_ID = 0;
    @Nullable
    public AnimationHelper item;
    @Nullable
    public WebhookRulesFragment feature;
    @NonNull
    public final FloatingActionButton addButton;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Only stores the two views; item and feature are left null by this constructor.
     */
    public FloatSettings(final Object o, final View view, final FloatingActionButton addButton, final RecyclerView recyclerView) {
        super(3, view, o);
        this.addButton = addButton;
        this.recyclerView = recyclerView;
    }

    public abstract void setFeature(@Nullable final WebhookRulesFragment feature);

    public abstract void setItem(@Nullable final AnimationHelper item);
}
