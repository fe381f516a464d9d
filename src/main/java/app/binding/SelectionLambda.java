package app.binding;

import androidx.databinding.ObservableInt;

import app.functions.Function1;

import app.runtime.BaseBinding2;

/**
 * Ignores its argument and returns the owner's selection b after calling p0 on it.
 */
public final class SelectionLambda extends BaseBinding2 implements Function1 {
    public final ItemListViewModel owner;

    public SelectionLambda(ItemListViewModel owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object object) {
        ObservableInt selection = this.owner.selection;
        selection.notifyChange();
        return selection.get();
    }
}
