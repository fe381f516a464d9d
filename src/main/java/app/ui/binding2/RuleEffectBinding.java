/*
 * Declares an abstract binding for a rule effect row with three public variable fields and one
 * abstract setter for each, for subclasses to implement; the base constructor gets 4 with the view
 * and component.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import app.settings.AppListPage;

public abstract class RuleEffectBinding extends ViewDataBinding {

    public AppListPage.DragState ruleEffectDetail;

    public AppListPage ruleEffectItem;

    public AnimationHelper ruleRow;

    public RuleEffectBinding(View view, Object o) {
        super(4, view, o);
    }

    public abstract void setRuleEffectDetail(@Nullable AppListPage.DragState dragState);

    public abstract void setRuleEffectItem(@Nullable AppListPage appListPage);

    public abstract void setRuleRow(@Nullable AnimationHelper animationHelper);
}
