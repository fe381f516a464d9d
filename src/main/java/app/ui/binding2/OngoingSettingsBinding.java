/*
 * Keeps a row of labels, three switches and two layouts in step with a DismissEffect model and an
 * AnimationHelper, and writes switch toggles back into the model. Change notices come in through
 * G0, which turns each pair of observed slot and property id into one bit of mDirtyFlags, and
 * through J0, which marks a bit when animation or dismissEffect is replaced. r0 later takes and
 * clears those bits and touches only the views whose mask meets them. D0 sets bit 0x100000, which
 * every mask in r0 includes, so the pass after construction sets every view and installs the
 * switch listeners.
 */
package app.ui.binding2;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.list.PopupMenuHelper;
import app.binding2.ViewBindings;
import app.filter.TextFormatter;
import app.model.indicator.LazyBindingCache;
import app.model.webhook.AppPickerViewModel;
import app.model.webhook.OverlayPermissionViewModel;
import app.model.webhook.RuleActionsPage;
import app.model.webhook.RuleEditPage;
import app.model.webhook.RuleOptionsPage;
import app.model.webhook.TextConditionPage;
import app.model.webhook.TimeRangePage;
import app.rule.effect.DismissEffect;
import app.settings.ActionClickListener2;
import app.ui.base.BaseBinding;
import app.settings.ClickHandler;
import app.settings.MenuClickHandler;

import animation.AnimationHelper;
import animation.ProgressObserver;
import animation2.Animation;
import animation2.Interpolation;
import storage.DurationFormatter;

import com.mirotra.base.util.ClickAction;
import com.mirotra.base.util.SdkVersion;
import com.mirotra.np.R;

import java.util.ArrayList;

public final class OngoingSettingsBinding
        extends BaseBinding {
    /**
     * Two-way listener for ongoingSwitch, attached by r0 only on a full rebind: it copies the
     * switch's checked state into dismissEffect.dismissedNotifyState, and it does nothing while
     * dismissEffect or that observable is null, so a toggle made then never reaches the model.
     */
    public InverseBindingListener mOngoingListener;
    /**
     * Same pattern for extraSwitch, writing into dismissEffect.includeOngoingState.
     */
    public InverseBindingListener mExtraListener;
    /**
     * Pending-update bits: bits 0x1 to 0x1000 follow the observed slots and property ids mapped in
     * G0, bits 0x2000 to 0x80000 each stand for one DismissEffect property, and 0x100000 means
     * rebind everything. G0, J0, r0 and D0 each update it while holding the lock on this.
     */
    public long mDirtyFlags;
    public final TextView detailLabel;
    public final LinearLayout detailLayout;
    public final TextView durationLabel;
    public final LinearLayout durationLayout;
    public final Switch durationSwitch;
    public final TextView dismissLabel;
    public final TextView extraLabel;
    public final Switch extraSwitch;
    public final TextView primaryLabel;
    public final Switch ongoingSwitch;
    
    public OngoingSettingsBinding(DataBindingComponent bindingComponent, View root) {
        super(13, root, bindingComponent);
        mOngoingListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                boolean onGoingNoti = ongoingSwitch.isChecked();
                // The model is read from the base-class field at toggle time, so the listener
                // always follows whichever DismissEffect J0 last stored.
                final DismissEffect dismissEffect = (DismissEffect) OngoingSettingsBinding.this.dismissEffect;
                boolean dismissEffectModel = dismissEffect != null;
                if (!dismissEffectModel) return;
                final ObservableBoolean dismissedNotifyState = dismissEffect.dismissedNotifyState;
                boolean dismissedNotifyStateModel = dismissedNotifyState != null;
                if (!dismissedNotifyStateModel) return;
                dismissedNotifyState.set(onGoingNoti);
            }
        };
        mExtraListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                boolean boolOngoing = extraSwitch.isChecked();
                final DismissEffect dismissEffect = (DismissEffect) OngoingSettingsBinding.this.dismissEffect;
                boolean dismissEffectModel = dismissEffect != null;
                if (!dismissEffectModel) return;
                final ObservableBoolean includeOngoingState = dismissEffect.includeOngoingState;
                boolean includeOngoingStateModel = includeOngoingState != null;
                if (!includeOngoingStateModel) return;
                includeOngoingState.set(boolOngoing);
            }
        };
        // Starts with every bit set; D0 at the end of the constructor replaces this with the
        // single full-rebind bit.
        mDirtyFlags = -1;
        // Each field below is cast from a fixed index of the returned array, 0 to 10; index 0 is
        // cast only to clear its tag and is not kept.
        Object[] bindings = ViewDataBinding.F0(bindingComponent, root, 11, null, null);
        this.detailLabel = ((TextView) bindings[3]);
        this.detailLabel.setTag(null);
        this.detailLayout = ((LinearLayout) bindings[4]);
        this.detailLayout.setTag(null);
        this.dismissLabel = ((TextView) bindings[10]);
        this.dismissLabel.setTag(null);
        this.durationLabel = ((TextView) bindings[5]);
        this.durationLabel.setTag(null);
        this.durationLayout = ((LinearLayout) bindings[7]);
        this.durationLayout.setTag(null);
        this.durationSwitch = ((Switch) bindings[6]);
        this.durationSwitch.setTag(null);
        this.extraLabel = ((TextView) bindings[8]);
        this.extraLabel.setTag(null);
        this.extraSwitch = ((Switch) bindings[9]);
        this.extraSwitch.setTag(null);
        this.primaryLabel = ((TextView) bindings[1]);
        this.primaryLabel.setTag(null);
        this.ongoingSwitch = ((Switch) bindings[2]);
        this.ongoingSwitch.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding under R.id.dataBinding lets code that holds only the
        // view look the binding up.
        root.setTag(R.id.dataBinding, this);
        // Called last, once every view field is set, so the full-rebind bit and the I0 call that
        // follow act on a complete binding.
        this.D0();
    }
    
    /**
     * Turns a change notice into dirty bits. fieldId 0 marks the whole observed object as changed
     * and sets the bit of its slot, slot n giving 1 << n (slot 11 gives 2048); other ids are
     * accepted only for slot 7 (animation) and slot 11 (dismissEffect). Returns false for any
     * other pair and for slot numbers outside 0 to 12.
     */
    @Override
    public final boolean G0(int localFieldId, int fieldId, Object object) {
        boolean handled = true;
        switch(localFieldId) {
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                } else {
                    handled = false;
                }

                return handled;
            }
            case 1: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                } else {
                    handled = false;
                }

                return handled;
            }
            case 2: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                } else {
                    handled = false;
                }

                return handled;
            }
            case 3: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8;
                    }
                } else {
                    handled = false;
                }

                return handled;
            }
            case 4: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16;
                    }
                } else {
                    handled = false;
                }

                return handled;
            }
            case 5: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32;
                    }
                } else {
                    handled = false;
                }

                return handled;
            }
            case 6: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 64;
                    }
                } else {
                    handled = false;
                }

                return handled;
            }
            case 7: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 128;
                    }
                } else if (fieldId == 21) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16;
                    }
                } else {
                    handled = false;
                }

                return handled;
            }
            case 8: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 256;
                    }
                } else {
                    handled = false;
                }

                return handled;
            }
            case 9: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 512;
                    }
                } else {
                    handled = false;
                }

                return handled;
            }
            case 10: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1024;
                    }
                } else {
                    handled = false;
                }

                return handled;
            }
            case 11: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2048;
                    }
                } else if (fieldId == 228) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8192;
                    }
                } else if (fieldId == 94) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                } else if (fieldId == 221) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16384;
                    }
                } else if (fieldId == 80) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32768;
                    }
                } else if (fieldId == 222) {
                    synchronized (this) {
                        this.mDirtyFlags |= 65536;
                    }
                } else if (fieldId == 81) {
                    synchronized (this) {
                        this.mDirtyFlags |= 512;
                    }
                } else if (fieldId == 223) {
                    synchronized (this) {
                        this.mDirtyFlags |= 131072;
                    }
                } else if (fieldId == 240) {
                    synchronized (this) {
                        this.mDirtyFlags |= 262144;
                    }
                } else if (fieldId == 143) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                } else if (fieldId == 237) {
                    synchronized (this) {
                        this.mDirtyFlags |= 524288;
                    }
                } else {
                    handled = false;
                }

                return handled;
            }
            case 12: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4096;
                    }
                } else {
                    handled = false;
                }

                return handled;
            }
        }

        // Reached only for slot ids outside 0 to 12.
        return false;
    }
    
    /**
     * Stores a variable by id and returns false for an unknown id. Seven ids are only cast and
     * stored, with no dirty bit and no rebind; only animation (396) and dismissEffect (316) are
     * also passed to K0 under slots 7 and 11, marked dirty, and followed by q0 with the same id
     * and then I0. A value of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public final boolean J0(int variableId, Object variable) {
        if (27 == variableId) {
            super.appPicker = (AppPickerViewModel) variable;
        } else if (377 == variableId) {
            super.timeRange = (TimeRangePage) variable;
        } else if (176 == variableId) {
            super.ruleOptions = (RuleOptionsPage) variable;
        } else if (115 == variableId) {
            super.overlayPermission = (OverlayPermissionViewModel) variable;
        } else if (396 == variableId) {
            AnimationHelper animation = (AnimationHelper) variable;
            this.K0(7, animation);
            super.animation = animation;
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            this.q0(396);
            this.I0();
        } else if (311 == variableId) {
            super.ruleEdit = (RuleEditPage) variable;
        } else if (364 == variableId) {
            super.ruleActions = (RuleActionsPage) variable;
        } else if (316 == variableId) {
            DismissEffect dismissEffect = (DismissEffect) variable;
            this.K0(11, dismissEffect);
            super.dismissEffect = dismissEffect;
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            this.q0(316);
            this.I0();
        } else if (370 == variableId) {
            super.textCondition = (TextConditionPage) variable;
        } else {
            return false;
        }

        return true;
    }
    
    /**
     * Applies pending changes. It takes and clears mDirtyFlags under the lock, so notices that
     * arrive during the pass set bits for the next one. It then reads each model value whose mask
     * meets the taken bits and writes only to those views. Values whose mask is not set keep their
     * defaults but are never written, because each view write is guarded by the same mask as its
     * read.
     */
    @Override
    public final void r0() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AnimationHelper animation = this.animation;
        DismissEffect dismissEffect = (DismissEffect) this.dismissEffect;
        long includeOngoingFlags = dirtyFlags & 0x100802L;
        // Marks which side of the API 26 check the bindings below take
        if (includeOngoingFlags != 0L && includeOngoingFlags != 0L) {
            dirtyFlags |= SdkVersion.isAtLeast(26) ? 4194304L : 2097152L;
        }

        // 0x100a90 combines full rebind, dismissEffect (0x800), delayState (0x200), animation
        // (0x80) and childSource (0x10), every input of the duration colour.
        long colorFlags = 0x100a90L & dirtyFlags;
        LazyBindingCache childSource;
        if (colorFlags != 0L) {
            if (animation != null) {
                childSource = animation.childSource;
            } else {
                childSource = null;
            }

            this.M0(4, childSource);
        } else {
            childSource = null;
        }

        boolean dismissedNotify;
        boolean showDismissLabel;
        int durationColor;
        boolean includeOngoing;
        ActionClickListener2 ongoingToggle;
        ClickHandler repeatChooser;
        CharSequence durationText;
        MenuClickHandler ringtoneChooser;
        ClickAction delayToggle;
        boolean delayEnabled;
        androidx.biometric.l_2 choiceHandler;
        ArrayList delayChoices;
        ActionClickListener2 delayChooser;
        // 0x1fea93 is the union of every mask that reads dismissEffect; when none of them is set,
        // all outputs take the defaults in the else branch.
        if ((0x1fea93L & dirtyFlags) != 0L) {
            repeatChooser = (dirtyFlags & 0x102800L) != 0L && dismissEffect != null ? dismissEffect.repeatChooser : null;
            if ((dirtyFlags & 0x100801L) != 0L) {
                ObservableBoolean dismissedNotifyState;
                if (dismissEffect != null) {
                    dismissedNotifyState = dismissEffect.dismissedNotifyState;
                } else {
                    dismissedNotifyState = null;
                }

                this.K0(0, dismissedNotifyState);
                // A null dismissEffect or a null observable leaves the ongoing switch unchecked.
                if (dismissedNotifyState != null) {
                    dismissedNotify = dismissedNotifyState.b;
                } else {
                    dismissedNotify = false;
                }
            } else {
                dismissedNotify = false;
            }

            ongoingToggle = (dirtyFlags & 0x180800L) != 0L && dismissEffect != null ? dismissEffect.ongoingToggle : null;
            // delayChoices and choiceHandler share one mask, reached through 0x8000 from property
            // 80 or 0x10000 from property 222, because both feed the single popup call on
            // detailLayout.
            if ((dirtyFlags & 0x118800L) != 0L && dismissEffect != null) {
                delayChoices = dismissEffect.delayChoices;
                choiceHandler = dismissEffect.choiceHandler;
            } else {
                choiceHandler = null;
                delayChoices = null;
            }

            if ((dirtyFlags & 0x100802L) != 0L) {
                ObservableBoolean includeOngoingState;
                if (dismissEffect != null) {
                    includeOngoingState = dismissEffect.includeOngoingState;
                } else {
                    includeOngoingState = null;
                }

                this.K0(1, includeOngoingState);
                if (includeOngoingState != null) {
                    includeOngoing = includeOngoingState.b;
                } else {
                    includeOngoing = false;
                }
            } else {
                includeOngoing = false;
            }

            if ((dirtyFlags & 0x120800L) != 0L && dismissEffect != null) {
                delayToggle = dismissEffect.delayToggle;
            } else {
                delayToggle = null;
            }

            if ((dirtyFlags & 0x104800L) != 0L && dismissEffect != null) {
                ringtoneChooser = dismissEffect.ringtoneChooser;
            } else {
                ringtoneChooser = null;
            }

            if ((dirtyFlags & 0x140800L) != 0L && dismissEffect != null) {
                delayChooser = dismissEffect.delayChooser;
            } else {
                delayChooser = null;
            }

            if (colorFlags != 0L) {
                ObservableLong delayState;
                if (dismissEffect != null) {
                    delayState = dismissEffect.delayState;
                } else {
                    delayState = null;
                }

                this.K0(9, delayState);
                // Text and switch depend on the delay value and dismissEffect but not on the
                // animation, so inside the colour block they use the narrower 0x100a00 mask.
                if ((dirtyFlags & 0x100a00L) != 0L) {
                    long delay;
                    if (delayState != null) {
                        delay = delayState.b;
                    } else {
                        delay = 0L;
                    }

                    // delayEnabled is true only for a positive delay; 0, a negative value or a
                    // null delayState leave durationSwitch unchecked.
                    delayEnabled = delay > 0L;
                    String delayText;
                    if (dismissEffect != null) {
                        // With a delay of 3000 the text is formatted from 5000; with 0 the switch
                        // is off yet the label still shows the five-second text; 12000 is
                        // formatted as it is.
                        Activity activity = androidx.activity.result.d_2.a(dismissEffect);
                        // Delays up to five seconds are shown as five seconds
                        delayText = delay <= 5000L ? DurationFormatter.format(activity, 5000L) : DurationFormatter.format(activity, delay);
                    } else {
                        delayText = null;
                    }

                    showDismissLabel = false;
                    durationText = TextFormatter.format(delayText);
                } else {
                    showDismissLabel = false;
                    durationText = null;
                    delayEnabled = false;
                }

                int hashCode;
                // The colour lookup needs both animation and delayState. The cache key is
                // delayState's hashCode, and the animation's two caches, childSource and
                // pageMapper, each get a ProgressObserver for that key before childSource is read.
                // Without both, the key is 0.
                if (animation != null && delayState != null) {
                    hashCode = delayState.hashCode();
                    java.util.stream.Stream.of(new LazyBindingCache[]{animation.childSource, animation.pageMapper}).forEach(new ProgressObserver(animation, hashCode, delayState));
                } else {
                    hashCode = 0;
                }

                Animation durationAnimation;
                if (childSource != null) {
                    durationAnimation = (Animation) childSource.get(hashCode);
                } else {
                    durationAnimation = null;
                }

                // When an Animation is found, the label colour is a blend between the secondary
                // and primary white text colours; when none is found it is 0, a fully transparent
                // colour.
                durationColor = durationAnimation != null
                        ? durationAnimation.blendArgb(ViewDataBinding.w0(R.color.white_secondary_text, this.durationLabel),
                        ViewDataBinding.w0(R.color.white_primary_text, this.durationLabel)) : 0;
            } else {
                showDismissLabel = false;
                durationColor = 0;
                durationText = null;
                delayEnabled = false;
            }
        } else {
            showDismissLabel = false;
            durationColor = 0;
            ongoingToggle = null;
            ringtoneChooser = null;
            durationText = null;
            includeOngoing = false;
            delayToggle = null;
            delayChooser = null;
            delayEnabled = false;
            repeatChooser = null;
            dismissedNotify = false;
            delayChoices = null;
            choiceHandler = null;
        }

        long switchFlags = 0x100802L & dirtyFlags;
        // showDismissLabel follows includeOngoing only from API 26 up; below that it stays false
        // whatever the switch shows.
        if (switchFlags != 0L && SdkVersion.isAtLeast(26)) {
            showDismissLabel = includeOngoing;
        }

        if ((dirtyFlags & 0x102800L) != 0L) {
            this.primaryLabel.setOnClickListener(repeatChooser);
        }

        if (switchFlags != 0L) {
            ViewBindings.setVisibleOrGone(this.dismissLabel, showDismissLabel);
            CompoundButtonBindingAdapter.setChecked(this.extraSwitch, includeOngoing);
        }

        if ((dirtyFlags & 0x180800L) != 0L) {
            this.dismissLabel.setOnClickListener(ongoingToggle);
        }

        // Runs only on a full rebind: the fixed tooltip text, both inverse listeners and the API
        // 26 visibility of durationLayout do not change between passes, so they are set only on a
        // pass that follows D0.
        if ((0x100000L & dirtyFlags) != 0L) {
            TextView view = this.dismissLabel;
            e.getContext();
            TextViewBindingAdapter.setText(view, TextFormatter.format(this.dismissLabel.getResources().getString(R.string.tooltips_ongoing_dismiss)));
            CompoundButtonBindingAdapter.setListeners(this.ongoingSwitch, mOngoingListener);
            ViewBindings.setVisibleOrGone(this.durationLayout, SdkVersion.isAtLeast(26));
            CompoundButtonBindingAdapter.setListeners(this.extraSwitch, mExtraListener);
        }

        if ((dirtyFlags & 0x100801L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.ongoingSwitch, dismissedNotify);
        }

        if ((dirtyFlags & 0x104800L) != 0L) {
            this.detailLabel.setOnClickListener(ringtoneChooser);
        }

        if ((dirtyFlags & 0x118800L) != 0L) {
            PopupMenuHelper.showPopupMenu(this.detailLayout, null, delayChoices, null, null, choiceHandler);
        }

        if ((dirtyFlags & 0x100a00L) != 0L) {
            TextViewBindingAdapter.setText(this.durationLabel, durationText);
            CompoundButtonBindingAdapter.setChecked(this.durationSwitch, delayEnabled);
        }

        if (colorFlags != 0L) {
            this.durationLabel.setTextColor(durationColor);
        }

        if ((dirtyFlags & 0x120800L) != 0L) {
            this.durationSwitch.setOnClickListener(delayToggle);
        }

        if ((dirtyFlags & 0x140800L) != 0L) {
            this.extraLabel.setOnClickListener(delayChooser);
        }
    }
    
    /**
     * Reports whether any dirty bit is still pending, read under the same lock r0 uses to clear
     * the bits.
     */
    @Override
    public final boolean B0() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    
    /**
     * Replaces any pending bits with 0x100000 alone, then calls I0; since every mask in r0
     * includes this bit, the next pass recomputes and rewrites every view.
     */
    @Override
    public final void D0() {
        synchronized (this) {
            this.mDirtyFlags = 1048576;
        }
        this.I0();
    }
}
