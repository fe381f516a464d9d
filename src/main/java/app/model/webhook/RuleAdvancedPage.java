/*
 * Page component for a rule's advanced section, holding a single click handler bound to this page.
 */
package app.model.webhook;

import app.holder.BaseActivity;
import app.lifecycle.ManagedComponent;
import app.prefs.items.ClickHandler;
import kotlin.jvm.internal.Intrinsics;

public final class RuleAdvancedPage extends ManagedComponent
{
    @Override
    public final int layoutId() { return 306; }

    public final ClickHandler advancedHelper;

    public RuleAdvancedPage(final BaseActivity baseActivity)
    {
        super(baseActivity);
        // Built in the constructor, so the handler exists as soon as the page does.
        this.advancedHelper = new ClickHandler(13, this);
    }
}
