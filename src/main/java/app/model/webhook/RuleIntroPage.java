package app.model.webhook;

import app.lifecycle.ManagedComponent;
import app.holder.BaseActivity;

public final class RuleIntroPage extends ManagedComponent
{
    @Override
    public final int layoutId()
    {
        return 138;
    }

    /**
     * The argument is checked under the name "activity" before the superclass constructor runs.
     */
    public RuleIntroPage(final BaseActivity activity) {
        vg.i_2.g("activity", activity);
        super(activity);
    }
}
