package app.ui.settings;

import app.holder.BaseActivity;
import app.lifecycle.ManagedComponent;
import app.rule2.Rule;

/**
 * Page component of the main screen, present when the ML gate is on: it holds the rule that the
 * spam score dismisses by (DismissRules.getRule()). No layout binds it under a variable.
 */
public final class MlRuleSection extends ManagedComponent {
    public final Rule rule;

    public MlRuleSection(BaseActivity activity, Rule rule) {
        super(activity);
        this.rule = rule;
    }

    @Override
    public final int layoutId() {
        return 0;
    }
}
