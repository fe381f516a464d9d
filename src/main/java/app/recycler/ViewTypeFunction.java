/*
 * Ignores the key and returns the captured item's getItemId, which ItemAdapter stores in layoutIds
 * as the layout for a newly seen view type.
 */
package app.recycler;

import java.util.function.Function;

public final class ViewTypeFunction implements Function {
    public final ItemViewModel viewType;

    public ViewTypeFunction(ItemViewModel itemViewModel) {
        this.viewType = itemViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        return this.viewType.getItemId();
    }
}
