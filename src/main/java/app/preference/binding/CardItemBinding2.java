/*
 * Binds a card row to a LabelPrefItem. The item's visibility shows or hides the ConstraintLayout
 * and sets its margin, and its title text fills the label. setItem stores and watches the item,
 * onFieldChange turns changes of the item or its observables into dirty bits, and executeBindings
 * writes only the views those bits cover. The dirty bits are shared between these calls under
 * synchronized blocks.
 */
package app.preference.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.binding2.ViewBindings;
import app.prefs.items.LabelPrefItem;
import app.prefs.items.PrefItem;
import com.mirotra.np.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CardItemBinding2 extends AbstractItemBinding {
    /**
     * Bits: 1 item, 2 visibility, 4 title text, 8 full refresh. Bits 16 and 32 mark the visibility
     * outcome on the local copy only.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout cardLayout;

    public CardItemBinding2(DataBindingComponent bindingComponent, View view) {
        // Two slots: 0 is the card root and 1 is the label.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private CardItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 becomes the base's label field.
        super(bindingComponent, view, (TextView) bindings[1]);
        this.cardLayout = (ConstraintLayout) bindings[0];
        this.cardLayout.setTag(null);
        this.label.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets bit 8 so the first pass binds both views.
        this.invalidateAll();
    }

    /**
     * For example, a visibility change leaves dirty 2. 2 & 11 rereads visibility and applies it,
     * while 2 & 13 is zero, so the label keeps its text.
     */
    @Override
    public final void executeBindings() {
        long dirty;
        boolean localVisible = false;
        float margin = 0.0f;
        CharSequence charSequence = null;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PrefItem item = this.item;
        // 15 covers bits 1 to 8. Without them the locals keep their defaults (not visible, margin
        // 0, null text) and no view is written.
        if ((dirty & 15) != 0) {
            // 11 = 8 | 2 | 1.
            long visibleDirty = dirty & 11;
            if (visibleDirty != 0) {
                ObservableBoolean observable;
                if (item != null) {
                    observable = item.visibility;
                }
                else {
                    observable = null;
                }
                // Slot 1 follows the current item's visibility observable, or nothing when the
                // item is null.
                this.updateRegistration(1, observable);
                if (observable != null) {
                    localVisible = observable.b;
                }
                if (visibleDirty != 0) {
                    dirty = localVisible ? dirty | 32 : dirty | 16;
                }
                // Visible cards get margin -2.0; hidden ones keep 0.0.
                if (localVisible) {
                    margin = -2.0f;
                }
            }
            // 13 = 8 | 4 | 1, and slot 2 follows titleText.
            if ((dirty & 13) != 0) {
                ObservableField labelInfo;
                if (item != null) {
                    labelInfo = item.titleText;
                }
                else {
                    labelInfo = null;
                }
                this.updateRegistration(2, labelInfo);
                if (labelInfo != null) {
                    charSequence = (CharSequence)labelInfo.b;
                }
            }
        }
        if ((dirty & 11) != 0) {
            // A null item leaves localVisible false, and that value is what gets passed here.
            ViewBindings.setVisibleOrGone(this.cardLayout, localVisible);
            ViewBindings.setMarginsAndSize(this.cardLayout, null, null, null, null, null, margin);
        }
        if ((dirty & 13) != 0) {
            TextViewBindingAdapter.setText(this.label, charSequence);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        this.requestRebind();
    }

    /**
     * Slot 0 is the item, 1 its visibility and 2 its title text. On the item, id 0 marks the whole
     * item, while 394 and 384 set the same bits as changes in slots 1 and 2.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldVariableId, Object field) {
        boolean title = false;
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                LabelPrefItem item = (LabelPrefItem)field;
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
                if (fieldVariableId == 384) {
                    synchronized(this) {
                        this.dirtyFlags |= 4;
                        return true;
                    }
                }
                // Other property ids are ignored and report no change.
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
     * Only 301 is handled, through setItem; other ids return false.
     */
    @Override
    public final boolean setVariable(int variable, Object variableValue) {
        boolean b;
        if (301 == variable) {
            this.setItem((LabelPrefItem)variableValue);
            b = true;
        }
        else {
            b = false;
        }
        return b;
    }

    /**
     * Registers slot 0 on the new item so its changes, not the old item's, reach onFieldChange.
     * Bit 1 then makes both views rebind.
     */
    @Override
    public final void setItem(LabelPrefItem item) {
        this.updateRegistration(0, item);
        super.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(301);
        super.requestRebind();
    }
}
