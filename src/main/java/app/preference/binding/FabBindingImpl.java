/*
 * Binds a preference row (a ConstraintLayout with title, summary and icon) to a ClickPrefItem view
 * model. The model is observed in slot 0, and its visibility, title, icon and summary observables
 * are observed in slots 1 to 4. Changes reported through G0 become dirty bits. executeBindings
 * reads only the observables whose bits are set, re-registering each one, and then pushes the
 * values to the views. Visibility also sets a -2 offset on the root.
 */
package app.preference.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.mirotra.np.R;

import app.binding2.ViewBindings;
import app.prefs.items.ClickPrefItem;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class FabBindingImpl extends FabBinding {

    /**
     * Bit meanings: 1 view model, 2 visibility, 4 title, 8 icon, 16 summary, 32 click listener, 64
     * full rebind. Local-only bits 128 and 256 record whether the row was visible.
     */
    public long dirtyFlags;

    public final ConstraintLayout root;

    public FabBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four mapped slots: 0 root, 1 title, 2 summary, 3 icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private FabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed slots are reserved: the view model plus its four observable fields.
        super(5, root, (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[1], bindingComponent);
        this.dirtyFlags = -1L;
        ((ImageView) this.icon).setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        ((TextView) this.summary).setTag(null);
        ((TextView) this.title).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            // 64 alone drives a full refresh, since every mask tested in executeBindings includes
            // 0x40.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 301 is accepted, and the cast requires a ClickPrefItem; any other object type
        // throws ClassCastException.
        if (301 != variableId) {
            return false;
        }
        ClickPrefItem clickPrefItem = (ClickPrefItem) variable;
        // Registering slot 0 makes the model's property changes arrive in G0 as case 0.
        updateRegistration(0, clickPrefItem);
        this.viewModel = clickPrefItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(301);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock so that changes arriving during
            // the pass schedule another one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean visible = false;
        ClickPrefItem viewModel = (ClickPrefItem) this.viewModel;
        float offset = 0.0F;
        CharSequence summaryText = null;
        View.OnClickListener onClick;
        CharSequence titleText;
        Drawable iconDrawable;
        if ((0x7fL & dirtyFlags) != 0L) {
            long visibleFlags = dirtyFlags & 0x43L;
            // The visibility field is registered in slot 1 each pass, so if the model swaps in a
            // new ObservableBoolean, the new one is observed.
            if (visibleFlags != 0L) {
                ObservableBoolean visibleField;
                if (viewModel != null) {
                    visibleField = viewModel.visibility;
                } else {
                    visibleField = null;
                }
                updateRegistration(1, visibleField);
                if (visibleField != null) {
                    // visible stays false when there is no model or no visibility field, which
                    // hides the root.
                    visible = visibleField.b;
                }
                if (visibleFlags != 0L) {
                    dirtyFlags |= visible ? 256L : 128L;
                }
                if (visible) {
                    // A visible row gets -2.0 as the last argument to setMarginsAndSize; a hidden
                    // row gets 0.0.
                    offset = -2.0F;
                }
            }
            // The click listener is taken directly from the model, not from an observable, so only
            // bits 1, 32 and 64 refresh it.
            onClick = (dirtyFlags & 0x61L) != 0L && viewModel != null ? viewModel.clickListener : null;
            if ((dirtyFlags & 0x45L) != 0L) {
                ObservableField titleField;
                if (viewModel != null) {
                    titleField = viewModel.titleText;
                } else {
                    titleField = null;
                }
                // Title, icon and summary each follow the same steps: take the field from the
                // model, register it in its slot (2, 3 or 4), then read b from it and cast it to
                // the view's type.
                updateRegistration(2, titleField);
                if (titleField != null) {
                    titleText = (CharSequence) titleField.b;
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }
            if ((dirtyFlags & 0x49L) != 0L) {
                ObservableField iconField;
                if (viewModel != null) {
                    iconField = viewModel.icon;
                } else {
                    iconField = null;
                }
                updateRegistration(3, iconField);
                if (iconField != null) {
                    iconDrawable = (Drawable) iconField.b;
                } else {
                    iconDrawable = null;
                }
            } else {
                iconDrawable = null;
            }
            if ((dirtyFlags & 0x51L) != 0L) {
                ObservableField summaryField;
                if (viewModel != null) {
                    summaryField = viewModel.summaryText;
                } else {
                    summaryField = null;
                }
                updateRegistration(4, summaryField);
                if (summaryField != null) {
                    // summaryText keeps its initial null when there is no model or field, so the
                    // summary text is cleared.
                    summaryText = (CharSequence) summaryField.b;
                }
            }
        } else {
            summaryText = null;
            onClick = null;
            titleText = null;
            iconDrawable = null;
        }
        if ((0x49L & dirtyFlags) != 0L) {
            ((ImageView) this.icon).setImageDrawable(iconDrawable);
        }
        if ((dirtyFlags & 0x43L) != 0L) {
            ViewBindings.setVisible(this.root, visible);
            // Margins and size are updated together with visibility, so the offset always follows
            // the visible flag chosen in the same pass.
            ViewBindings.setMarginsAndSize(this.root, null, null, null, null, null, offset);
        }
        if ((0x61L & dirtyFlags) != 0L) {
            this.root.setOnClickListener(onClick);
        }
        if ((0x51L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText((TextView) this.summary, summaryText);
        }
        if ((dirtyFlags & 0x45L) != 0L) {
            TextViewBindingAdapter.setText((TextView) this.title, titleText);
        }
    }

    @Override
    public final boolean G0(int localFieldId, int i, Object object) {
        // Case 0 maps model property ids to bits: 394 visibility, 215 click, 384 title, 186
        // summary and 132 icon. Id 0 marks the whole model. Any other id returns false.
        boolean result = false;
        switch (localFieldId) {
            case 0:
                ClickPrefItem clickPrefItem = (ClickPrefItem) object;
                if (i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                } else if (i == 394) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                } else if (i == 215) {
                    synchronized (this) {
                        this.dirtyFlags |= 32;
                    }
                } else if (i == 384) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                } else if (i == 186) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                    }
                } else {
                    if (i != 132) {
                        return result;
                    }
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                }
                return true;
            case 1:
                // Cases 1 to 4 are the observable fields themselves; only a whole-value change (id
                // 0) marks the matching bit.
                ObservableBoolean observableBoolean = (ObservableBoolean) object;
                if (i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                        result = true;
                    }
                    return result;
                }
                return result;
            case 2:
                ObservableField observableField = (ObservableField) object;
                if (i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                        result = true;
                    }
                    return result;
                }
                return result;
            case 3:
                ObservableField observableField2 = (ObservableField) object;
                if (i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                        result = true;
                    }
                    return result;
                }
                return result;
            case 4:
                ObservableField observableField3 = (ObservableField) object;
                if (i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                        result = true;
                    }
                    return result;
                }
                return result;
            default:
                return false;
        }
    }
}
