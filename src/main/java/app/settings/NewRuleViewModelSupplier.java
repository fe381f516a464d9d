package app.settings;

import app.lambda.NullaryFunction;
import app.lifecycle.ManagedComponent;

/**
 * Each call creates a new FastSmoothScroller for the fragment's host. ScrollBarController receives
 * this supplier.
 */
public final class NewRuleViewModelSupplier implements NullaryFunction {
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
