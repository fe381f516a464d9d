/*
 * A type-coded Consumer with three actions. Type 0 hands a saved Bundle to an i6.b_2 component
 * during BaseActivity's state restore. Type 1 attaches a managed component to a BindingCollection.
 * Any other type removes a Rule from a list. The target given at construction must match the type,
 * or accept fails with ClassCastException.
 */
package app.holder;

import android.os.Bundle;

import app.lifecycle.BindingCollection;
import app.lifecycle.ManagedComponent;
import app.rule2.Rule;

import java.util.function.Consumer;

import java.util.List;

public final class DispatchConsumer implements Consumer {
    public final int type;

    public final Object target;

    @Override
    public final void accept(Object p1) {
        switch (type) {
            case 0: {
                Bundle saveState = (Bundle) target;
                ((i6.b_2) p1).E(saveState);
                return;
            }
            case 1: {
                BindingCollection.attachTo((BindingCollection) target, (ManagedComponent) p1);
                return;
            }
            default: {
                ((List) target).remove((Rule) p1);
                return;
            }
        }
    }

    public DispatchConsumer(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * All branches use the default Consumer.andThen.
     */
    @Override
    public final Consumer andThen(Consumer after) {
        switch (type) {
            case 0: {
                return Consumer.super.andThen(after);
            }
            case 1: {
                return Consumer.super.andThen(after);
            }
            default: {
                return Consumer.super.andThen(after);
            }
        }
    }
}
