/*
 * Page component with only a fixed layout id and its host activity; it holds no state of its own.
 */
package app.model.webhook;

import app.lifecycle.ManagedComponent;
import app.holder.BaseActivity;
import kotlin.jvm.internal.Intrinsics;

public final class RuleIntroPage extends ManagedComponent
{
    @Override
    public final int layoutId()
    {
        return 138;
    }

    public RuleIntroPage(final BaseActivity activity) {
        super(activity);
    }
}
