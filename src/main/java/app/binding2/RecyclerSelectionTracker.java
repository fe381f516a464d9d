/*
 * Adapts the rows of a RecyclerView's ItemAdapter to the selection library's listener, keeping the
 * selected PackageUser states in a shared observable list. Each call resolves the position to a
 * BindingHost view model through getSelectableAt. Rows that are not BindingHost items cannot be
 * selected, and rows without a state are never added and read as unselected. Because the list
 * holds state objects rather than positions, selection follows the state.
 */
package app.binding2;

import androidx.recyclerview.widget.RecyclerView;

import app.model.PackageUser;
import app.recycler.ItemAdapter;
import app.recycler.ItemViewModel;
import selection.SelectionListener;

public final class RecyclerSelectionTracker implements SelectionListener {
    public final RecyclerView recyclerView;
    public final androidx.databinding.ObservableList<Object> selectedItems;

    public RecyclerSelectionTracker(RecyclerView recyclerView, androidx.databinding.ObservableList<Object> selectedItems) {
        this.recyclerView = recyclerView;
        this.selectedItems = selectedItems;
    }

    @Override
    public final boolean canSelect(int position) {
        BindingHost s = getSelectableAt(position);
        if (s != null) {
            // reset is called on the row before selection is allowed. Positions without a
            // BindingHost return false.
            s.reset();
            return true;
        }
        return false;
    }

    @Override
    public final void setSelected(int position, boolean isSelected) {
        BindingHost s = getSelectableAt(position);
        if (s != null) {
            PackageUser state = s.getState();
            if (state != null) {
                if (isSelected) {
                    // The contains check keeps each state in the list at most once, so selecting
                    // the same row again adds nothing. Deselecting removes the first matching
                    // occurrence.
                    if (!selectedItems.contains(state)) {
                        selectedItems.add(state);
                        return;
                    }
                    return;
                }
                selectedItems.remove(state);
            }
        }
    }

    @Override
    public final boolean isSelected(int position) {
        BindingHost s = getSelectableAt(position);
        if (s == null) {
            return false;
        }
        PackageUser state = s.getState();
        if (state == null) {
            return false;
        }
        return selectedItems.contains(state);
    }

    public final BindingHost getSelectableAt(int position) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        ItemAdapter itemAdapter = null;
        if (adapter != null) {
            // Returns null when there is no adapter, when the adapter is not an ItemAdapter, or
            // when the item at position is null or not a BindingHost.
            if (adapter instanceof ItemAdapter) {
                itemAdapter = (ItemAdapter) adapter;
            }
            if (itemAdapter != null) {
                ItemViewModel vm = itemAdapter.getItem(position);
                if (vm != null && (vm instanceof BindingHost)) {
                    return (BindingHost) vm;
                }
                return null;
            }
        }
        return null;
    }
}
