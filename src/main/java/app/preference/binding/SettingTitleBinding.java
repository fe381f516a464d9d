/*
 * Binds one TextView to a LabelPrefItem, using it both as the base label and as titleView. The
 * item's visibility shows or hides the text and sets its margin, and its title text becomes the
 * text. setVariable stores and watches the item, onFieldChange maps changes of the item and its
 * observables to dirty bits, and executeBindings writes only what those bits cover.
 */
package app.preference.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.binding2.ViewBindings;
import app.prefs.items.LabelPrefItem;
import com.mirotra.np.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SettingTitleBinding extends AbstractItemBinding {
    /**
     * Bits: 1 item, 2 visibility, 4 title text, 8 full refresh. Bits 16 and 32 mark the visibility
     * outcome on the local copy only.
     */
    public long dirtyFlags = -1;
    public final TextView titleView;

    public SettingTitleBinding(DataBindingComponent bindingComponent, View view) {
        // One slot, because the root itself is the TextView.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private SettingTitleBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[0]);
        // The same view as the base label, kept as a typed field.
        this.titleView = (TextView) bindings[0];
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Bit 8 makes the first pass bind both visibility and text.
        this.invalidateAll();
    }

    /**
     * For example, a titleText change reaches onFieldChange slot 2 as bit 4. 4 & 13 rewrites the
     * text, while 4 & 11 is zero, so visibility is untouched and slot 1 keeps its earlier
     * registration.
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
        LabelPrefItem item = (LabelPrefItem)this.item;
        // 15 covers bits 1 to 8; without them no value is read and no view is written.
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
                // Visible text gets margin -2.0; hidden text keeps 0.0.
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
            ViewBindings.setVisibleOrGone(this.titleView, localVisible);
            ViewBindings.setMarginsAndSize(this.titleView, null, null, null, null, null, margin);
        }
        if ((dirty & 13) != 0) {
            TextViewBindingAdapter.setText(this.titleView, charSequence);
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
                // Other property ids report no change.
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
     * Here setVariable does the work and setItem delegates to it. Any id other than 301 returns
     * false without touching state.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean validatedVariable = false;
        if (301 == variableId) {
            LabelPrefItem item = (LabelPrefItem)variable;
            this.updateRegistration(0, item);
            this.item = item;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            this.notifyPropertyChanged(301);
            super.requestRebind();
            validatedVariable = true;
            return validatedVariable;
        }
        return validatedVariable;
    }

    /**
     * Going through setVariable keeps one path that registers slot 0 and sets bit 1.
     */
    @Override
    public final void setItem(LabelPrefItem item) {
        setVariable(301, item);
    }
}
