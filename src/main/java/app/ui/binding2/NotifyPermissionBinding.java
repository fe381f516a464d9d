/*
 * Binds a notification permission panel: a title and a subtitle that prompt for the overlay and
 * full-screen intent permissions, two switches bound both ways to ObservableBoolean fields of a
 * PriorityNotifyEffectDetail, a sound label and an action button. Setting variables or change
 * notifications through G0 set bits in mDirtyFlags and request a rebind. r0 then takes and clears
 * the bits and updates only the views whose masks overlap them, while the D0 bit, 0x10000, is part
 * of every mask and also drives one-time setup of texts and listeners. Clicks on the two prompts
 * arrive through ClickDispatcher in onItemClick, and switch toggles flow back through the two
 * inverse listeners.
 */
package app.ui.binding2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mirotra.base.util.SdkVersion;
import com.mirotra.np.R;

import animation.AnimationHelper;
import app.binding.error.ViewUtils;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.ViewBindings;
import app.bridge.JsBridgeHelper;
import app.filter.TextFormatter;
import app.lifecycle.ManagedComponent;
import app.model.webhook.AppPickerViewModel;
import app.model.webhook.OverlayPermissionViewModel;
import app.model.webhook.RuleActionsPage;
import app.model.webhook.RuleEditPage;
import app.model.webhook.RuleOptionsPage;
import app.model.webhook.TextConditionPage;
import app.model.webhook.TimeRangePage;
import app.observe.AuthSubscription;
import app.rule.effect.PriorityNotifyEffectDetail;
import app.rules.ui.ActionClickListener;
import app.rules.ui.ClickHandler;
import app.ui.callback.ClickDispatcher;

public final class NotifyPermissionBinding
        extends ButtonBarBinding
        implements ClickDispatcher.ClickCallback {
    
    /**
     * Built with this as callback and id 2, so subtitle clicks reach case 2 of onItemClick.
     */
    public final ClickDispatcher fullScreenClickListener;
    
    /**
     * Built with id 1, so title clicks reach case 1 of onItemClick.
     */
    public final ClickDispatcher popupClickListener;

    /**
     * Installed on the first switch only in the pass with bit 0x10000, writing its state into
     * screenOnToggle.
     */
    public androidx.databinding.InverseBindingListener firstSwitchListener;

    /**
     * Installed on the second switch in the same pass, writing into screenOnFlag.
     */
    public androidx.databinding.InverseBindingListener secondSwitchListener;

    /**
     * Low bits 0x1 to 0x400 follow local fields 0 to 10; 0x800 and 0x1000 are filterItem fields
     * 129 and 126, 0x2000 item field 108, 0x4000 and 0x8000 configItem fields 258 and 265, and
     * 0x10000 the full rebind from D0.
     */
    public long mDirtyFlags = -1;
    
    public final TextView soundLabel;
    
    public final Switch firstSwitch;
    
    public final Switch secondSwitch;
    
    public final TextView subtitleView;
    
    public final TextView titleView;
    
    public NotifyPermissionBinding(
            DataBindingComponent bindingComponent,
            View root) {
        // F0 gets a count of 7 and no id table, so the array holds exactly slots 0 to 6 cast
        // below.
        this(bindingComponent, root, F0(bindingComponent, root, 7, null, null));
    }
    
    private NotifyPermissionBinding(
            DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[6], (LinearLayout) bindings[0]);

        // Writes the first switch's state back into the config item.
        this.firstSwitchListener = new androidx.databinding.InverseBindingListener() {

            @Override
            public void onChange() {
                boolean checked = NotifyPermissionBinding.this.firstSwitch.isChecked();
                PriorityNotifyEffectDetail configItem = NotifyPermissionBinding.this.configItem;

                // A missing config item or missing ObservableBoolean skips the write, so the
                // switch state is then not stored.
                if ((configItem != null ? 1 : 0) != 0) {
                    androidx.databinding.ObservableBoolean observableChecked = configItem.screenOnToggle;

                    if ((observableChecked == null ? 0 : 1) != 0) {
                        // s0 receives the switch's new state; if the ObservableBoolean then
                        // notifies, G0 marks the switch's bit and the next r0 rereads it.
                        observableChecked.s0(checked);
                    }
                }
            }
        };

        // Writes the second switch's state back into the config item.
        this.secondSwitchListener = new androidx.databinding.InverseBindingListener() {

            @Override
            public void onChange() {
                boolean checked = NotifyPermissionBinding.this.secondSwitch.isChecked();
                PriorityNotifyEffectDetail configItem = NotifyPermissionBinding.this.configItem;

                if ((configItem != null ? 1 : 0) != 0) {
                    androidx.databinding.ObservableBoolean observableChecked = configItem.screenOnFlag;

                    if ((observableChecked == null ? 0 : 1) != 0) {
                        observableChecked.s0(checked);
                    }
                }
            }
        };

        Button applyButton = (Button) bindings[6];
        LinearLayout layout = (LinearLayout) bindings[0];
        applyButton.setTag(null);
        layout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.firstSwitch = (Switch) bindings[3];
        this.firstSwitch.setTag(null);
        this.secondSwitch = (Switch) bindings[4];
        this.secondSwitch.setTag(null);
        this.soundLabel = (TextView) bindings[5];
        this.soundLabel.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // Created after the views are assigned and before D0, because the first r0 attaches them
        // to the title and subtitle.
        this.fullScreenClickListener = new ClickDispatcher(this, 2);
        this.popupClickListener = new ClickDispatcher(this, 1);

        this.D0();
    }
    
    @Override
    public final void onItemClick(int viewId, View view) {
        switch (viewId) {
            case 1 :
                // Id 1 asks the view model for the overlay permission; with no view model the
                // click does nothing.
                OverlayPermissionViewModel core = this.filterItem;
                
                if (core == null) return;
                
                core.requestOverlayPermission();
                break;
            
            case 2 :
                // The same filterItem is used here through its ManagedComponent type to reach the
                // host.
                ManagedComponent component = this.filterItem;
                
                if (component == null) return;
                
                // The full-screen intent settings action exists only from API 34, so older
                // versions ignore the click.
                if (SdkVersion.isBelow(34)) return;
                
                // The URI is the string startBuilder builds from the package: scheme plus the
                // host's package name, which points the settings screen at this app.
                String command = JsBridgeHelper.startBuilder("package:").append(component.host.getPackageName()).toString();
                
                Intent intent = new Intent("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT", Uri.parse(command));
                
                component.host.startActivity(intent);
                break;
        }
    }
    
    @Override
    public final boolean B0() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        
        return false;
    }
    
    @Override
    public final void D0() {
        synchronized (this) {
            // 65536 is 0x10000, present in every mask r0 tests, so the first pass runs every block
            // including the one-time setup.
            this.mDirtyFlags = 65536L;
        }
        
        this.I0();
    }
    
    private boolean onChangeFilterItem(
            OverlayPermissionViewModel filterItem,
            int fieldId) {
        // fieldId 0 is the whole object; 129 and 126 mark the two granted flags that the subtitle
        // and title checks in r0 depend on.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            
            return true;
        }
        
        if (fieldId == 129) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
            }
            
            return true;
        }
        
        if (fieldId == 126) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
            }
            
            return true;
        }
        
        return false;
    }
    
    private boolean onChangeSourceItem(
            AnimationHelper sourceItem,
            int fieldId) {
        if (fieldId != 0) return false;
        
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        
        return true;
    }
    
    private boolean onChangeItem(
            RuleEditPage item,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            
            return true;
        }
        
        // Field 108 sets 0x2000, which is in r0's 0x12004 mask for the highlight check.
        if (fieldId == 108) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000L;
            }
            
            return true;
        }
        
        return false;
    }
    
    private boolean onChangeLayout(
            AuthSubscription layout,
            int fieldId) {
        if (fieldId != 0) return false;
        
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        
        return true;
    }
    
    private boolean onChangeConditionViewModel(
            AppPickerViewModel conditionViewModel,
            int fieldId) {
        if (fieldId != 0) return false;
        
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        
        return true;
    }
    
    private boolean onChangeColorList(
            TimeRangePage colorList,
            int fieldId) {
        if (fieldId != 0) return false;
        
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        
        return true;
    }
    
    private boolean onChangeDetailAdapter(
            androidx.databinding.ObservableBoolean detailAdapter, int fieldId) {
        if (fieldId != 0) return false;
        
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        
        return true;
    }
    
    private boolean onChangeTypeList(RuleActionsPage typeList, int fieldId) {
        if (fieldId != 0) return false;
        
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        
        return true;
    }
    
    private boolean onChangeSourceList(
            RuleOptionsPage sourceList,
            int fieldId) {
        if (fieldId != 0) return false;
        
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        
        return true;
    }
    
    private boolean onChangeMenuAdapter(
            PriorityNotifyEffectDetail menuAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            
            return true;
        }
        
        // Fields 44 and 167 reuse bits 0x8 and 0x40, the same bits the two switch observables use,
        // so both switches refresh when the config item reports them.
        if (fieldId == 44) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            
            return true;
        }
        
        if (fieldId == 167) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            
            return true;
        }
        
        // Field 258 leads to the sound label listener and 265 to the action button listener in r0.
        if (fieldId == 258) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4000L;
            }
            
            return true;
        }
        
        if (fieldId == 265) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8000L;
            }
            
            return true;
        }
        
        return false;
    }
    
    private boolean onChangeMultiSelector(TextConditionPage multiSelector, int fieldId) {
        if (fieldId != 0) return false;
        
        synchronized (this) {
            this.mDirtyFlags |= 0x400L;
        }
        
        return true;
    }
    
    // Marks the bindings that depend on the changed observable as dirty.
    @Override
    public final boolean G0(
            int localFieldId, int fieldId,
            Object object) {
        // Slots 0, 2 and 9 are the variables stored by J0, and slots 3 and 6 are the switch
        // observables registered by r0.
        switch (localFieldId) {
            case 0 :
                return this.onChangeFilterItem((OverlayPermissionViewModel) object, fieldId);
            
            case 1 :
                return this.onChangeSourceItem((AnimationHelper) object, fieldId);
            
            case 2 :
                return this.onChangeItem((RuleEditPage) object, fieldId);
            
            case 3 :
                return this.onChangeLayout((AuthSubscription) object, fieldId);
            
            case 4 :
                return this.onChangeConditionViewModel((AppPickerViewModel) object, fieldId);
            
            case 5 :
                return this.onChangeColorList((TimeRangePage) object, fieldId);
            
            case 6 :
                return this.onChangeDetailAdapter((androidx.databinding.ObservableBoolean) object, fieldId);
            
            case 7 :
                return this.onChangeTypeList((RuleActionsPage) object, fieldId);
            
            case 8 :
                return this.onChangeSourceList((RuleOptionsPage) object, fieldId);
            
            case 9 :
                return this.onChangeMenuAdapter((PriorityNotifyEffectDetail) object, fieldId);
            
            case 10 :
                return this.onChangeMultiSelector((TextConditionPage) object, fieldId);
        }
        
        return false;
    }
    
    @Override
    public final boolean J0(int variableId, Object variable) {
        // Only ids 115, 311 and 316 store a value and request a rebind; the other listed ids are
        // accepted and return true without storing anything.
        if (115 == variableId) {
            OverlayPermissionViewModel filterItem = (OverlayPermissionViewModel) variable;
            K0(0, filterItem);
            this.filterItem = filterItem;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            q0(115);
            I0();
        } else if (396 == variableId) {
            AnimationHelper sourceItem = (AnimationHelper) variable;
        } else if (311 == variableId) {
            RuleEditPage item = (RuleEditPage) variable;
            K0(2, item);
            // The RuleEditPage is stored in the sourceItem field, which r0 reads as the item for
            // the highlight check.
            this.sourceItem = item;
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            q0(311);
            I0();
        } else if (27 == variableId) {
            AppPickerViewModel conditionViewModel = (AppPickerViewModel) variable;
        } else if (377 == variableId) {
            TimeRangePage colorList = (TimeRangePage) variable;
        } else if (364 == variableId) {
            RuleActionsPage typeList = (RuleActionsPage) variable;
        } else if (176 == variableId) {
            RuleOptionsPage sourceList = (RuleOptionsPage) variable;
        } else if (316 == variableId) {
            PriorityNotifyEffectDetail configItem = (PriorityNotifyEffectDetail) variable;
            // Registers the config item as local field 9; its two ObservableBoolean fields are
            // registered separately inside r0.
            K0(9, configItem);
            this.configItem = configItem;
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            q0(316);
            I0();
        } else {
            if (370 != variableId) {
                return false;
            }
            TextConditionPage multiSelector = (TextConditionPage) variable;
        }
        
        return true;
    }
    
    @Override
    public final void r0() {

        long _dirtyFlags;

        synchronized (this) {

            _dirtyFlags = this.mDirtyFlags;

            this.mDirtyFlags = 0;
        }

        OverlayPermissionViewModel filterItem = this.filterItem;
        RuleEditPage item = this.sourceItem;
        PriorityNotifyEffectDetail menuAdapter = this.configItem;

        boolean subtitleVisible = false;
        boolean titleVisible = false;

        // 0x11801 covers filterItem, its fields 129 and 126, and the full rebind.
        if ((0x11801L & _dirtyFlags) != 0L) {

            boolean fullScreenMissing = false;

            long hold = _dirtyFlags & 0x11001L;

            if (hold != 0L) {
                // A null filterItem counts as not granted, so the subtitle prompt is shown.
                fullScreenMissing = (filterItem != null ? filterItem.fullScreenGranted : false);
                fullScreenMissing = !fullScreenMissing;
            }

            hold = _dirtyFlags & 0x10801L;

            if (hold != 0L) {
                boolean overlayGranted = (filterItem != null ? filterItem.overlayGranted : false);
                // For example overlayGranted true gives false and hides the title prompt.
                titleVisible = !overlayGranted;
            }

            subtitleVisible = fullScreenMissing;
        }

        long flag = _dirtyFlags & 0x12004L;
        boolean noConfig = false;

        if (flag != 0L) {
            // When the item's lastOption equals the popup permission id, both prompts are
            // highlighted; a null item yields 0 and does not match.
            noConfig = ((item != null ? item.lastOption : 0) == R.id.con_notify_popup_permission);
        }

        // 0x1c248 combines the masks of the four config-derived values computed below.
        flag = _dirtyFlags & 0x1c248L;

        ActionClickListener lifecycleListener = null;
        ClickHandler updateListener = null;
        boolean toggleChecked = false;
        boolean flagChecked = false;

        if (flag != 0L) {
            long flagHoldV = _dirtyFlags & 0x14200L;

            if (flagHoldV != 0L && menuAdapter != null) {
                lifecycleListener = menuAdapter.lifecycleListener;
            }

            flagHoldV = _dirtyFlags & 0x10208L;

            if (flagHoldV != 0L) {
                androidx.databinding.ObservableBoolean detailAdapter = null;

                if (menuAdapter != null) {
                    detailAdapter = menuAdapter.screenOnToggle;
                }

                // Registering here moves the listener to the current screenOnToggle, or removes it
                // when that is null.
                K0(3, detailAdapter);

                // A null config or observable unchecks the switch.
                toggleChecked = (detailAdapter != null ? detailAdapter.b : false);
            }

            flagHoldV = _dirtyFlags & 0x10240L;

            if (flagHoldV != 0L) {
                androidx.databinding.ObservableBoolean screenOnFlag = null;

                if (menuAdapter != null) {
                    screenOnFlag = menuAdapter.screenOnFlag;
                }

                K0(6, screenOnFlag);

                flagChecked = (screenOnFlag != null ? screenOnFlag.b : false);
            }

            flagHoldV = _dirtyFlags & 0x18200L;

            if (flagHoldV != 0L && menuAdapter != null) {
                updateListener = menuAdapter.updateListener;
            }
        }

        // batch finished

        if ((_dirtyFlags & 0x18200L) != 0L) {
            this.actionButton.setOnClickListener(updateListener);
        }

        long flagNoConfig = _dirtyFlags & 0x12004L;
        if (flagNoConfig != 0L) {
            ViewUtils.setHighlighted(this.titleView, noConfig);
            ViewUtils.setHighlighted(this.subtitleView, noConfig);
        }

        if ((_dirtyFlags & 0x10801L) != 0L) {
            ViewBindings.setVisibleOrGone(this.titleView, titleVisible);
        }

        long flagTextAndSwitches = _dirtyFlags & 0x10000L;
        // Only the D0 bit enters this block, so texts, click listeners and inverse listeners are
        // set once per full rebind.
        if (flagTextAndSwitches != 0L) {
            this.titleView.setOnClickListener(this.popupClickListener);
            TextView tv = this.titleView;
            e.getContext();
            TextViewBindingAdapter.setText(tv, TextFormatter.format(this.titleView.getResources().getString(R.string.notice_popup_permission_required)));

            this.subtitleView.setOnClickListener(this.fullScreenClickListener);
            TextView tv2 = this.subtitleView;
            e.getContext();
            TextViewBindingAdapter.setText(tv2, TextFormatter.format(this.subtitleView.getResources().getString(R.string.notice_full_screen_intent_permission_required)));

            CompoundButtonBindingAdapter.setListeners(this.firstSwitch, this.firstSwitchListener);
            CompoundButtonBindingAdapter.setListeners(this.secondSwitch, this.secondSwitchListener);

            TextView tv3 = this.soundLabel;
            e.getContext();
            TextViewBindingAdapter.setText(tv3, TextFormatter.format(this.soundLabel.getResources().getString(R.string.message_change_priority_notify_sound)));
        }

        long flagSubtitle = _dirtyFlags & 0x11001L;
        if (flagSubtitle != 0L) {
            ViewBindings.setVisibleOrGone(this.subtitleView, subtitleVisible);
        }

        long flagFirstSwitch = _dirtyFlags & 0x10208L;
        if (flagFirstSwitch != 0L) {

            // The switch follows screenOnToggle; for example, a true value there checks it.
            CompoundButtonBindingAdapter.setChecked(this.firstSwitch, toggleChecked);
        }

        long flagSecondSwitch = _dirtyFlags & 0x10240L;
        if (flagSecondSwitch != 0L) {

            CompoundButtonBindingAdapter.setChecked(this.secondSwitch, flagChecked);
        }

        long flagSoundLabel = _dirtyFlags & 0x14200L;
        if (flagSoundLabel != 0L) {
            // Null when the config item is null, which removes any earlier listener from the
            // label.
            this.soundLabel.setOnClickListener(lifecycleListener);
        }
    }
}
