package app.recycler;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * areItemsTheSame decides whether two entries are the same item. areContentsTheSame decides whether
 * their contents match.
 */
public final class ItemDiffCallback extends DiffUtil.Callback {
    public final List<ItemViewModel> newItems;
    public final List<ItemViewModel> oldItems;

    public ItemDiffCallback(List<ItemViewModel> list, List<ItemViewModel> list2) {
        this.oldItems = list;
        this.newItems = list2;
    }

    @Override
    public final int getOldListSize() {
        return this.oldItems.size();
    }

    @Override
    public final int getNewListSize() {
        return this.newItems.size();
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        ItemViewModel itemViewModel = this.newItems.get(newItemPosition);
        // Mended: the classes are compared first, as for the predecessors below; isSameItem casts
        // its argument to its own class (a search result list put a LabelItem against a row).
        if (this.oldItems.get(oldItemPosition).getClass() != itemViewModel.getClass() || !this.oldItems.get(oldItemPosition).isSameItem(itemViewModel)) {
            return false;
        }
        // Such items also require their preceding neighbours to match
        if (itemViewModel.isSwipeable()) {
            // A predecessor is null at position 0. Both null counts as a match, but only one null
            // is a mismatch.
            int oldPrevPosition = oldItemPosition - 1;
            ItemViewModel newPrev = null;
            ItemViewModel oldPrev = (oldPrevPosition < 0 || oldPrevPosition >= this.oldItems.size())
                    ? null
                    : this.oldItems.get(oldPrevPosition);
            int newPrevPosition = newItemPosition - 1;
            if (newPrevPosition >= 0 && newPrevPosition < this.newItems.size()) {
                newPrev = this.newItems.get(newPrevPosition);
            }
            // The same object matches. Otherwise class, type and isSameItem must all agree.
            if (oldPrev != newPrev &&
                    (oldPrev == null || newPrev == null
                    || newPrev.getClass() != oldPrev.getClass()
                    || newPrev.getItemType() != oldPrev.getItemType()
                    || !oldPrev.isSameItem(newPrev))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        ItemViewModel itemViewModel = this.oldItems.get(oldItemPosition);
        ItemViewModel itemViewModel2 = this.newItems.get(newItemPosition);
        return itemViewModel2.getClass() == itemViewModel.getClass() && itemViewModel2.getItemType() == itemViewModel.getItemType();
    }
}
