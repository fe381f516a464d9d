/*
 * Rx consumer whose kind picks one of two effects on a ScrollBarFragment: kind 0 fires haptic
 * feedback on a view from the fragment's binding, and any other kind clears its autoHide flag.
 */
package app.settings;

import app.lifecycle.ManagedComponent;
import io.reactivex.rxjava3.functions.Consumer;

public final class ConsumerAction implements Consumer {

    public final int kind;
    public final ScrollBarFragment fragment;

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0: {
                ManagedComponent component = this.fragment;
                // The emitted value must be a Long or null; any other type throws
                // ClassCastException at this cast.
                Long tick = (Long) value;
                component.getBinding().e.performHapticFeedback(4);
                break;
            }
            default: {
                ScrollBarFragment fragment = this.fragment;
                Long tick = (Long) value;
                fragment.autoHide.set(false);
                break;
            }
        }
    }

    public ConsumerAction(int kind, ScrollBarFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
