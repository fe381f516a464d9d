/*
 * Maps an item id to the description of the first ActionItem in owner.items.b with that id. It
 * returns null when that iterable is null or when no id matches. ItemListViewModel binds it from
 * selection to title.
 */
package app.binding;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class FindDescriptionLambda extends Lambda implements Function1 {
    public final ItemListViewModel owner;

    public FindDescriptionLambda(ItemListViewModel owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object object) {
        // The argument arrives boxed, and any Number is accepted. A null or non-Number argument
        // throws.
        int id = ((Number)object).intValue();
        Object description = null;
        Iterable iterable = this.owner.items.b;
        if(iterable != null) {
            Iterator iterator = iterable.iterator();
            while(true) {
                if(!iterator.hasNext()) {
                    // object doubles as the loop variable. Clearing it here makes a miss give null
                    // instead of the last item scanned.
                    object = null;
                    break;
                }
                object = iterator.next();
                if(((ActionItem)object).id == id) {
                    break;
                }
            }
            ActionItem actionItem = (ActionItem)object;
            if(actionItem != null) {
                description = actionItem.description;
            }
        }
        return description;
    }
}
