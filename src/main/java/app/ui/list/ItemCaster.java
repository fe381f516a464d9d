/*
 * Item stream factory for an ItemAdapter whose source objects are already ItemViewModel instances,
 * so each one is only cast, and any other type throws ClassCastException.
 */
package app.ui.list;

import app.recycler.ItemAdapter;
import app.recycler.ItemViewModel;

public final class ItemCaster extends ItemAdapter.ItemStreamFactory {
    @Override
    public final ItemViewModel createItem(Object obj) {
        return (ItemViewModel) obj;
    }

    public ItemCaster(ItemAdapter adapter) {
        super(adapter);
    }
}
