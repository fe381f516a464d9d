package app.binding;

import androidx.databinding.ObservableInt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Ignores its argument. It calls p0 on the owner's selection and then returns selection.b from
 * that same object. ItemListViewModel attaches it to the callback linked to items.
 */
public final class SelectionLambda extends Lambda implements Function1 {
    public final ItemListViewModel owner;

    public SelectionLambda(ItemListViewModel owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object object) {
        ObservableInt selection = this.owner.selection;
        selection.p0();
        return selection.b;
    }
}
