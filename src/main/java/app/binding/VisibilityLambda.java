package app.binding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Chooses by a Boolean flag: true returns the owner's selection.b and false returns the fixed
 * selectedIndex. ItemListViewModel ties it to highlighted, so turning highlighting off pins the
 * value to the starting index.
 */
public final class VisibilityLambda extends Lambda implements Function1 {
    public final ItemListViewModel owner;

    public VisibilityLambda(ItemListViewModel owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object object) {
        Object result = ((Boolean)object).booleanValue() ? this.owner.selection.b : this.owner.selectedIndex;
        return result;
    }
}
