/*
 * Binds a filter row (a root layout, label, checkbox and name view) to a SearchFilterPage. J0
 * stores the page, and G0 turns notifications from four slots into mask bits. r0 copies and clears
 * the mask under the lock, then reads the loader state, summary and selected list from the page.
 * It writes root clickability, checkbox visibility and checked state, the label text and both
 * click listeners. Both listeners are ClickDispatcher objects whose ids lead to onItemClick, and
 * each of them calls clearOrSelectAll on the page.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import app.recycler.ItemAdapter;
import app.settings.NotificationFilterViewModel;
import app.settings.SearchFilterPage;
import app.binding2.ViewBindings;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.callback.ClickDispatcher;
import animation.AnimationHelper;

import com.mirotra.np.R;

public final class SelectableItemBinding extends BaseItemBinding3
        implements ClickDispatcher.ClickCallback {

    /**
     * Only R.id.name is listed, mapped to index 3 of the F0 array, which the private constructor
     * passes to the superclass as its last, TextView, argument.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.name, 3);
    }

    /**
     * Bits 0x1 to 0x8 are slots 0 to 3; 0x2 is also set when J0 stores a new page. 0x10 is page
     * field 13, and 0x20 is set only by D0. The initial -1 is replaced by the constructor's D0
     * call.
     */
    public long dirtyFlags = -1L;
    /**
     * Built with this binding and ids 1 and 2, the two cases onItemClick handles.
     */
    public final ClickDispatcher rootClickListener;
    public final ClickDispatcher checkClickListener;

    public SelectableItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.F0(bindingComponent, view, 4, null, viewIdMap));
    }

    private SelectableItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,
                (ConstraintLayout) bindings[0],
                (TextView) bindings[1],
                (AppCompatCheckBox) bindings[2],
                (TextView) bindings[3]);
        rootView.setTag(null);
        ((TextView) label).setTag(null);
        ((AppCompatCheckBox) extraView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Both dispatchers exist before D0, so r0 never attaches a null listener.
        rootClickListener = new ClickDispatcher(this, 1);
        checkClickListener = new ClickDispatcher(this, 2);
        D0();
    }

    /**
     * changed starts false, so any slot or fieldId not listed returns false. Slot 1, the page,
     * also maps fieldId 13 to 0x10. Only the 0x32 label-text mask contains that bit, so a change
     * to that field rewrites just the summary text.
     */
    @Override
    public final boolean G0(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        switch (localFieldId) {
            case 0: {
                AnimationHelper itemModel = (AnimationHelper) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                SearchFilterPage searchFilterPage = (SearchFilterPage) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                } else {
                    if (fieldId != 13) {
                        return changed;
                    }
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                }
                return true;
            }
            case 2: {
                ObservableList selectedList = (ObservableList) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 3: {
                ObservableInt observableState = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                        changed = true;
                    }
                }
                return changed;
            }
            default:
                return false;
        }
    }

    /**
     * Id 386 passes the page to K0 as slot 1 before storing it, sets 0x2, and calls q0 with the id
     * and then I0. Id 396 only stores the value in item, with no mask bit, q0 or I0. Any other id
     * returns false.
     */
    @Override
    public final boolean J0(int variableId, Object value) {
        boolean variableSet = true;
        if (396 == variableId) {
            item = (AnimationHelper) value;
        } else if (386 == variableId) {
            SearchFilterPage searchFilterPage = (SearchFilterPage) value;
            K0(1, searchFilterPage);
            expanded = searchFilterPage;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            q0(386);
            I0();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The mask is copied and cleared inside the lock. The checked state is computed after the main
     * block because selectedList is fetched only inside it, under 0x26.
     */
    @Override
    public final void r0() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SearchFilterPage expanded = (SearchFilterPage) this.expanded;
        ObservableList<NotificationFilterViewModel.RuleItem> selectedList = null;
        boolean selectedListContainsAllRules = false;
        boolean rootClickable;
        String filterSummary;
        if ((dirtyFlags & 0x3eL) != 0L) {
            // 0x2a covers the page slot, the loader-state slot 3 and full refresh; K0 receives
            // slot 3 so that G0 case 3 maps its notifications to 0x8.
            if ((dirtyFlags & 0x2aL) != 0L) {
                ItemAdapter filterLoader;
                if (expanded != null) {
                    filterLoader = expanded.filterLoader;
                } else {
                    filterLoader = null;
                }
                ObservableInt filterLoaderObservableState;
                if (filterLoader != null) {
                    filterLoaderObservableState = filterLoader.observableState;
                } else {
                    filterLoaderObservableState = null;
                }
                K0(3, filterLoaderObservableState);

                // A null page, loader or state gives 0, so the row is not clickable. The same flag
                // hides the checkbox; for example, a b value of 2 shows it and makes the row
                // clickable.
                int filterLoaderObservableStateB = filterLoaderObservableState != null
                        ? filterLoaderObservableState.b : 0;

                // Only clickable when there is more than one entry
                rootClickable = filterLoaderObservableStateB > 1;
            } else {
                rootClickable = false;
            }

            // 0x32 covers the page slot, page field 13 and full refresh.
            filterSummary = (dirtyFlags & 0x32L) != 0L && expanded != null ? expanded.filterSummary : null;

            // 0x26 covers the page slot, the selected-list slot 2 and full refresh; L0 receives
            // slot 2 with the list, or null when there is no page.
            if ((dirtyFlags & 0x26L) != 0L) {
                if (expanded != null) {
                    selectedList = expanded.getSelectedList();
                }
                L0(2, selectedList);
            }
        } else {
            filterSummary = null;
            rootClickable = false;
        }

        // This uses the same mask as the fetch above, so selectedList has been read whenever this
        // block runs. A null list leaves the box unchecked.
        long selectionDirty = dirtyFlags & 0x26L;
        if (selectionDirty != 0L) {
            // The box is checked when the list contains the ALL_RULES entry, tested with contains.
            NotificationFilterViewModel.RuleItem allRules = NotificationFilterViewModel.RuleItem.ALL_RULES;
            if (selectedList != null) {
                selectedListContainsAllRules = selectedList.contains(allRules);
            }
        }
        // The root listener is reattached on each of these passes, and the checkbox visibility
        // follows rootClickable, so a state of 1 or less shows no checkbox.
        if ((dirtyFlags & 0x2aL) != 0L) {
            View rootView = (ConstraintLayout) this.rootView;
            rootView.setOnClickListener(this.rootClickListener);
            rootView.setClickable(rootClickable);
            ViewBindings.setVisible((AppCompatCheckBox) this.extraView, rootClickable);
        }

        if ((dirtyFlags & 0x32L) != 0L) {
            TextViewBindingAdapter.setText((TextView) this.label, filterSummary);
        }

        // 0x20 is set only by D0, so the checkbox listener is attached on the pass after D0.
        if ((dirtyFlags & 0x20L) != 0L) {
            ((AppCompatCheckBox) this.extraView).setOnClickListener(this.checkClickListener);
        }

        if (selectionDirty != 0L) {
            CompoundButtonBindingAdapter.setChecked((AppCompatCheckBox) this.extraView, selectedListContainsAllRules);
        }
    }

    @Override
    public final boolean B0() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void D0() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        I0();
    }

    /**
     * Ids 1 (root) and 2 (checkbox) both call clearOrSelectAll, so the row and the box act the
     * same. Without a page, or for any other id, nothing happens.
     */
    @Override
    public final void onItemClick(int i, View view) {
        SearchFilterPage expanded;
        switch (i) {
            case 2:
                expanded = (SearchFilterPage) this.expanded;
                if (expanded != null) {
                    expanded.clearOrSelectAll();
                }
                break;
            case 1:
                expanded = (SearchFilterPage) this.expanded;
                if (expanded != null) {
                    expanded.clearOrSelectAll();
                }
                break;
        }
    }
}
