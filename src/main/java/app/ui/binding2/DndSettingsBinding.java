/*
 * Binds a TTS effect editor row made of a text field for the spoken template, a switch for
 * bypassDnd, a save button and an advanced-options button. Binding runs both ways. r0 pushes the
 * template and bypassDnd values from itemData's ttsState into the views, and textInputChanged and
 * dndSwitchChanged push user edits back into the same observables. Every source of change owns one
 * bit of mDirtyFlags, which G0 and J0 set under the lock. r0 tests groups of bits with masks to
 * decide which views to touch, so any change to the bit layout needs the matching change to the
 * masks.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirotra.np.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import animation.AnimationHelper;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.convert.StringObservable;
import app.model.webhook.RuleAdvancedPage;
import app.model.webhook.RuleEditPage;
import app.model.webhook.RuleOptionsPage;
import app.prefs.items.ClickHandler;
import app.rule.effect.TtsEffectDetail;
import app.rule.effect.TtsSettings;

public final class DndSettingsBinding extends ItemBaseBinding  {

    /**
     * Maps the views that have ids but no expressions to their slots in the bindings array: the
     * input layout goes to slot 5 and the option row to slot 6. Both are handed to the base
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.edit, 5);
        sViewsWithIds.put(R.id.option_dnd, 6);
    }

    // writes the edited text back into the TTS template
    public androidx.databinding.InverseBindingListener textInputChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the current text, then walks itemData, ttsState and template in turn. If any
            // link is null the edit is dropped and nothing is written.
            String text = TextViewBindingAdapter.getTextString((TextInputEditText) DndSettingsBinding.this.mTextInput);
            TtsEffectDetail itemData = (TtsEffectDetail) DndSettingsBinding.this.itemData;
            if (itemData != null) {
                TtsSettings ttsSettings = itemData.ttsState;
                if (ttsSettings != null) {
                    StringObservable template = ttsSettings.template;
                    if (template != null) {
                        template.s0(text);
                    }
                }
            }
        }
    };

    // writes the switch state back into the TTS settings
    public androidx.databinding.InverseBindingListener dndSwitchChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // Follows the same walk as the text listener but ends at bypassDnd, so a toggle made
            // while no item is bound leaves the model untouched.
            boolean checked = DndSettingsBinding.this.dndSwitch.isChecked();
            TtsEffectDetail itemData = (TtsEffectDetail) DndSettingsBinding.this.itemData;
            if (itemData != null) {
                TtsSettings ttsSettings = itemData.ttsState;
                if (ttsSettings != null) {
                    androidx.databinding.ObservableBoolean dndEnabled = ttsSettings.bypassDnd;
                    if (dndEnabled != null) {
                        dndEnabled.s0(checked);
                    }
                }
            }
        }
    };

    /**
     * Pending-update bits: 0x1 viewModel, 0x2 data, 0x4 bypassDnd, 0x8 listener, 0x10 options,
     * 0x20 itemData, 0x40 template, 0x80 listener field 206, 0x100 itemData field 390, 0x200
     * itemData field 276, and 0x400 the initial pass.
     */
    public long mDirtyFlags = -1L;

    public final Switch dndSwitch;

    public final ImageButton advancedButton;

    public DndSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.F0(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private DndSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class holds the save button (slot 3), the template field (slot 1), its input
        // layout (slot 5) and the option row (slot 6). Slots 2 and 4 are kept here.
        super(bindingComponent, root, 7, (Button) bindings[3], (TextInputLayout) bindings[5], (TextInputEditText) bindings[1], (LinearLayout) bindings[6]);
        ((Button) this.mToolBar).setTag(null);
        ((TextInputEditText) this.mTextInput).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.dndSwitch = (Switch) bindings[2];
        this.dndSwitch.setTag(null);
        this.advancedButton = (ImageButton) bindings[4];
        this.advancedButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        D0();
    }

    // field and variable ids are the generated BR values
    @Override
    public final boolean G0(int localFieldId, int fieldId, Object object) {
        // Each local id names one observed object. Ids 2 and 6 are the bypassDnd and template
        // observables that r0 hands over itself, and ids 3 and 5 are the listener and itemData
        // registered in J0.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((AnimationHelper) object, fieldId);
            case 1 :
                return onDataChanged((RuleEditPage) object, fieldId);
            case 2 :
                return onDndEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onListenerChanged((RuleAdvancedPage) object, fieldId);
            case 4 :
                return onOptionsChanged((RuleOptionsPage) object, fieldId);
            case 5 :
                return onItemDataChanged((TtsEffectDetail) object, fieldId);
            case 6 :
                return onTemplateChanged((StringObservable) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(AnimationHelper object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDataChanged(RuleEditPage object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onDndEnabledChanged(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 206 sets only the advanced-click bit, so r0 re-reads listener.advancedHelper and
     * leaves every other view alone.
     */
    private boolean onListenerChanged(RuleAdvancedPage object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 206) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onOptionsChanged(RuleOptionsPage object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 390 (0x100) re-reads ttsState, and through it the switch and the text. Field 276
     * (0x200) re-reads only updateListener for the save button. Field 0 refreshes all of them.
     */
    private boolean onItemDataChanged(TtsEffectDetail object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 390) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 276) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onTemplateChanged(StringObservable object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean J0(int variableId, Object variable) {
        // Only listener and itemData set dirty bits here. viewModel, data and options are just
        // stored and change no view by themselves.
        boolean variableSet = true;
        if (396 == variableId) {
            this.viewModel = (AnimationHelper) variable;
        }
        else if (311 == variableId) {
            this.data = (RuleEditPage) variable;
        }
        else if (306 == variableId) {
            RuleAdvancedPage listener = (RuleAdvancedPage) variable;
            K0(3, listener);
            this.listener = listener;
            synchronized(this) {
                this.mDirtyFlags |= 0x8L;
            }
            q0(306);
            I0();
        }
        else if (176 == variableId) {
            this.options = (RuleOptionsPage) variable;
        }
        else if (316 == variableId) {
            TtsEffectDetail itemData = (TtsEffectDetail) variable;
            K0(5, itemData);
            this.itemData = itemData;
            synchronized(this) {
                this.mDirtyFlags |= 0x20L;
            }
            q0(316);
            I0();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void r0() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final RuleAdvancedPage listener = (RuleAdvancedPage) this.listener;
        final TtsEffectDetail itemData = (TtsEffectDetail) this.itemData;
        long advancedFlags = dirtyFlags & 0x488L;
        // Mask 0x488 covers the initial pass, a new listener and its field 206. When no listener
        // is bound, the button receives a null click listener.
        ClickHandler advancedClick = advancedFlags != 0L && listener != null ? listener.advancedHelper : null;
        boolean dndEnabled = false;
        app.rules.ui.ClickHandler saveClick;
        String template;
        if ((dirtyFlags & 0x764L) != 0L) {
            saveClick = (dirtyFlags & 0x620L) != 0L && itemData != null ? itemData.updateListener : null;
            if ((dirtyFlags & 0x564L) != 0L) {
                TtsSettings ttsSettings;
                if (itemData != null) {
                    ttsSettings = itemData.ttsState;
                } else {
                    ttsSettings = null;
                }
                if ((dirtyFlags & 0x524L) != 0L) {
                    androidx.databinding.ObservableBoolean dndObservable;
                    if (ttsSettings != null) {
                        dndObservable = ttsSettings.bypassDnd;
                    } else {
                        dndObservable = null;
                    }
                    // Local id 2 matches the G0 case that routes to onDndEnabledChanged. A null
                    // observable is passed as well when no settings are reachable.
                    K0(2, dndObservable);
                    if (dndObservable != null) {
                        dndEnabled = dndObservable.b;
                    }
                }
                if ((dirtyFlags & 0x560L) != 0L) {
                    androidx.databinding.ObservableField templateObservable;
                    if (ttsSettings != null) {
                        templateObservable = ttsSettings.template;
                    } else {
                        templateObservable = null;
                    }
                    // Local id 6 matches the G0 case that routes to onTemplateChanged.
                    K0(6, templateObservable);
                    if (templateObservable != null) {
                        template = (String) templateObservable.b;
                    } else {
                        template = null;
                    }
                } else {
                    template = null;
                }
            } else {
                dndEnabled = false;
                template = null;
            }
        } else {
            saveClick = null;
            dndEnabled = false;
            template = null;
        }
        if ((dirtyFlags & 0x620L) != 0L) {
            ((Button) this.mToolBar).setOnClickListener(saveClick);
        }
        if ((dirtyFlags & 0x560L) != 0L) {
            // The androidx setText adapter skips a view whose text already matches. Because of
            // that, the template echoed back by textInputChanged does not reset the cursor while
            // the user types.
            TextViewBindingAdapter.setText((TextInputEditText) this.mTextInput, template);
        }
        if ((dirtyFlags & 0x400L) != 0L) {
            // The write-back listeners are attached only when the initial-pass bit 0x400 is set.
            TextViewBindingAdapter.setTextWatcher((TextInputEditText) this.mTextInput, this.textInputChanged);
            CompoundButtonBindingAdapter.setListeners(this.dndSwitch, this.dndSwitchChanged);
        }
        if ((dirtyFlags & 0x524L) != 0L) {
            // Runs for a change to bypassDnd, ttsState or itemData, and for the initial pass. When
            // no observable is reachable, the switch is set unchecked.
            CompoundButtonBindingAdapter.setChecked(this.dndSwitch, dndEnabled);
        }
        if (advancedFlags != 0L) {
            this.advancedButton.setOnClickListener(advancedClick);
        }
    }
    @Override
    public final boolean B0() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void D0() {
        synchronized(this) {
                this.mDirtyFlags = 0x400L;
        }
        I0();
    }
}
