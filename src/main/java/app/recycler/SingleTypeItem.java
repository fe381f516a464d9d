/*
 * Row whose type and id are both the typeId it was built with; it counts any item with that same
 * type as the same item, and its layoutId is 0.
 */
package app.recycler;

import app.lifecycle.ComponentHost;

public class SingleTypeItem extends ItemViewModel {
    public final int typeId;

    public SingleTypeItem(ComponentHost componentHost, int typeId) {
        super(componentHost);
        this.typeId = typeId;
    }

    @Override
    public final int layoutId() {
        return 0;
    }

    @Override
    public final boolean isSameItem(ItemViewModel other) {
        return other.getItemType() == typeId;
    }

    @Override
    public final int getItemId() {
        return typeId;
    }

    @Override
    public final int getItemType() {
        return typeId;
    }
}
