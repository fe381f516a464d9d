/*
 * Consumer that hands a ManagedComponent, together with its own layoutId, to the J0 method of one
 * fixed data binding; BindingCollection.bindAll uses it over a component array.
 */
package app.lifecycle;

import androidx.databinding.ViewDataBinding;

import java.util.function.Consumer;

public final class BindingRefresher implements Consumer {
    public final ViewDataBinding binding;
    public final int kind;

    @Override
    public final Consumer andThen(Consumer consumer) {
        // Both kinds compose the same way.
        switch (this.kind) {
            case 0:
                return Consumer.super.andThen(consumer);
            default:
                return Consumer.super.andThen(consumer);
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // Both branches are the same; anything that is not a ManagedComponent fails the
                // cast.
                this.binding.J0(((ManagedComponent) obj).layoutId(), (ManagedComponent) obj);
                return;
            default:
                this.binding.J0(((ManagedComponent) obj).layoutId(), (ManagedComponent) obj);
                return;
        }
    }

    public BindingRefresher(ViewDataBinding viewDataBinding, int i) {
        this.kind = i;
        this.binding = viewDataBinding;
    }
}
