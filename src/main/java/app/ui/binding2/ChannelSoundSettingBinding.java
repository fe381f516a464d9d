/*
 * Binds a template editor that switches between a default view (leftView, labelView, hintView) and
 * custom-template editors (closeButton, valueView, descriptionView). The switch follows
 * templateState.useCustomTemplate of the HideContentEffect held in pickerAdapter. Thirteen
 * observable slots feed bit flags in dirtyFlags, and executeBindings reads and clears these bits
 * and updates only the affected views. Edits flow back through two InverseBindingListeners into
 * titleState and messageState. Clicking leftView sets useCustomTemplate, whose change notification
 * flips the visibilities on the next pass.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.TooltipCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import animation.AnimationHelper;
import app.binding2.ViewBindings;
import app.convert.StringObservable;
import app.filter.TextFormatter;
import app.model.webhook.AppPickerViewModel;
import app.model.webhook.OverlayPermissionViewModel;
import app.model.webhook.RuleActionsPage;
import app.model.webhook.RuleAdvancedPage;
import app.model.webhook.RuleOptionsPage;
import app.model.webhook.RuleEditPage;
import app.model.webhook.TextConditionPage;
import app.model.webhook.TimeRangePage;
import app.rule.effect.HideContentEffect;
import app.rule.effect.HideTemplateState;
import app.ui.callback.ClickDispatcher;
import com.mirotra.base.util.SdkVersion;
import com.mirotra.np.R;

public final class ChannelSoundSettingBinding extends DateRangeBinding implements ClickDispatcher.ClickCallback {

    public static final SparseIntArray ids;

    static {
        // Views that have an id but no binding expression are found by id: icon1 goes to array
        // index 9 and app_name1 to index 10 of the 11-slot array built by mapBindings.
        SparseIntArray sparseIntArray = new SparseIntArray();
        ids = sparseIntArray;
        sparseIntArray.put(R.id.icon1, 9);
        ids.put(R.id.app_name1, 10);
    }
    /**
     * Bits 1 to 4096 mark slots 0 to 12 as dirty. 0x2000, 0x4000 and 0x8000 mark specific property
     * changes, and 0x10000 marks a full invalidation. The constructor's invalidateAll replaces the
     * initial -1 with 0x10000.
     */
    public long dirtyFlags = -1L;

    public final ClickDispatcher closeClickHandler;
    public final ConstraintLayout container;
    public InverseBindingListener descriptionWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Copies the description field's text into templateState.titleState. When
            // pickerAdapter, its templateState or titleState is null, the edit is dropped.
            String text = TextViewBindingAdapter.getTextString((EditText) ChannelSoundSettingBinding.this.descriptionView);
            HideContentEffect customTemplatePicker = (HideContentEffect) ChannelSoundSettingBinding.this.pickerAdapter;
            int i = 0;
            int i2 = customTemplatePicker != null ? 1 : 0;
            if (i2 != 0 && customTemplatePicker.templateState != null) {
                i = 1;
            }
            if (i != 0) {
                StringObservable stringObservable = customTemplatePicker.templateState.titleState;
                if (stringObservable != null) {
                    // Setting titleState notifies slot 5 and schedules a rebind that writes the
                    // same text back. TextViewBindingAdapter.setText skips text that has not
                    // changed, so the field keeps its cursor.
                    stringObservable.set(text);
                }
            }
        }
    };
    public InverseBindingListener valueWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Mirrors descriptionWatcher: the value field's text goes into messageState under the
            // same null checks.
            String text = TextViewBindingAdapter.getTextString((EditText) ChannelSoundSettingBinding.this.valueView);
            HideContentEffect customTemplatePicker = (HideContentEffect) ChannelSoundSettingBinding.this.pickerAdapter;
            int i = 0;
            int i2 = customTemplatePicker != null ? 1 : 0;
            if (i2 != 0 && customTemplatePicker.templateState != null) {
                i = 1;
            }
            if (i != 0) {
                StringObservable stringObservable = customTemplatePicker.templateState.messageState;
                if (stringObservable != null) {
                    stringObservable.set(text);
                }
            }
        }
    };
    public final ImageButton closeButton;
    public final TextView titleView;

    public ChannelSoundSettingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, ids));
    }

    private ChannelSoundSettingBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // Passes to the superclass the views it declares: leftView (7), the icon (9), hintView
        // (4), descriptionView (6), labelView (3) and valueView (5). This class keeps the
        // container (1), closeButton (2) and titleView (8) itself.
        super(bindingComponent, root, (ImageButton) objArr[7], (ImageView) objArr[9], (TextView) objArr[4], (EditText) objArr[6], (TextView) objArr[3], (EditText) objArr[5]);
        ((ImageButton) this.leftView).setTag(null);
        ((LinearLayout) objArr[0]).setTag(null);
        this.container = (ConstraintLayout) objArr[1];
        this.container.setTag(null);
        this.closeButton = (ImageButton) objArr[2];
        this.closeButton.setTag(null);
        this.titleView = (TextView) objArr[8];
        this.titleView.setTag(null);
        this.labelView.setTag(null);
        ((EditText) this.valueView).setTag(null);
        this.hintView.setTag(null);
        ((EditText) this.descriptionView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Routes leftView clicks, which executeBindings installs, to onItemClick.
        this.closeClickHandler = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, int i2, Object action) {
        boolean z = true;
        // Every slot reacts to field id 0, the whole-object change. Slots 3 and 11 also react to
        // specific properties with bits of their own. For example, slot 11 property 256 sets
        // 0x8000, and executeBindings then reruns only the masks that contain it, 0x1c8a1 and
        // 0x18800, which means the titleView click listener.
        switch (i) {
            case 0:
                androidx.databinding.ObservableBoolean observableBoolean = (androidx.databinding.ObservableBoolean) action;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return z;
            case 1:
                AppPickerViewModel chipsSource = (AppPickerViewModel) action;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return z;
            case 2:
                TimeRangePage timeRangePage = (TimeRangePage) action;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return z;
            case 3:
                RuleAdvancedPage ruleAdvancedPage = (RuleAdvancedPage) action;
                if (i2 != 0) {
                    if (i2 != 206) {
                        return false;
                    }
                    synchronized (this) {
                        this.dirtyFlags |= 8192;
                    }
                    return true;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case 4:
                RuleOptionsPage ruleOptionsPage = (RuleOptionsPage) action;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            case 5:
                StringObservable stringObservable = (StringObservable) action;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            case 6:
                OverlayPermissionViewModel overlayPermissionViewModel = (OverlayPermissionViewModel) action;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            case 7:
                StringObservable stringObservable2 = (StringObservable) action;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                return true;
            case 8:
                AnimationHelper itemModel = (AnimationHelper) action;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 256;
                }
                return true;
            case 9:
                RuleEditPage sortSource = (RuleEditPage) action;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 512;
                }
                return true;
            case 10:
                RuleActionsPage ruleActionsPage = (RuleActionsPage) action;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1024;
                }
                return true;
            case 11:
                HideContentEffect hideContentEffect = (HideContentEffect) action;
                if (i2 != 0) {
                    // Property 131 sets 0x4000. That bit appears in the visibility and text masks
                    // (0x14801, 0x14820, 0x14880), so the template-dependent views refresh.
                    if (i2 != 131) {
                        if (i2 != 256) {
                            return false;
                        }
                        synchronized (this) {
                            this.dirtyFlags |= 0x8000;
                        }
                    } else {
                        synchronized (this) {
                            this.dirtyFlags |= 0x4000;
                        }
                    }
                    return true;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2048;
                }
                return true;
            case 12:
                TextConditionPage textConditionPage = (TextConditionPage) action;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4096;
                }
                return true;
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x10000;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Only ids 306, 396 and 316 register the value for change tracking, mark a bit, notify and
        // request a rebind. Ids 377 and 115 store the value without any of these steps. The
        // remaining recognized ids only cast the value, and an unknown id returns false.
        if (27 == i) {
            obj = (AppPickerViewModel) obj;
        } else if (377 == i) {
            this.viewModel = (TimeRangePage) obj;
        } else if (306 == i) {
            RuleAdvancedPage ruleAdvancedPage = (RuleAdvancedPage) obj;
            // Registering in slot 3 replaces the object that slot listened to before, so changes
            // from the old object no longer reach onFieldChange.
            updateRegistration(3, ruleAdvancedPage);
            this.endPicker = ruleAdvancedPage;
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            notifyPropertyChanged(306);
            requestRebind();
        } else if (176 == i) {
            obj = (RuleOptionsPage) obj;
        } else if (115 == i) {
            this.startPicker = (OverlayPermissionViewModel) obj;
        } else if (396 == i) {
            AnimationHelper itemModel = (AnimationHelper) obj;
            updateRegistration(8, itemModel);
            this.policyItem = itemModel;
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            notifyPropertyChanged(396);
            requestRebind();
        } else if (311 == i) {
            obj = (RuleEditPage) obj;
        } else if (364 == i) {
            obj = (RuleActionsPage) obj;
        } else if (316 == i) {
            HideContentEffect hideContentEffect = (HideContentEffect) obj;
            updateRegistration(11, hideContentEffect);
            this.pickerAdapter = hideContentEffect;
            synchronized (this) {
                this.dirtyFlags |= 2048;
            }
            notifyPropertyChanged(316);
            requestRebind();
        } else if (370 != i) {
            return false;
        } else {
            obj = (TextConditionPage) obj;
        }
        return true;
    }

    @Override // app.ui.callback.ClickListener.ClickHandler
    public final void onItemClick(int i, View view) {
        HideContentEffect customTemplatePicker = (HideContentEffect) this.pickerAdapter;
        int i2 = 0;
        int i3 = customTemplatePicker != null ? 1 : 0;
        if (i3 != 0 && customTemplatePicker.templateState != null) {
            i2 = 1;
        }
        if (i2 != 0) {
            // Switching to the custom template fires slot 0, setting bit 1. The next pass then
            // hides leftView, labelView and hintView and shows the three custom-template views.
            customTemplatePicker.templateState.useCustomTemplate.set(true);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // The mask is read and cleared under the lock, so changes made during this pass set
            // new bits and are not lost.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RuleAdvancedPage ruleAdvancedPage = (RuleAdvancedPage) this.endPicker;
        AnimationHelper itemModel = this.policyItem;
        HideContentEffect hideContentEffect = (HideContentEffect) this.pickerAdapter;
        // 0x12008 is 0x10000 | 0x2000 | 0x8: a full invalidation, property 206 of the
        // RuleAdvancedPage, or its reassignment. A null page or a clean mask yields a null
        // listener.
        long advancedDirty = 0x12008L & dirtyFlags2;
        View.OnClickListener advancedHelper = advancedDirty != 0 && ruleAdvancedPage != null ? ruleAdvancedPage.advancedHelper : null;
        float f = 0.0f;
        // 0x10100 is a full invalidation or a change to the AnimationHelper in slot 8.
        long marginDirty = 0x10100L & dirtyFlags2;
        if (marginDirty != 0) {
            if (itemModel != null) {
                // For example, if dpToPx(4) gives 8 and activity_horizontal_margin is 16, f is 24.
                // Without an itemModel, f is just the dimension.
                f = itemModel.dpToPx(4.0f);
            }
            f += this.container.getResources().getDimension(R.dimen.activity_horizontal_margin);
        }
        // z: default template shown, z3: custom template in use
        boolean z = false;
        boolean z3;
        String str;
        String str2;
        View.OnClickListener channelClickListener;
        // 0x1c8a1 collects every bit that touches pickerAdapter or its templateState. When none is
        // set, all derived values stay null or false.
        if ((0x1c8a1L & dirtyFlags2) != 0) {
            if ((dirtyFlags2 & 0x18800L) != 0 && hideContentEffect != null) {
                channelClickListener = hideContentEffect.channelClickListener;
            } else {
                channelClickListener = null;
            }
            if ((dirtyFlags2 & 0x148a1L) != 0) {
                HideTemplateState hideTemplateState = hideContentEffect != null ? hideContentEffect.templateState : null;
                boolean z2;
                if ((dirtyFlags2 & 0x14801L) != 0) {
                    androidx.databinding.ObservableBoolean observableBoolean = hideTemplateState != null ? hideTemplateState.useCustomTemplate : null;
                    // Re-subscribes slot 0 to the current templateState's flag, so a replaced
                    // templateState moves the listener to the new object. A null value drops the
                    // listener.
                    updateRegistration(0, observableBoolean);
                    if (observableBoolean != null) {
                        z = observableBoolean.get();
                    }
                    z2 = !z;
                } else {
                    z2 = false;
                }
                if ((dirtyFlags2 & 0x14820L) != 0) {
                    StringObservable stringObservable = hideTemplateState != null ? hideTemplateState.titleState : null;
                    updateRegistration(5, stringObservable);
                    if (stringObservable != null) {
                        str2 = stringObservable.get();
                    } else {
                        str2 = null;
                    }
                } else {
                    str2 = null;
                }
                if ((dirtyFlags2 & 0x14880L) != 0) {
                    StringObservable stringObservable2 = hideTemplateState != null ? hideTemplateState.messageState : null;
                    updateRegistration(7, stringObservable2);
                    if (stringObservable2 != null) {
                        str = stringObservable2.get();
                    } else {
                        str = null;
                    }
                } else {
                    str = null;
                }
                // Swaps the values so that z3 holds useCustomTemplate and z holds its negation.
                // When the flag or its owner is null, z is true and z3 is false, which shows the
                // default views.
                z3 = z;
                z = z2;
            } else {
                z3 = false;
                str = null;
                str2 = null;
            }
        } else {
            z3 = false;
            str = null;
            str2 = null;
            channelClickListener = null;
        }
        if ((dirtyFlags2 & 0x14801L) != 0) {
            ViewBindings.setVisibleOrGone((ImageButton) this.leftView, z);
            ViewBindings.setVisibleOrGone(this.closeButton, z3);
            ViewBindings.setVisibleOrGone(this.labelView, z);
            ViewBindings.setVisibleOrGone((EditText) this.valueView, z3);
            ViewBindings.setVisibleOrGone(this.hintView, z);
            ViewBindings.setVisibleOrGone((EditText) this.descriptionView, z3);
        }
        // Applies the constant setup on a full invalidation only: the leftView click handler, the
        // tooltip, titleView shown when SdkVersion.isAtLeast(26) holds, its formatted message, and
        // both text watchers.
        if ((dirtyFlags2 & 0x10000L) != 0) {
            ((ImageButton) this.leftView).setOnClickListener(this.closeClickHandler);
            View view = this.closeButton;
            TooltipCompat.setTooltipText(view, view.getResources().getString(R.string.hint_more));
            ViewBindings.setVisibleOrGone(this.titleView, SdkVersion.isAtLeast(26));
            TextView textView = this.titleView;
            mRoot.getContext();
            TextViewBindingAdapter.setText(textView, TextFormatter.format(this.titleView.getResources().getString(R.string.message_change_template_channel_sound)));
            TextViewBindingAdapter.setTextWatcher((EditText) this.valueView, this.valueWatcher);
            TextViewBindingAdapter.setTextWatcher((EditText) this.descriptionView, this.descriptionWatcher);
        }
        if (marginDirty != 0) {
            // f is passed as the fourth of the six margin and size arguments. The null arguments
            // leave the other values as they are.
            ViewBindings.setMarginsAndSize(this.container, null, null, null, f, null, null);
        }
        if (advancedDirty != 0) {
            this.closeButton.setOnClickListener(advancedHelper);
        }
        if ((dirtyFlags2 & 0x18800L) != 0) {
            this.titleView.setOnClickListener(channelClickListener);
        }
        if ((dirtyFlags2 & 0x14880L) != 0) {
            // labelView and valueView both show messageState. hintView and descriptionView below
            // show titleState, which matches where each watcher writes.
            TextViewBindingAdapter.setText(this.labelView, str);
            TextViewBindingAdapter.setText((EditText) this.valueView, str);
        }
        if ((dirtyFlags2 & 0x14820L) != 0) {
            TextViewBindingAdapter.setText(this.hintView, str2);
            TextViewBindingAdapter.setText((EditText) this.descriptionView, str2);
        }
    }
}
