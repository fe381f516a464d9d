/*
 * Binds an InputChipsView inside a frame layout to a RuleEditPage and a TriggerButtonEffect, which
 * supply the highlighted state, the chip list and the chip callbacks. Of the variables J0 accepts,
 * only these two set dirty bits; the others are stored in fields without touching mDirtyFlags. G0
 * turns field changes into separate bits, and r0 takes and clears the bits under the lock. It then
 * pushes to the view only the properties whose mask overlaps the bits it took. D0, called from the
 * constructor, sets bit 16384, which is in every mask, so the first pass applies everything,
 * including the fixed hint and text color.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import app.binding2.ViewAction;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import app.model.webhook.AppPickerViewModel;
import app.model.webhook.ChipFunction;
import app.model.webhook.OverlayPermissionViewModel;
import app.model.webhook.RuleActionsPage;
import app.model.webhook.RuleEditPage;
import app.model.webhook.RuleOptionsPage;
import app.model.webhook.TextConditionPage;
import app.model.webhook.TimeRangePage;
import app.rule.effect.RuleEffectHolder;
import app.rule.effect.TriggerButtonEffect;
import app.binding.error.ViewUtils;
import animation.AnimationHelper;
import notification.ChipFilter;
import adapters.BindingAdapters;
import com.mirotra.design.view.inputChips.ChipManager;

import com.mirotra.design.view.inputChips.InputChipsView;
import com.mirotra.np.R;

public final class InputChipsBinding2 extends BaseContentBinding {

    // Bit set of the bindings that still have to be executed
    public long mDirtyFlags = -1L;

    public InputChipsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.F0(bindingComponent, root, 2, null, null));
    }

    private InputChipsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 of the bindings array holds the chips view and slot 0 the outer frame layout.
        super(bindingComponent, root, 10, (InputChipsView) bindings[1]);
        ((InputChipsView) rootView).setTag((Object) null);
        ((FrameLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Sets the initial bit so the first r0 pass applies every property of the view.
        D0();
    }

    @Override
    public final boolean G0(int localFieldId, int fieldId, Object obj) {
        // Field id 0 on slot n sets bit 1 shifted left by n, from slot 0 giving 1 up to slot 9
        // giving 512. Only slots 2 and 8 map further field ids, and any other combination returns
        // false.
        switch (localFieldId) {
            case 0:
                OverlayPermissionViewModel overlayPermissionViewModel = (OverlayPermissionViewModel) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    return true;
                }
                break;
            case 1:
                AnimationHelper animationHelper = (AnimationHelper) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                    return true;
                }
                break;
            case 2:
                RuleEditPage ruleEditPage = (RuleEditPage) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    return true;
                } else if (fieldId == 108) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1024;
                    }
                    return true;
                }
                break;
            case 3:
                AppPickerViewModel appPickerViewModel = (AppPickerViewModel) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8;
                    }
                    return true;
                }
                break;
            case 4:
                TimeRangePage timeRangePage = (TimeRangePage) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16;
                    }
                    return true;
                }
                break;
            case 5:
                RuleActionsPage ruleActionsPage = (RuleActionsPage) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32;
                    }
                    return true;
                }
                break;
            case 6:
                // Slot 6 carries the chip list that r0 takes from the effect's chipsBridge; bit 64
                // lies only in mask 16704 and its superset 31040, so a change to the list content
                // reruns setChips.
                ObservableList observable = (ObservableList) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 64;
                    }
                    return true;
                }
                break;
            case 7:
                RuleOptionsPage ruleOptionsPage = (RuleOptionsPage) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 128;
                    }
                    return true;
                }
                break;
            case 8:
                TriggerButtonEffect triggerButtonEffect = (TriggerButtonEffect) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 256;
                    }
                    return true;
                } else if (fieldId == 180) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2048;
                    }
                    return true;
                } else if (fieldId == 213) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4096;
                    }
                    return true;
                } else if (fieldId == 214) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8192;
                    }
                    return true;
                }
                break;
            case 9:
                TextConditionPage textConditionPage = (TextConditionPage) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 512;
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public final boolean J0(int variableId, Object obj) {
        // Only ids 311 and 316 set dirty bits and call K0, q0 and I0; ids 115, 396, 27, 377, 364,
        // 176 and 370 just store the object and set no bit, and unknown ids return false.
        if (115 == variableId) {
            this.lastText = (OverlayPermissionViewModel) obj;
        } else if (396 == variableId) {
            this.viewModel = (AnimationHelper) obj;
        } else if (311 == variableId) {
            RuleEditPage ruleEditPage = (RuleEditPage) obj;
            // Slot 2 matches case 2 of G0, and bit 4 is part of highlight mask 17412.
            K0(2, ruleEditPage);
            this.secondaryText = ruleEditPage;
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            q0(311);
            I0();
        } else if (27 == variableId) {
            this.tertiaryText = (AppPickerViewModel) obj;
        } else if (377 == variableId) {
            this.imageView = (TimeRangePage) obj;
        } else if (364 == variableId) {
            this.spacer = (RuleActionsPage) obj;
        } else if (176 == variableId) {
            this.extraText = (RuleOptionsPage) obj;
        } else if (316 == variableId) {
            TriggerButtonEffect triggerButtonEffect = (TriggerButtonEffect) obj;
            // Slot 8 matches case 8 of G0; bit 256 is in every effect mask, so a new effect
            // reapplies the chip list and all four callbacks.
            K0(8, triggerButtonEffect);
            this.viewModelBase = triggerButtonEffect;
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            q0(316);
            I0();
        } else if (370 != variableId) {
            return false;
        } else {
            this.primaryAction = (TextConditionPage) obj;
        }
        return true;
    }

    @Override
    public final void r0() {
        ChipFunction chipFunction;
        ObservableArrayList changeRegistry;
        ChipFilter chipFilter;
        ViewAction dispatcher;
        ChipManager.SubmitListener autoCompleteAdapter;
        long dirtyFlags;
        // Zeroing the flags while still holding the lock keeps bits set during this pass for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RuleEditPage ruleEditPage = (RuleEditPage) this.secondaryText;
        TriggerButtonEffect triggerButtonEffect = (TriggerButtonEffect) this.viewModelBase;
        boolean extraChecked = false;
        // Mask 17412 = 16384 + 1024 + 4: initial bind, field 108 of the page, or a new page. A
        // null page counts as option 0; e.g. when lastOption becomes R.id.con_check_extra and
        // field 108 reports it, bit 1024 is set and setHighlighted gets true.
        long checkedDirty = dirtyFlags & 17412;
        if (checkedDirty != 0) {
            if ((ruleEditPage != null ? ruleEditPage.lastOption : 0) == R.id.con_check_extra) {
                extraChecked = true;
            }
        }
        // Mask 31040 = 16384 + 8192 + 4096 + 2048 + 256 + 64, the union of the five effect masks
        // below; when none is dirty, every value is left null and none of the related setters
        // runs.
        if ((31040 & dirtyFlags) != 0) {
            // Mask 16704 is the initial and new-effect bits plus bit 64 for list content; the list
            // is handed to L0 under slot 6, the number case 6 of G0 handles.
            if ((dirtyFlags & 16704) != 0) {
                RuleEffectHolder ruleEffectHolder = triggerButtonEffect != null ? triggerButtonEffect.chipsBridge : null;
                changeRegistry = ruleEffectHolder != null ? ruleEffectHolder.changeRegistry : null;
                L0(6, changeRegistry);
                // The transformer uses only mask 16640 (initial and new effect); when only the
                // list content changed it stays null, and setAdapterTransformer is skipped as
                // well.
                if ((dirtyFlags & 16640) == 0 || ruleEffectHolder == null) {
                    chipFunction = null;
                } else {
                    chipFunction = ruleEffectHolder.listenerHolder;
                }
            } else {
                chipFunction = null;
                changeRegistry = null;
            }
            // Mask 18688 adds bit 2048 for chipAdapter, 24832 adds 8192 for chipListener and 20736
            // adds 4096 for completeListener; a null effect resolves each of them to null.
            dispatcher = (dirtyFlags & 18688) == 0 ? null : triggerButtonEffect != null ? triggerButtonEffect.chipAdapter : null;
            autoCompleteAdapter = (dirtyFlags & 24832) == 0 ? null : triggerButtonEffect != null ? triggerButtonEffect.chipListener : null;
            chipFilter = (dirtyFlags & 20736) == 0 ? null : triggerButtonEffect != null ? triggerButtonEffect.completeListener : null;
        } else {
            chipFunction = null;
            changeRegistry = null;
            dispatcher = null;
            chipFilter = null;
            autoCompleteAdapter = null;
        }
        if (checkedDirty != 0) {
            ViewUtils.setHighlighted((InputChipsView) this.rootView, extraChecked);
        }
        // Null values from a missing effect or holder are still passed on whenever their mask is
        // dirty.
        if ((dirtyFlags & 16704) != 0) {
            ((InputChipsView) this.rootView).setChips(changeRegistry);
        }
        if ((dirtyFlags & 18688) != 0) {
            BindingAdapters.applyAction((InputChipsView) this.rootView, dispatcher);
        }
        if ((dirtyFlags & 16640) != 0) {
            ((InputChipsView) this.rootView).setAdapterTransformer(chipFunction);
        }
        if ((dirtyFlags & 20736) != 0) {
            ((InputChipsView) this.rootView).setOnCompleteItemClickListener(chipFilter);
        }
        if ((dirtyFlags & 24832) != 0) {
            ((InputChipsView) this.rootView).setOnSubmitClickListener(autoCompleteAdapter);
        }
        // Bit 16384 is set only by D0, so the hint and the secondary text color are applied on the
        // first pass and after any later D0 call.
        if ((dirtyFlags & 16384) != 0) {
            InputChipsView inputChipsView = (InputChipsView) this.rootView;
            inputChipsView.setHint(inputChipsView.getResources().getString(R.string.hint_extra_action_input_chip));
            InputChipsView inputChipsView2 = (InputChipsView) this.rootView;
            inputChipsView2.setTextColor(ViewDataBinding.w0(R.color.white_secondary_text, inputChipsView2));
        }
    }

    @Override
    public final boolean B0() {
        synchronized (this) {
            // True while any bit is pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void D0() {
        synchronized (this) {
            // Replaces all pending bits with 16384, which every mask in r0 contains.
            this.mDirtyFlags = 16384;
        }
        I0();
    }
}
