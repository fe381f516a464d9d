/*
 * Binds a select-style preference row, pushing the item's visibility, title, summary, selected
 * label and click handler into a ConstraintLayout row and three TextViews. setVariable stores and
 * watches the item. executeBindings then reads each observable it needs, re-registers it in its
 * slot, and writes only the views whose dirty bits are set. onFieldChange turns later changes of
 * the item or its observables into dirty bits, and invalidateAll forces every view to refresh. The
 * dirty bits are shared state guarded by synchronized blocks, while view writes happen outside the
 * lock.
 */
package app.preference.binding;

import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.binding2.ViewBindings;
import app.prefs.items.ClickHandler;
import app.prefs.items.SelectPrefItem;
import com.mirotra.np.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AnchorTitleBinding extends AbstractLayoutBinding {
    /**
     * Pending updates: 1 item, 2 visibility, 4 title text, 8 summary text, 16 click handler, 32
     * selected label, 64 full refresh. Bits 128 and 256 record the visibility outcome during a
     * pass.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;
    public static final SparseIntArray viewIdMap;

    // views without a binding expression, mapped to their slot in the bindings array
    static {
        viewIdMap = new SparseIntArray();
        // anchor_up has no expression but still gets slot 4, so it can be handed to the base as
        // iconView.
        AnchorTitleBinding.viewIdMap.put(R.id.anchor_up, 4);
    }


    public AnchorTitleBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a five-element array from the view tree, taking slot 4 from viewIdMap.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view,5, null , AnchorTitleBinding.viewIdMap));
    }

    private AnchorTitleBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 3 becomes titleView, 4 iconView, 2 summaryView and 1 actionView, all in the untyped
        // base slots.
        super(bindingComponent, view, (TextView) bindings[3], (View) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
        ((TextView) this.titleView).setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        ((TextView) this.summaryView).setTag(null);
        ((TextView) this.actionView).setTag(null);
        // Tagging the root with this binding lets the data binding lookup find it from the view
        // later.
        view.setTag(R.id.dataBinding, this);
        // Overwrites the initial -1 with bit 64 so the first pass writes every view.
        this.invalidateAll();
    }

    /**
     * Snapshots and clears dirtyFlags under the lock. Each mask below joins one source bit with 1
     * (new item) and 64 (full refresh). For example, a summary-only change leaves dirty 8, so only
     * the 73 branches run and every other view keeps its state.
     */
    @Override
    public final void executeBindings() {
        long dirty;
        boolean localVisible;
        ClickHandler localExpandClickListener;
        float margin;
        CharSequence localTitleText;
        CharSequence localSelectedLabel;
        CharSequence localSummaryText = null;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SelectPrefItem item = (SelectPrefItem)this.viewModel;
        // 127 covers bits 1 to 64; when none is set, every local takes its default and no view is
        // written below.
        if ((dirty & 127) != 0) {
            // 67 = 64 | 2 | 1, so visibility is reread on a full refresh, a new item or a
            // visibility change.
            long visibleDirty = dirty & 67;
            if (visibleDirty != 0) {
                ObservableBoolean observable;
                if (item != null) {
                    observable = item.visibility;
                }
                else {
                    observable = null;
                }
                // Re-registering slot 1 moves the listener to the current item's observable, or
                // drops it when the item is null.
                this.updateRegistration(1, observable);
                if (observable != null) {
                    localVisible = observable.b;
                }
                else {
                    localVisible = false;
                }
                if (visibleDirty != 0) {
                    // Bit 256 marks visible and 128 hidden for this pass only; they go on the
                    // local copy, not on dirtyFlags.
                    dirty = localVisible ? dirty | 256 : dirty | 128;
                }
                // A visible row gets -2.0 and a hidden row 0.0, passed as the last argument of
                // setMarginsAndSize below.
                margin = localVisible ? -2.0f : 0.0f;
            }
            else {
                localVisible = false;
                margin = 0.0f;
            }
            // 81 = 64 | 16 | 1. With a null item the listener is null, which removes both click
            // listeners below.
            if ((dirty & 81) != 0 && item != null) {
                localExpandClickListener = item.clickHandler;
            }
            else {
                localExpandClickListener = null;
            }
            // 69 = 64 | 4 | 1.
            if ((dirty & 69) != 0) {
                ObservableField labelInfo;
                if (item != null) {
                    labelInfo = item.titleText;
                }
                else {
                    labelInfo = null;
                }
                // Slot 2 follows titleText, so its later changes come back through onFieldChange
                // case 2 as bit 4.
                this.updateRegistration(2, labelInfo);
                if (labelInfo != null) {
                    localTitleText = (CharSequence)labelInfo.b;
                }
                else {
                    localTitleText = null;
                }
            }
            else {
                localTitleText = null;
            }
            // 97 = 64 | 32 | 1. selectedLabel is a plain field, so it is read but never
            // registered.
            if ((dirty & 97) != 0) {
                if (item != null) {
                    localSelectedLabel = item.selectedLabel;
                }
                else {
                    localSelectedLabel = null;
                }
                e.getContext();
                // the selected label is shown in bold
                if (!TextUtils.isEmpty(localSelectedLabel)) {
                    // The span covers the full label length; an empty or null label skips this and
                    // is set as it is.
                    SpannableString spannableString = new SpannableString(localSelectedLabel);
                    spannableString.setSpan(new StyleSpan(1), 0, localSelectedLabel.length(), 17);
                    localSelectedLabel = spannableString;
                }
            }
            else {
                localSelectedLabel = null;
            }
            // 73 = 64 | 8 | 1. Slot 3 follows summaryText, which onFieldChange case 3 reports as
            // bit 8.
            if ((dirty & 73) != 0) {
                ObservableField labelInfo;
                if (item != null) {
                    labelInfo = item.summaryText;
                }
                else {
                    labelInfo = null;
                }
                this.updateRegistration(3, labelInfo);
                if (labelInfo != null) {
                    localSummaryText = (CharSequence)labelInfo.b;
                }
            }
        }
        else {
            // No relevant bit is set, so every local gets a default; all the write guards below
            // are false as well.
            localExpandClickListener = null;
            localSummaryText = null;
            localSelectedLabel = null;
            localTitleText = null;
            localVisible = false;
            margin = 0.0f;
        }
        if ((dirty & 97) != 0) {
            // titleView shows the bold selected label; the item's title text goes to actionView
            // further down.
            TextViewBindingAdapter.setText((TextView)this.titleView, localSelectedLabel);
        }
        if ((dirty & 81) != 0) {
            ((TextView) this.titleView).setOnClickListener(localExpandClickListener);
            // Row and titleView share one listener, so a tap on either runs the item's click
            // handler.
            this.rootLayout.setOnClickListener(localExpandClickListener);
        }
        // 65 = 64 | 1, so on each new item or full refresh titleView is handed to the item as its
        // anchor and showPopupMenu is called.
        if ((dirty & 65) != 0) {
            TextView titleText = (TextView) this.titleView;
            if (item != null) {
                item.anchorView = titleText;
                item.showPopupMenu();
            }
        }
        if ((dirty & 67) != 0) {
            // Visibility and margin both follow the same localVisible value.
            ViewBindings.setVisibleOrGone(this.rootLayout, localVisible);
            ViewBindings.setMarginsAndSize(this.rootLayout, null, null, null, null, null, margin);
        }
        if ((dirty & 73) != 0) {
            TextViewBindingAdapter.setText((TextView)this.summaryView, localSummaryText);
        }
        if ((dirty & 69) != 0) {
            TextViewBindingAdapter.setText((TextView)this.actionView, localTitleText);
        }
    }

    /**
     * True while any bit is set, including bits from onFieldChange that no pass has consumed yet.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces rather than ORs the bits with 64, a bit that on its own passes every write mask in
     * executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64;
        }
        this.requestRebind();
    }

    /**
     * Maps a change to a dirty bit by slot: 0 the item, 1 visibility, 2 title text, 3 summary
     * text. On the item, id 0 marks the whole item (bit 1), and each other known id marks one bit;
     * for example, 384 sets 4, as a titleText change in slot 2 does.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldVariableId, Object field) {
        boolean title = false;
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                SelectPrefItem item = (SelectPrefItem)field;
                if (fieldVariableId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 1;
                        return true;
                    }
                }
                if (fieldVariableId == 394) {
                    synchronized(this) {
                        this.dirtyFlags |= 2;
                        return true;
                    }
                }
                if (fieldVariableId == 215) {
                    synchronized(this) {
                        this.dirtyFlags |= 16;
                        return true;
                    }
                }
                if (fieldVariableId == 384) {
                    synchronized(this) {
                        this.dirtyFlags |= 4;
                        return true;
                    }
                }
                if (fieldVariableId == 186) {
                    synchronized(this) {
                        this.dirtyFlags |= 8;
                        return true;
                    }
                }
                if (fieldVariableId == 20) {
                    synchronized(this) {
                        this.dirtyFlags |= 32;
                        return true;
                    }
                }
                // Unknown item property ids leave dirtyFlags unchanged and report no change.
                return title;
            }
            case 1: {
                ObservableBoolean observable = (ObservableBoolean)field;
                if (fieldVariableId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 2;
                        return true;
                    }
                }
                return false;
            }
            case 3: {
                ObservableField labelInfo = (ObservableField)field;
                if (fieldVariableId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 8;
                        return true;
                    }
                }
                return false;
            }
            case 2: {
                ObservableField labelInfo = (ObservableField)field;
                if (fieldVariableId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 4;
                        return true;
                    }
                }
                return false;
            }
        }

    }

    /**
     * Only variable 301 is accepted. It re-registers slot 0 on the new item, sets bit 1 and
     * schedules a rebind, so the next pass rereads every item value; any other id returns false.
     */
    @Override
    public final boolean setVariable(int variable, Object variableValue) {
        boolean b = false;
        if (301 == variable) {
            SelectPrefItem item = (SelectPrefItem)variableValue;
            this.updateRegistration(0, item);
            super.viewModel = item;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            this.notifyPropertyChanged(301);
            super.requestRebind();
            b = true;
        }
        return b;
    }
}
