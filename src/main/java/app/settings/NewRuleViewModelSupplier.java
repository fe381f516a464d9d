/*
 * Each call builds a new FastSmoothScroller on the fragment's host. The instance of this class is
 * handed to ScrollBarController when the scroll bar is created.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import app.lifecycle.ManagedComponent;

public final class NewRuleViewModelSupplier implements Function0 {
    public final ScrollBarFragment fragment;

    @Override
    public final Object invoke() {
        ManagedComponent fragment = this.fragment;
        return new FastSmoothScroller(fragment.host);
    }

    public NewRuleViewModelSupplier(ScrollBarFragment scrollBarFragment) {
        this.fragment = scrollBarFragment;
    }
}
