/*
 * Binds a RecyclerView's adapter and layout manager to a BottomSheetPage. setVariable with id 347
 * registers the page and marks bit 1; page field 9 marks bit 4 and page field 177 marks bit 8.
 * executeBindings snapshots and clears the bits, then sets the adapter for mask 21 and the layout
 * manager for mask 25. Id 396 only stores an AnimationHelper and never marks a bit.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.recycler.ItemAdapter;
import app.settings.BottomSheetPage;
import animation.AnimationHelper;
import com.mirotra.np.R;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutListBinding extends RulesPagerBase {

    public final RecyclerView list;
    /**
     * All bits set until the constructor's invalidateAll narrows it to 16.
     */
    public long dirtyFlags = -1L;

    private LayoutListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(2, view, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        list = (RecyclerView) bindings[1];
        list.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public LayoutListBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings with two slots returns the root LinearLayout at 0 and the list at 1.
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null)
        );
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsCopy;
        synchronized (this) {
            dirtyFlagsCopy = dirtyFlags;
            dirtyFlags = 0L;
        }
        BottomSheetPage page = (BottomSheetPage) this.viewModel;
        ItemAdapter itemAdapter = null;
        LinearLayoutManager manager = null;
        // 29 is bits 1, 4, 8 and 16. A null page leaves both values null, so the list is bound to
        // no adapter and no layout manager.
        if ((dirtyFlagsCopy & 29L) != 0L) {

            // Mask 25 is bits 1, 8 (page field 177) and 16.
            if ((dirtyFlagsCopy & 25L) != 0L && page != null) {
                manager = page.layoutManager;
                if (manager == null) {
                    // lateinit property read before it was set
                    Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                    throw null;
                }
            }
            // Mask 21 is bits 1, 4 (page field 9) and 16. Example: a change to field 9 sets
            // dirtyFlags to 4, so only the adapter is re-read and rebound, and the layout manager
            // is left alone.
            if ((dirtyFlagsCopy & 21L) != 0L && page != null) {
                itemAdapter = page.finder;
                if (itemAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            }
        }

        if ((dirtyFlagsCopy & 21L) != 0L) {
            list.setAdapter(itemAdapter);
        }
        if ((dirtyFlagsCopy & 25L) != 0L) {
            list.setLayoutManager(manager);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 falls in both mask 21 and mask 25, so a full refresh sets both the adapter and
            // the layout manager.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                BottomSheetPage page = (BottomSheetPage) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                } else if (fieldId == 9) {
                    synchronized(this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                } else if (fieldId == 177) {
                    synchronized(this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                AnimationHelper item = (AnimationHelper) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (347 == variableId) {
            BottomSheetPage page = (BottomSheetPage) variable;
            updateRegistration(0, page);
            this.viewModel = page;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(347);
            requestRebind();
        } else if (396 == variableId) {
            // Stored without updateRegistration or a dirty bit, so a new item neither triggers a
            // rebind nor changes the views.
            this.item = (AnimationHelper) variable;
        } else {
            return false;
        }
        return true;
    }

}
