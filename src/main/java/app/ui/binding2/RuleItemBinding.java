/*
 * Declares an abstract binding that holds one rule options page field and passes 7 to its base
 * constructor.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.webhook.RuleOptionsPage;

public abstract class RuleItemBinding extends ViewDataBinding {

    public RuleOptionsPage ruleItem;

    public RuleItemBinding(View view, Object o) {
        super(7, view, o);
    }
}
