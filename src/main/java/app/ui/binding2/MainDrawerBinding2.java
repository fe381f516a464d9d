/*
 * Binds a drawer layout whose root FrameLayout hosts an included search-chip binding and a popup
 * menu anchored on the view with id anchor. Setters and change callbacks only OR bits into
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and reapplies only the outputs whose masks they hit. The item data goes to the included
 * binding as its screen model and the summary model as its panel model. The summary model's
 * highlighted flag drives the root's visibility and its menu list feeds the popup, whose choice
 * flows back through MainDrawerCallback into the model's selection.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.mirotra.np.R;

import java.util.List;

import animation.AnimationHelper;
import app.binding.ItemListViewModel;
import app.binding.list.PopupMenuHelper;
import app.binding2.ViewBindings;

public final class MainDrawerBinding2 extends BaseItemBinding2 {

    /**
     * Declares that binding slot 0, the root, includes the search-chip layout, and that its
     * binding is stored in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * The anchor view has no binding expression; mapping its id to slot 2 still makes mapBindings
     * store it there.
     */
    public static final SparseIntArray VIEW_INDEXES;

    /**
     * Popup listener that writes the chosen position into the model's selection. executeBindings
     * creates it once, keeps it in callback, and points model at the current summary data on each
     * menu rebind.
     */
    public static final class MainDrawerCallback implements PopupMenuHelper.OnMenuItemSelected {

        public ItemListViewModel model;

        @Override
        public void onItemSelected(int position) {
            // model is set before the popup gets this callback; when there is no summary data,
            // executeBindings passes a null callback instead.
            this.model.selection.set(position);
        }
    }

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES.setIncludes(0, new String[]{"include_main_drawer_search_chip"}, new int[]{1}, new int[]{R.layout.include_main_drawer_search_chip});
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.anchor, 2);
    }

    public MainDrawerBinding2.MainDrawerCallback callback;
    /**
     * Starts with every bit set. Bit 1 means highlighted changed, 2 the menu items changed, 4 the
     * item data, 8 the summary data, and 16 a full invalidation.
     */
    public long dirtyFlags = -1;
    public final DetailBaseBinding drawerSearchChip;
    public final FrameLayout frameLayout;

    public MainDrawerBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated view tree and fills a three-slot array: 0 is the root, 1
        // the included binding and 2 the anchor view.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, INCLUDES, VIEW_INDEXES));
    }

    private MainDrawerBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        View anchorView = (View) bindings[2];
        this.drawerSearchChip = (DetailBaseBinding) bindings[1];
        if (this.drawerSearchChip != null) {
            this.drawerSearchChip.k = this;
        }
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding id so it can be found from
        // the view.
        view.setTag(R.id.dataBinding, this);
        // Sets the full-invalidation bit and schedules the first complete bind.
        invalidateAll();
    }

    @Override
    public boolean G0(int index, int eventType, Object data) {
        if (index == 0) {
            ObservableBoolean data1 = (ObservableBoolean) data;
            if (eventType == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
            return false;
        }
        if (index == 1) {
            ObservableField data1 = (ObservableField) data;
            if (eventType == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
            return false;
        }
        if (index == 2) {
            AnimationHelper data1 = (AnimationHelper) data;
            if (eventType == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Reading and clearing in one locked step means a change reported while this pass runs
            // sets bits for the next pass instead of being lost.
            this.dirtyFlags = 0;
        }
        AnimationHelper data = this.itemData;
        ItemListViewModel summaryData = this.summaryData;
        // Mask 0x14 is bit 4 (item data) or 16 (full rebind).
        long dataFlags = flags & 0x14L;
        boolean highlightedValue = false;
        MainDrawerBinding2.MainDrawerCallback callback;
        List menuItems;
        // Mask 0x1b covers bits 1, 2, 8 and 16, which are the cases that need the summary model's
        // observable fields read.
        if ((flags & 0x1bL) != 0) {
            if ((flags & 0x19L) != 0) {
                ObservableBoolean highlighted;
                if (summaryData != null) {
                    highlighted = summaryData.highlighted;
                } else {
                    highlighted = null;
                }
                // Re-registering index 0 on each pass moves the listener to the current model's
                // flag. The data-binding library drops the registration when the value is null.
                updateRegistration(0, highlighted);
                if (highlighted != null) {
                    highlightedValue = highlighted.get();
                }
            }
            // For example, a change to the menu list alone sets bit 2. Since 0x2 & 0x1a is
            // non-zero, this branch and the popup update run, but the visibility branch does not.
            if ((flags & 0x1aL) != 0) {
                ObservableField menuItemsField;
                if (summaryData != null) {
                    menuItemsField = summaryData.menuItems;
                    callback = this.callback;
                    if (callback == null) {
                        callback = new MainDrawerBinding2.MainDrawerCallback();
                        this.callback = callback;
                    }
                    callback.model = summaryData;
                } else {
                    menuItemsField = null;
                    callback = null;
                }
                updateRegistration(1, menuItemsField);
                if (menuItemsField != null) {
                    menuItems = (List) menuItemsField.get();
                } else {
                    menuItems = null;
                }
            } else {
                menuItems = null;
                callback = null;
            }
        } else {
            menuItems = null;
            callback = null;
        }
        if (dataFlags != 0) {
            this.drawerSearchChip.setScreenModel(data);
        }
        if ((flags & 0x18L) != 0) {
            this.drawerSearchChip.setPanelModel(summaryData);
        }
        if ((flags & 0x19L) != 0) {
            // With no summary model, highlightedValue stays false, and that false is what gets
            // applied.
            ViewBindings.setGone(this.frameLayout, highlightedValue);
        }
        if ((flags & 0x1aL) != 0) {
            // The popup is built on the root and anchored at the view with id anchor. Its callback
            // is null when there is no summary data.
            PopupMenuHelper.showPopupMenu(this.frameLayout, null, menuItems, R.id.anchor, Boolean.TRUE, callback);
        }
        // Called on every pass whatever the flags, after the new models have been pushed into the
        // included binding.
        this.drawerSearchChip.s0();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding still has bits set or the included search chip reports its own.
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
        }

        if (this.drawerSearchChip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 16 alone hits every mask in executeBindings, so the
            // whole layout is reapplied; the included binding is invalidated as well.
            this.dirtyFlags = 16;
        }
        this.drawerSearchChip.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable ids 396 and 395 are accepted; any other id returns false.
        if (396 == variableId) {
            setItemData((AnimationHelper) variable);
            return true;
        }
        if (395 == variableId) {
            setSummaryData((ItemListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSummaryData(ItemListViewModel summaryData) {
        // The summary model itself is not registered for changes. Only its highlighted and
        // menuItems fields are, inside executeBindings.
        this.summaryData = summaryData;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(395);
        requestRebind();
    }

    @Override
    public void setItemData(AnimationHelper data) {
        // Registering at index 2 makes later change events from the item data set bit 4 again
        // through G0.
        updateRegistration(2, data);
        this.itemData = data;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(396);
        requestRebind();
    }

}
