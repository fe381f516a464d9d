/*
 * Maps an item id to the first ActionItem in owner.items.b whose id matches. It returns null if
 * the iterable is null or nothing matches. ItemListViewModel binds it from selection to
 * selectedItem.
 */
package app.binding;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class FindItemByIdLambda extends Lambda implements Function1 {
    public final ItemListViewModel owner;

    public FindItemByIdLambda(ItemListViewModel owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object object) {
        int id = ((Number)object).intValue();
        Object found = null;
        Iterable iterable = this.owner.items.b;
        if(iterable != null) {
            Iterator iterator = iterable.iterator();
            while(true) {
                if(!iterator.hasNext()) {
                    // Reset on exhaustion so that a list without the id gives null. Otherwise the
                    // last element checked would be returned.
                    object = null;
                    break;
                }
                object = iterator.next();
                if(((ActionItem)object).id == id) {
                    break;
                }
            }
            found = object;
        }
        return found;
    }
}
