/*
 * Unboxes an id and asks the owner's highlightPredicate about it. The field is read on every call,
 * so a predicate replaced after construction still applies.
 */
package app.binding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class HighlightLambda extends Lambda implements Function1 {
    public final ItemListViewModel owner;

    public HighlightLambda(ItemListViewModel owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object object) {
        int id = ((Number)object).intValue();
        return this.owner.highlightPredicate.invoke(id);
    }
}
