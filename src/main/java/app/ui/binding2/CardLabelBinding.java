/*
 * Binds a MuteEffectDetail to a label row: a frame shown only when the item's observerScope field
 * holds non-empty text, and a text view showing that text. J0 accepts nine variable ids, but only
 * id 316 registers its value and marks it dirty. G0 turns reports from ten observed slots into one
 * bit each. When the item, its observerScope field or a full refresh is dirty, r0 rereads the text
 * and rewrites both views; D0 requests that full refresh with bit 0x400.
 */
package app.ui.binding2;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import animation.AnimationHelper;
import app.binding2.ViewBindings;
import androidx.databinding.ObservableField;
import app.model.webhook.AppPickerViewModel;
import app.model.webhook.OverlayPermissionViewModel;
import app.model.webhook.RuleActionsPage;
import app.model.webhook.RuleEditPage;
import app.model.webhook.RuleOptionsPage;
import app.model.webhook.TextConditionPage;
import app.model.webhook.TimeRangePage;
import app.rule.effect.MuteEffectDetail;
import com.mirotra.np.R;

public final class CardLabelBinding extends CardBaseBinding {
    /**
     * Bits 0x1 to 0x200 belong to local field ids 0 to 9 in the order G0 lists them, and 0x400 is
     * the full refresh. The value starts with every bit set until the constructor's D0 call
     * replaces it.
     */
    public long mDirtyFlags = -1L;
    public final android.widget.FrameLayout mboundView0;
    public final android.widget.TextView mboundView1;

    public CardLabelBinding(DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // No extra view ids and no included layouts are mapped, so the array holds just the frame
        // at slot 0 and the text view at slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private CardLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 matches the ten local field ids, 0 to 9, that G0 dispatches.
        super(10, root, bindingComponent);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets a later lookup from the
        // view find it.
        root.setTag(R.id.dataBinding, this);
        D0();
    }

    /**
     * Returns true for each of the nine listed ids and false otherwise. For 316 the item is
     * registered under local field 6, which matches G0 case 6 and its bit 0x40.
     */
    @Override
    public boolean J0(final int variableId, @androidx.annotation.Nullable final Object variable) {
    boolean variableSet = true;
        if (115 == variableId) {
            this.mListener = (OverlayPermissionViewModel) variable;
        }
        else if (364 == variableId) {
            this.mFifthView = (RuleActionsPage) variable;
        }
        else if (396 == variableId) {
            this.mViewModel = (AnimationHelper) variable;
        }
        else if (311 == variableId) {
            this.mFirstView = (RuleEditPage) variable;
        }
        else if (176 == variableId) {
            this.mSixthView = (RuleOptionsPage) variable;
        }
        else if (316 == variableId) {
            MuteEffectDetail ItemData = (MuteEffectDetail) variable;
            // Observation moves from any earlier item to this one, and a null item drops it.
            updateRegistration(6, ItemData);
            this.mItemData = ItemData;
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(316);
            I0();
        }
        else if (370 == variableId) {
            this.mSecondView = (TextConditionPage) variable;
        }
        else if (27 == variableId) {
            this.mThirdView = (AppPickerViewModel) variable;
        }
        else if (377 == variableId) {
            this.mFourthView = (TimeRangePage) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean B0() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * 0x400 lies above the ten per-field bits and is part of r0's 0x448 mask, so the next pass
     * writes both views even if no item has been set.
     */
    @Override
    public void D0() {
        synchronized(this) {
            mDirtyFlags = 0x400L;
        }
        I0();
    }

    /**
     * Each case casts the object to the type registered in that slot. Slot 3 is filled by r0 with
     * the item's ObservableField, not by J0.
     */
    @Override
    public boolean G0(final int localFieldId, final int fieldId, final Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeListener((OverlayPermissionViewModel) object, fieldId);
            case 1 :
                return onChangeFifthView((RuleActionsPage) object, fieldId);
            case 2 :
                return onChangeViewModel((AnimationHelper) object, fieldId);
            case 3 :
                return onChangeItemDataObserverScope((ObservableField) object, fieldId);
            case 4 :
                return onChangeFirstView((RuleEditPage) object, fieldId);
            case 5 :
                return onChangeSixthView((RuleOptionsPage) object, fieldId);
            case 6 :
                return onChangeItemData((MuteEffectDetail) object, fieldId);
            case 7 :
                return onChangeSecondView((TextConditionPage) object, fieldId);
            case 8 :
                return onChangeThirdView((AppPickerViewModel) object, fieldId);
            case 9 :
                return onChangeFourthView((TimeRangePage) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListener(OverlayPermissionViewModel Listener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFifthView(RuleActionsPage FifthView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(AnimationHelper ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Set when the value inside the registered ObservableField changes (field id 0), which sends
     * r0 back to reread the text.
     */
    private boolean onChangeItemDataObserverScope(ObservableField ItemDataObserverScope, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstView(RuleEditPage FirstView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSixthView(RuleOptionsPage SixthView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemData(MuteEffectDetail ItemData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondView(TextConditionPage SecondView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdView(AppPickerViewModel ThirdView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFourthView(TimeRangePage FourthView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock before any view is touched, so a change
     * reported during the writes sets a bit for a later pass.
     */
    @Override
    public void r0() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence javaLangStringItemDataObserverScopeB = null;
        MuteEffectDetail ItemData = (MuteEffectDetail) this.mItemData;
        ObservableField<?> ItemDataObserverScope = null;
        boolean booleanEmptyJavaLangStringItemDataObserverScopeB = false;

        // 0x448 = 0x400 | 0x40 | 0x8: a full refresh, a new item, or a new value in the item's
        // observerScope field.
        if ((dirtyFlags & 0x448L) != 0) {
                // read ItemData.observerScope
                ItemDataObserverScope = (ItemData != null) ? ItemData.observerScope : null;
                // Registering again on every such pass makes slot 3 follow whichever
                // ObservableField the current item holds; a null field drops the observation.
                updateRegistration(3, ItemDataObserverScope);

                // The stored value is cast to CharSequence, so the field must hold text; a null
                // field leaves the text null.
                if (ItemDataObserverScope != null) {
                    // read ItemData.observerScope value
                    javaLangStringItemDataObserverScopeB = (java.lang.CharSequence) ItemDataObserverScope.get();
                }

                // read !TextUtils.isEmpty(ItemData.observerScope value)
                booleanEmptyJavaLangStringItemDataObserverScopeB = !TextUtils.isEmpty(javaLangStringItemDataObserverScopeB);
        }
        // Example: a value of "" or null makes isEmpty true, so the frame becomes gone and the
        // text is cleared; a value "Work" makes the frame visible and shows "Work".
        if ((dirtyFlags & 0x448L) != 0) {
            ViewBindings.setVisibleOrGone(this.mboundView0, booleanEmptyJavaLangStringItemDataObserverScopeB);
            TextViewBindingAdapter.setText(this.mboundView1, javaLangStringItemDataObserverScopeB);
        }
    }
}
