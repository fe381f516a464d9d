/*
 * Abstract binding that keeps the AnimationHelper item, an ExpandableDetailPresenter content and a
 * ServiceCountdownPage header in public fields, with every setter left for subclasses to
 * implement.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import app.ml.spam.ExpandableDetailPresenter;
import app.ml.spam.ServiceCountdownPage;

public abstract class PanelBinding extends ViewDataBinding {
    public AnimationHelper item;
    public ExpandableDetailPresenter content;
    public ServiceCountdownPage header;

    public abstract void setContent(ExpandableDetailPresenter content);

    public abstract void setHeader(ServiceCountdownPage header);

    public abstract void setItem(AnimationHelper animationHelper);

    public PanelBinding(View view, Object obj) {
        super(5, view, obj);
    }
}
