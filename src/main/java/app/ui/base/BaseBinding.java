package app.ui.base;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import app.model.webhook.AppPickerViewModel;
import app.model.webhook.ContactViewModel;
import app.model.webhook.RuleActionsPage;
import app.model.webhook.RuleEditPage;
import app.model.webhook.RuleOptionsPage;
import app.model.webhook.TextConditionPage;
import app.model.webhook.TimeRangePage;
import app.model.webhook.OverlayPermissionViewModel;
import app.rule.effect.DismissEffect;

/**
 * Base of a binding inside the rule editor: it holds every page of the editor that the editor sets
 * on its bindings. A subclass binds the pages its layout shows and only stores the others. Eight
 * observable slots, one for each page.
 */
public abstract class BaseBinding extends ViewDataBinding {

    public RuleActionsPage ruleActions;

    public ContactViewModel contactViewModel;

    public AnimationHelper animation;

    public RuleEditPage ruleEdit;

    public RuleOptionsPage ruleOptions;

    public TextConditionPage textCondition;

    public AppPickerViewModel appPicker;

    public TimeRangePage timeRange;

    public BaseBinding(View root, Object bindingComponent) {
        super(8, root, bindingComponent);
    }

    /** The overlay permission page, which the effect detail layouts are also given. */
    public OverlayPermissionViewModel overlayPermission;

    /** The dismiss effect of the rule, bound by the dismiss effect detail layout. */
    public DismissEffect dismissEffect;

    /** For layouts that observe more objects than the eight pages (the effect detail layouts). */
    public BaseBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
