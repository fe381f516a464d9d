/*
 * Binds the splash settings screen's views to six variables: the splash state, background run,
 * step one, nikeStep and step two view models, plus an AnimationHelper held in item. Each setter
 * stores its variable, registers it for change events and sets a dirty bit. G0 turns change events
 * from registered objects into further dirty bits. executeBindings takes and clears the bits under
 * the binding's lock, derives values for each dirty group, adds bits for conditions it decides
 * along the way, and writes only to the views whose group is dirty. The bit 0x8000000, set by
 * invalidateAll, is in every group's mask, so it forces a full pass and also runs the one-time
 * setup of fixed texts, shadow colors and the switch listener.
 */
package app.ui.binding2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ActionClickListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import animation.AnimationHelper;
import app.binding2.ViewBindings;
import app.binding2.ViewFadeAnimator;
import androidx.core.content.ContextCompat;
import com.mirotra.base.util.ClickAction;
import com.mirotra.base.util.SdkVersion;
import com.mirotra.np.R;
import app.holder.BaseActivity;
import animation.ChildSource;
import app.model.indicator.InsetsSnapshot;
import app.link.LinkSpans;
import app.settings.SettingsClickListener;
import app.splash.BackgroundRunViewModel;
import app.splash.NikeStepViewModel;
import app.splash.SplashStateViewModel;
import app.splash.StepOneViewModel;
import app.splash.StepTwoViewModel;
import animation2.Animation;
import animation2.Interpolation;

/**
 * Declares only the seven views it does not pass up; the other views and the six variable fields
 * are inherited from SettingsBinding.
 */
public final class SplashSettingsBinding
        extends SettingsBinding {
    /**
     * Maps view ids to slots 20 to 25 of the 26-slot bindings array, so mapBindings can also place
     * views that are found by id; for example app_content lands in slot 20, which the constructor
     * casts to ScrollView.
     */
    public static final SparseIntArray sViewIdIndex = new SparseIntArray();

    static {
        sViewIdIndex.put(R.id.app_content, 20);
        sViewIdIndex.put(R.id.title, 21);
        sViewIdIndex.put(R.id.title0, 22);
        sViewIdIndex.put(R.id.title1, 23);
        sViewIdIndex.put(R.id.title2, 24);
        sViewIdIndex.put(R.id.p_settings_title, 25);
    }

    // Writes the switch state back into the step one view model.
    public InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the switch state first and then hands it to the view model's switchChecked
            // through s0; if stepOne or its switchChecked is null, the change is dropped.
            boolean checked = SplashSettingsBinding.this.stepOneSwitch.isChecked();
            StepOneViewModel localStepOneViewModel = SplashSettingsBinding.this.stepOne;
            if (localStepOneViewModel != null) {
                androidx.databinding.ObservableBoolean switchChecked = localStepOneViewModel.switchChecked;
                if (switchChecked != null) {
                    switchChecked.s0(checked);
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with the single
     * bit 0x8000000. Bits 0 to 12 follow the observed objects by their local id, bits 13 to 26
     * follow single properties, bit 27 is the full-refresh bit, and bits 28 to 45 are set only
     * inside executeBindings for conditions it derives.
     */
    public long mDirtyFlags = -1L;
    public final Button actionButton;
    public final ConstraintLayout backgroundRunLayout;
    public final LinearLayout stepOneContainer;
    public final ConstraintLayout stepOneLayout;
    public final TextView stepMessage;
    public final ConstraintLayout stepTwoLayout;
    public final Space spacer;

    /**
     * Collects the 26 views of the layout into an array, placing the views listed in sViewIdIndex
     * by their id, and passes that array to the private constructor.
     */
    public SplashSettingsBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
        this(paramDataBindingComponent, paramView,
                ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 26, null, sViewIdIndex));
    }

    private SplashSettingsBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] bindings) {
        // Each slot must hold a view of the type it is cast to, or the cast throws
        // ClassCastException; for example slot 18 becomes the inherited stepOneSwitch and slot 20
        // the scroll view.
        super(paramDataBindingComponent, paramView,
              (ScrollView) bindings[20],
              (TextView) bindings[12],
              (TextView) bindings[3],
              (TextView) bindings[6],
              (TextView) bindings[10],
              (SwitchCompat) bindings[18],
              (TextView) bindings[17],
              (LinearLayout) bindings[1],
              (ConstraintLayout) bindings[16],
              (FrameLayout) bindings[19],
              (ImageView) bindings[4],
              (ImageView) bindings[8],
              (ImageView) bindings[11]);
        TextView settingsTitle = (TextView) bindings[25];
        TextView localTextView1 = (TextView) bindings[21];
        TextView localTextView2 = (TextView) bindings[22];
        TextView localTextView3 = (TextView) bindings[23];
        TextView localTextView4 = (TextView) bindings[24];
        // Clears the tags on the views this binding keeps, now that they are held as fields.
        this.backgroundRunDescription.setTag(null);
        this.nikeStepBadge.setTag(null);
        this.stepTwoBadge.setTag(null);
        this.backgroundRunBadge.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.actionButton = (Button) bindings[13];
        this.actionButton.setTag(null);
        this.stepOneContainer = ((LinearLayout) bindings[14]);
        this.stepOneContainer.setTag(null);
        this.spacer = ((Space) bindings[15]);
        this.spacer.setTag(null);
        this.stepOneLayout = ((ConstraintLayout) bindings[2]);
        this.stepOneLayout.setTag(null);
        this.stepTwoLayout = ((ConstraintLayout) bindings[5]);
        this.stepTwoLayout.setTag(null);
        this.stepMessage = ((TextView) bindings[7]);
        this.stepMessage.setTag(null);
        this.backgroundRunLayout = ((ConstraintLayout) bindings[9]);
        this.backgroundRunLayout.setTag(null);
        this.stepOneSwitch.setTag(null);
        this.stepOneSwitchLabel.setTag(null);
        this.topBar.setTag(null);
        this.switchBar.setTag(null);
        this.bottomBar.setTag(null);
        this.nikeStepIcon.setTag(null);
        this.stepTwoIcon.setTag(null);
        this.backgroundRunArrow.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so code that holds only the
        // view can get the binding back.
        paramView.setTag(R.id.dataBinding, this);
        // Sets the full-refresh bit and requests a rebind, so the first executeBindings fills
        // every view and runs the one-time setup.
        invalidateAll();
    }

    /**
     * Turns a change event into dirty bits: localFieldId names the observed object, using the same
     * ids that updateRegistration uses, and fieldId names its property, where 0 marks the object
     * as a whole. It returns true when it set a bit and false for any other pair; for example
     * local id 2 with fieldId 5 returns false. Each bit is set under the lock, so a change cannot
     * be lost while executeBindings swaps the flags out.
     */
    @Override
    public final boolean G0(int localFieldId, int fieldId, Object paramObject) {
        boolean handled = true;
        switch (localFieldId) {
            case 0: {
                InsetsSnapshot insets = (InsetsSnapshot) paramObject;
                // Property 41 of the insets sets 0x2000, which belongs to the bottom-bar margin
                // group (mask 0x8002401).
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                } else if (fieldId == 41) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 1: {
                SplashStateViewModel splashStateViewModel = (SplashStateViewModel) paramObject;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }
                } else if (fieldId == 215) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4000L;
                    }
                } else if (fieldId == 16) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 2: {
                androidx.databinding.ObservableInt contentHeight = (androidx.databinding.ObservableInt) paramObject;
                // The four ObservableInt heights (local ids 2, 3, 6 and 8) set bits 0x4, 0x8, 0x40
                // and 0x100, all of which are in the spacer height mask 0x800054c.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 3: {
                androidx.databinding.ObservableInt topBarHeight = (androidx.databinding.ObservableInt) paramObject;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 8L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 4: {
                ChildSource indicators = (ChildSource) paramObject;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 5: {
                BackgroundRunViewModel backgroundRunViewModel = (BackgroundRunViewModel) paramObject;
                // For the background run object, property 215 drives the layout's click listener,
                // 111 the expanded state, 278 the description text, 113 the action button's
                // visibility and 112 the switch bar fade.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                } else if (fieldId == 215) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10000L;
                    }
                } else if (fieldId == 111) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20000L;
                    }
                } else if (fieldId == 278) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40000L;
                    }
                } else if (fieldId == 113) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80000L;
                    }
                } else if (fieldId == 112) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 6: {
                androidx.databinding.ObservableInt bottomBarHeight = (androidx.databinding.ObservableInt) paramObject;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 7: {
                StepOneViewModel stepOneViewModel = (StepOneViewModel) paramObject;
                // Property 154 sets 0x200000, which drives stepOneContainer's visibility. Property
                // 63 sets 0x400000, which drives the switch and its label color.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                    }
                } else if (fieldId == 154) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200000L;
                    }
                } else if (fieldId == 63) {
                    synchronized (this) {
                        mDirtyFlags |= 0x400000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 8: {
                androidx.databinding.ObservableInt switchBarHeight = (androidx.databinding.ObservableInt) paramObject;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 9: {
                NikeStepViewModel nikeStepViewModel = (NikeStepViewModel) paramObject;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200L;
                    }
                } else if (fieldId == 14) {
                    synchronized (this) {
                        mDirtyFlags |= 0x800000L;
                    }
                } else if (fieldId == 215) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1000000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 10: {
                AnimationHelper animationHelper = (AnimationHelper) paramObject;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x400L;
                    }
                } else if (fieldId == 21) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                } else if (fieldId == 149) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 11: {
                StepTwoViewModel stepTwoViewModel = (StepTwoViewModel) paramObject;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x800L;
                    }
                } else if (fieldId == 215) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2000000L;
                    }
                } else if (fieldId == 68) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4000000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 12: {
                androidx.databinding.ObservableBoolean switchChecked = (androidx.databinding.ObservableBoolean) paramObject;
                // The switch's ObservableBoolean sets 0x1000, which feeds both the switch's
                // checked state (0x8001080) and the label color (0x8401490).
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            default:
                return false;
        }
    }

    /**
     * Accepts six variable ids and returns false for any other id. For a known id it re-registers
     * the object under its local id, so events from the old object stop and events from the new
     * one reach G0; it then stores the object, sets its object bit, notifies listeners and
     * requests a rebind. For example setVariable(17, vm) registers vm under local id 7, stores it
     * in stepOne and sets 0x80. Passing null stores null, and the next pass falls back to the
     * default values.
     */
    @Override
    public final boolean setVariable(int paramInt, Object paramObject) {
        boolean bool = true;
        if (198 == paramInt) {
            SplashStateViewModel splashStateViewModel = (SplashStateViewModel) paramObject;
            updateRegistration(1, splashStateViewModel);
            splashState = splashStateViewModel;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(198);
            requestRebind();
        } else if (38 == paramInt) {
            BackgroundRunViewModel backgroundRunViewModel = (BackgroundRunViewModel) paramObject;
            updateRegistration(5, backgroundRunViewModel);
            backgroundRun = backgroundRunViewModel;
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(38);
            requestRebind();
        } else if (17 == paramInt) {
            StepOneViewModel stepOneViewModel = (StepOneViewModel) paramObject;
            updateRegistration(7, stepOneViewModel);
            stepOne = stepOneViewModel;
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(17);
            requestRebind();
        } else if (299 == paramInt) {
            NikeStepViewModel nikeStepViewModel = (NikeStepViewModel) paramObject;
            updateRegistration(9, nikeStepViewModel);
            nikeStep = nikeStepViewModel;
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(299);
            requestRebind();
        } else if (396 == paramInt) {
            AnimationHelper animationHelper = (AnimationHelper) paramObject;
            updateRegistration(10, animationHelper);
            item = animationHelper;
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            notifyPropertyChanged(396);
            requestRebind();
        } else if (3 == paramInt) {
            StepTwoViewModel stepTwoViewModel = (StepTwoViewModel) paramObject;
            updateRegistration(11, stepTwoViewModel);
            stepTwo = stepTwoViewModel;
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            notifyPropertyChanged(3);
            requestRebind();
        } else {
            bool = false;
        }
        return bool;
    }

    // Each bit of the dirty flags marks a changed variable, observable or derived condition.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the flags and clears them in one locked step, so a change that
        // arrives during this pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reads each variable once into a local, so the whole pass works from the same objects
        // even if a setter runs in the meantime.
        SplashStateViewModel localSplashStateViewModel = splashState;
        BackgroundRunViewModel localBackgroundRunViewModel = backgroundRun;
        StepOneViewModel localStepOneViewModel = stepOne;
        NikeStepViewModel localNikeStepViewModel = nikeStep;
        AnimationHelper localAnimationHelper = item;
        StepTwoViewModel localStepTwoViewModel = stepTwo;
        long initialFlags = dirtyFlags & 0x8000000L;
        if (initialFlags != 0L && initialFlags != 0L) {
            dirtyFlags |= SdkVersion.isAtLeast(32) ? 8589934592L : 4294967296L;
        }
        boolean actionVisible;
        ClickAction actionClick;
        // The action button group. Its click listener is read only when mask 0x8004002 is dirty,
        // and the same mask guards where it is applied, so a null here is never written to the
        // button.
        if ((0xc88ca22L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x8004002L) != 0L && localSplashStateViewModel != null) {
                actionClick = localSplashStateViewModel.actionClick;
            } else {
                actionClick = null;
            }
            // Mask 0xc888a22 gathers every input of the button's visibility: the splash state,
            // background run, nikeStep and step two objects, their properties 16, 113, 14 and 68,
            // and the full-refresh bit.
            long actionFlags = dirtyFlags & 0xc888a22L;
            if (actionFlags != 0L) {
                if (localSplashStateViewModel != null) {
                    actionVisible = localSplashStateViewModel.actionVisible;
                } else {
                    actionVisible = false;
                }
                if (actionFlags != 0L) {
                    // Sets bit 2^35 when actionVisible is true and bit 2^34 when it is false.
                    // Later steps use 2^34 to decide whether to work out the fallback rule for
                    // showing the button.
                    if (actionVisible) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
            } else {
                actionVisible = false;
            }
        } else {
            actionClick = null;
            actionVisible = false;
        }
        boolean expanded;
        boolean notCompleted;
        View.OnClickListener backgroundRunClick;
        int arrowRotation;
        SpannableStringBuilder description;
        // The background run group. Each value is read only if its own sub-mask is dirty, and each
        // view write below checks that same sub-mask, so skipped values are never applied.
        if ((0x8170020L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x8040020L) != 0L) {
                androidx.biometric.h_2 linkHandler = localBackgroundRunViewModel != null
                        ? localBackgroundRunViewModel.linkHandler : null;
                // Turns the background run description resource into a SpannableStringBuilder
                // through LinkSpans.linkify, passing the view model's linkHandler, or null when
                // there is no view model.
                description = LinkSpans.linkify(e.getContext().getText(R.string.splash_background_run_des), linkHandler);
            } else {
                description = null;
            }
            long expandedFlags = dirtyFlags & 0x8020020L;
            if (expandedFlags != 0L) {
                if (localBackgroundRunViewModel != null) {
                    expanded = localBackgroundRunViewModel.expanded;
                } else {
                    expanded = false;
                }
                if (expandedFlags != 0L) {
                    // Sets bit 2^29 when expanded and 2^28 when not; for example expanded true
                    // gives an arrow rotation of 90, while false or no view model gives 0.
                    dirtyFlags |= expanded ? 536870912L : 268435456L;
                }
                if (expanded) {
                    arrowRotation = 90;
                } else {
                    arrowRotation = 0;
                }
            } else {
                expanded = false;
                arrowRotation = 0;
            }
            if ((dirtyFlags & 0x8100020L) != 0L) {
                // With no view model, notCompleted is true, so the switch bar is given true
                // whenever this sub-mask is dirty.
                notCompleted = !(localBackgroundRunViewModel != null ? localBackgroundRunViewModel.completed : false);
            } else {
                notCompleted = false;
            }
            if ((dirtyFlags & 0x8010020L) != 0L && localBackgroundRunViewModel != null) {
                backgroundRunClick = localBackgroundRunViewModel.clickListener;
            } else {
                backgroundRunClick = null;
            }
        } else {
            backgroundRunClick = null;
            description = null;
            notCompleted = false;
            expanded = false;
            arrowRotation = 0;
        }
        androidx.databinding.ObservableBoolean switchChecked;
        int switchLabelColor;
        boolean checked;
        boolean containerVisible;
        // The step one group: its enabled flag picks the switch label's base color, and
        // switchChecked gives the switch's checked state.
        if ((dirtyFlags & 0x8601490L) != 0L) {
            long switchFlags = dirtyFlags & 0x8401490L;
            if (switchFlags != 0L) {
                boolean enabled;
                if (localStepOneViewModel != null) {
                    enabled = localStepOneViewModel.enabled;
                    switchChecked = localStepOneViewModel.switchChecked;
                } else {
                    switchChecked = null;
                    enabled = false;
                }
                // Re-registers the switch's ObservableBoolean under local id 12 each time this is
                // recomputed, so a view model that replaces its switchChecked object is followed
                // as well.
                updateRegistration(12, switchChecked);
                if (switchFlags != 0L) {
                    // Sets bit 2^39 when enabled and 2^38 when not; the label color comes from
                    // green_600 or typo_secondary_text through w0.
                    dirtyFlags |= enabled ? 549755813888L : 274877906944L;
                }
                TextView switchLabel = this.stepOneSwitchLabel;
                int colorRes;
                if (enabled) {
                    colorRes = R.color.green_600;
                } else {
                    colorRes = R.color.typo_secondary_text;
                }
                switchLabelColor = ViewDataBinding.w0(colorRes, switchLabel);
                if ((dirtyFlags & 0x8001080L) != 0L && switchChecked != null) {
                    checked = switchChecked.b;
                } else {
                    checked = false;
                }
            } else {
                switchChecked = null;
                switchLabelColor = 0;
                checked = false;
            }
            if ((dirtyFlags & 0x8200080L) != 0L && localStepOneViewModel != null) {
                containerVisible = localStepOneViewModel.containerVisible;
            } else {
                containerVisible = false;
            }
        } else {
            switchChecked = null;
            switchLabelColor = 0;
            checked = false;
            containerVisible = false;
        }
        long nikeExtraFlag = 35184372088832L;
        boolean nikeDone;
        boolean nikeNotDone;
        String nikeBadgeText;
        int nikeBadgeColor;
        // The nikeStep group: its done flag picks the badge text, the badge color, the icon's
        // visibility and whether stepOneLayout is clickable.
        if ((dirtyFlags & 0x9800200L) != 0L) {
            if (localNikeStepViewModel != null) {
                nikeDone = localNikeStepViewModel.done;
            } else {
                nikeDone = false;
            }
            if ((dirtyFlags & 0x8800200L) != 0L) {
                long updatedFlags;
                long extraFlag;
                if (nikeDone) {
                    updatedFlags = dirtyFlags | 0x80000000L;
                    extraFlag = 35184372088832L;
                } else {
                    updatedFlags = dirtyFlags | 0x40000000L;
                    extraFlag = 17592186044416L;
                }
                // Sets 2^31 together with 2^45 when done, and 2^30 together with 2^44 when not
                // done.
                dirtyFlags = updatedFlags | extraFlag;
            }
            if ((dirtyFlags & 0x9800200L) != 0L) {
                if (nikeDone) {
                    // Bit 2^36 means not done; only then is the view model's click listener taken
                    // for stepOneLayout.
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
            if ((dirtyFlags & 0x400000000L) != 0L) {
                if (nikeDone) {
                    // Bit 2^43 is set only when the action button is hidden and the step is done;
                    // it opens the check on step two's state.
                    dirtyFlags |= 0x80000000000L;
                } else {
                    dirtyFlags |= 0x40000000000L;
                }
            }
            if ((dirtyFlags & 0x8800200L) != 0L) {
                // Done uses green_500 and the done string, and hides the icon. Not done uses
                // typo_text_accent and text_1, and shows the icon.
                nikeBadgeColor = ViewDataBinding.w0(nikeDone ? R.color.green_500 : R.color.typo_text_accent, nikeStepBadge);
                nikeNotDone = !nikeDone;
                Resources resources = nikeStepBadge.getResources();
                int stringRes;
                if (nikeDone) {
                    stringRes = R.string.text_nike;
                } else {
                    stringRes = R.string.text_1;
                }
                nikeBadgeText = resources.getString(stringRes);
            } else {
                nikeBadgeText = null;
                nikeBadgeColor = 0;
                nikeNotDone = false;
            }
        } else {
            nikeBadgeText = null;
            nikeBadgeColor = 0;
            nikeNotDone = false;
            nikeDone = false;
        }
        float spacerHeight = 0.0F;
        float bottomOffset;
        int resolvedSwitchLabelColor;
        // The helper group: the bottom inset, the spacer height and the blended switch label color
        // all depend on item.
        if ((dirtyFlags & 0x84035ddL) != 0L) {
            if ((dirtyFlags & 0x8002401L) != 0L) {
                InsetsSnapshot insets;
                if (localAnimationHelper != null) {
                    insets = localAnimationHelper.insets;
                } else {
                    insets = null;
                }
                // Registers the insets under local id 0, so changes to their property 41 reach G0
                // and rerun the bottom margin; with no insets the offset is 0.
                updateRegistration(0, insets);
                if (insets != null) {
                    bottomOffset = insets.bottom;
                } else {
                    bottomOffset = 0.0F;
                }
            } else {
                bottomOffset = 0.0F;
            }
            if ((dirtyFlags & 0x800054cL) != 0L) {
                androidx.databinding.ObservableInt switchBarHeight;
                androidx.databinding.ObservableInt contentHeight;
                androidx.databinding.ObservableInt bottomBarHeight;
                androidx.databinding.ObservableInt topBarHeight;
                if (localAnimationHelper != null) {
                    // Asks AnimationHelper for height observables of four views and registers them
                    // under local ids 2, 3, 6 and 8, so a change in any of those heights reruns
                    // this sum.
                    contentHeight = AnimationHelper.heightObserver(this.appContent);
                    topBarHeight = AnimationHelper.heightObserver(this.topBar);
                    spacerHeight = localAnimationHelper.dpToPx(88.0F);
                    bottomBarHeight = AnimationHelper.heightObserver(bottomBar);
                    switchBarHeight = AnimationHelper.heightObserver(switchBar);
                } else {
                    contentHeight = null;
                    bottomBarHeight = null;
                    switchBarHeight = null;
                    topBarHeight = null;
                }
                updateRegistration(2, contentHeight);
                updateRegistration(3, topBarHeight);
                updateRegistration(6, bottomBarHeight);
                updateRegistration(8, switchBarHeight);
                int contentValue = contentHeight != null ? contentHeight.b : 0;
                int topBarValue = topBarHeight != null ? topBarHeight.b : 0;
                int bottomBarValue = bottomBarHeight != null ? bottomBarHeight.b : 0;
                // The spacer height is content minus top bar minus switch bar minus the dpToPx(88)
                // offset plus bottom bar, each read from field b. For example 2000 - 200 - 150 - p
                // + 180 gives 1830 - p, and with no helper every term is 0.
                spacerHeight = (float) contentValue - topBarValue - (switchBarHeight != null ? switchBarHeight.b : 0)
                        - spacerHeight + bottomBarValue;
            }
            if ((dirtyFlags & 0x8401490L) != 0L) {
                ChildSource indicators;
                int index;
                if (localAnimationHelper != null) {
                    indicators = localAnimationHelper.childSource;
                    // The child index comes from observe(switchChecked); the matching child of the
                    // helper's ChildSource, cast to Animation, blends w0's value for
                    // typo_secondary_text with the base label color.
                    index = localAnimationHelper.observe(switchChecked);
                } else {
                    indicators = null;
                    index = 0;
                }
                // Passes the ChildSource to M0 under local id 4, the id that G0 maps to bit 0x10.
                M0(4, indicators);
                Interpolation style;
                if (indicators != null) {
                    style = (Animation) indicators.get(index);
                } else {
                    style = null;
                }
                if (style != null) {
                    resolvedSwitchLabelColor = style.blendArgb(
                            ViewDataBinding.w0(R.color.typo_secondary_text, this.stepOneSwitchLabel), switchLabelColor);
                } else {
                    // With no helper or no child, the label color is 0.
                    resolvedSwitchLabelColor = 0;
                }
            } else {
                resolvedSwitchLabelColor = 0;
            }
        } else {
            resolvedSwitchLabelColor = 0;
            bottomOffset = 0.0F;
        }
        int stepTwoState;
        boolean stepTwoIconVisible;
        String stepTwoBadgeText;
        CharSequence stepTwoMessage;
        int stepTwoColor;
        View.OnClickListener stepTwoClick;
        // The step two group works from state. State 0 shows the icon, uses text_2 when
        // SdkVersion.isAtLeast(32) holds and text_1 otherwise, and picks typo_text_accent. State 1
        // hides the icon, shows the fixed second badge string and picks green_500. State 2 shows
        // the icon, uses the "x" badge, the error message and red_500. Any other state throws
        // IllegalStateException, but only when a view model is set.
        if ((0xe000800L & dirtyFlags) != 0L) {
            stepTwoViews: {
                if ((dirtyFlags & 0xc000800L) != 0L) {
                    if (localStepTwoViewModel != null) {
                        stepTwoState = localStepTwoViewModel.state;
                    } else {
                        stepTwoState = 0;
                    }
                    if (localStepTwoViewModel != null) {
                        if (stepTwoState != 0) {
                            if (stepTwoState == 1) {
                                stepTwoIconVisible = false;
                            } else {
                                if (stepTwoState != 2) {
                                    throw new IllegalStateException();
                                }
                                stepTwoIconVisible = true;
                            }
                        } else {
                            stepTwoIconVisible = true;
                        }
                        if (stepTwoState != 0) {
                            if (stepTwoState != 1) {
                                if (stepTwoState != 2) {
                                    throw new IllegalStateException();
                                }
                                stepTwoBadgeText = "x";
                            } else {
                                stepTwoBadgeText = "\u2714";
                            }
                        } else {
                            stepTwoBadgeText = localStepTwoViewModel.activity.getString(
                                    SdkVersion.isAtLeast(32) ? R.string.text_2 : R.string.text_1);
                        }
                        Context messageContext;
                        int messageRes;
                        if (stepTwoState != 0 && stepTwoState != 1) {
                            if (stepTwoState != 2) {
                                throw new IllegalStateException();
                            }
                            messageContext = localStepTwoViewModel.activity;
                            messageRes = R.string.splash_step1_message_error;
                        } else {
                            messageContext = localStepTwoViewModel.activity;
                            messageRes = R.string.splash_step1_message;
                        }
                        stepTwoMessage = messageContext.getText(messageRes);
                        BaseActivity colorContext;
                        int colorRes;
                        if (stepTwoState != 0) {
                            if (stepTwoState != 1) {
                                if (stepTwoState != 2) {
                                    throw new IllegalStateException();
                                }
                                colorContext = localStepTwoViewModel.activity;
                                colorRes = R.color.red_500;
                            } else {
                                colorContext = localStepTwoViewModel.activity;
                                colorRes = R.color.green_500;
                            }
                        } else {
                            colorContext = localStepTwoViewModel.activity;
                            colorRes = R.color.typo_text_accent;
                        }
                        stepTwoColor = ContextCompat.getColor(colorContext, colorRes);
                        // Leaves the labeled block so that the defaults below apply only when
                        // there is no view model or the state sub-mask is clean.
                        break stepTwoViews;
                    }
                } else {
                    stepTwoState = 0;
                }
                stepTwoBadgeText = null;
                stepTwoMessage = null;
                stepTwoIconVisible = false;
                stepTwoColor = 0;
            }
            if ((dirtyFlags & 0xa000800L) != 0L && localStepTwoViewModel != null) {
                // stepTwoLayout's click listener is read and applied under mask 0xa000800, which
                // step two's property 215 sets.
                stepTwoClick = localStepTwoViewModel.clickListener;
            } else {
                stepTwoClick = null;
            }
        } else {
            stepTwoBadgeText = null;
            stepTwoMessage = null;
            stepTwoState = 0;
            stepTwoIconVisible = false;
            stepTwoColor = 0;
            stepTwoClick = null;
        }
        // When the action button is hidden (bit 2^34), rereads done from the view model and sets
        // its derived bits again, so the step two check still runs even if the nikeStep group was
        // clean and done had been left at false.
        if ((dirtyFlags & 0x400000000L) != 0L) {
            if (localNikeStepViewModel != null) {
                nikeDone = localNikeStepViewModel.done;
            }
            if ((dirtyFlags & 0x8800200L) != 0L) {
                long updatedFlags;
                if (nikeDone) {
                    updatedFlags = dirtyFlags | 0x80000000L;
                } else {
                    updatedFlags = dirtyFlags | 0x40000000L;
                    nikeExtraFlag = 17592186044416L;
                }
                dirtyFlags = updatedFlags | nikeExtraFlag;
            }
            if ((dirtyFlags & 0x9800200L) != 0L) {
                if (nikeDone) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
            if ((dirtyFlags & 0x400000000L) != 0L) {
                if (nikeDone) {
                    dirtyFlags |= 0x80000000000L;
                } else {
                    dirtyFlags |= 0x40000000000L;
                }
            }
        }
        // Takes the nikeStep click listener only when bit 2^36 says the step is not done.
        SettingsClickListener nikeStepClick = (dirtyFlags & 0x1000000000L) != 0L && localNikeStepViewModel != null
                ? localNikeStepViewModel.clickListener : null;
        boolean stepTwoDone;
        if ((dirtyFlags & 0x80000000000L) != 0L) {
            // stepTwoDone is true only for a non-null step two view model whose state is 1.
            int state = localStepTwoViewModel != null ? localStepTwoViewModel.state : stepTwoState;
            stepTwoDone = localStepTwoViewModel != null && state == 1;
        } else {
            stepTwoDone = false;
        }
        // Clears the click listener whenever the nikeStep group is clean or the step is done, so a
        // finished step leaves stepOneLayout with a null listener.
        if ((dirtyFlags & 0x9800200L) == 0L || nikeDone) {
            nikeStepClick = null;
        }
        long pendingFlags = dirtyFlags & 0x400000000L;
        if (pendingFlags != 0L) {
            if (!nikeDone) {
                stepTwoDone = false;
            }
            if (pendingFlags != 0L) {
                // Bit 2^41 marks that both steps are done while the action button is hidden; 2^40
                // marks the opposite.
                dirtyFlags |= stepTwoDone ? 2199023255552L : 1099511627776L;
            }
        } else {
            stepTwoDone = false;
        }
        // The button can also show through background run's actionNeeded, but only under bit 2^41.
        // For example, with actionVisible false, done true, step two state 1 and actionNeeded
        // true, the button is shown; with actionVisible true it is shown in any case.
        boolean showActionButton = (dirtyFlags & 0x20000000000L) != 0L && localBackgroundRunViewModel != null
                ? localBackgroundRunViewModel.actionNeeded : false;
        if ((dirtyFlags & 0x400000000L) == 0L || !stepTwoDone) {
            showActionButton = false;
        }
        long actionButtonFlags = dirtyFlags & 0xc888a22L;
        if (actionButtonFlags != 0L) {
            if (actionVisible) {
                showActionButton = true;
            }
        } else {
            // When no visibility input is dirty, the value is not applied at all, because the
            // write below checks the same mask.
            showActionButton = false;
        }
        if ((dirtyFlags & 0x8020020L) != 0L) {
            // The description is shown only while expanded, and the arrow turns to 90 at the same
            // time.
            ViewBindings.setVisibleOrGone(backgroundRunDescription, expanded);
            if (ViewDataBinding.l >= 11) {
                backgroundRunArrow.setRotation(arrowRotation);
            }
        }
        if ((dirtyFlags & 0x8040020L) != 0L) {
            TextViewBindingAdapter.setText(backgroundRunDescription, description);
        }
        // Runs only on a full refresh: it makes the description's links clickable, sets the
        // background run badge text from text_3 or text_2 by SdkVersion.isAtLeast(32), shows
        // stepOneLayout only when that check holds, and attaches checkedListener so that switch
        // toggles flow back to the view model.
        if ((0x8000000L & dirtyFlags) != 0L) {
            backgroundRunDescription.setMovementMethod(LinkMovementMethod.getInstance());
            TextView badge = this.backgroundRunBadge;
            boolean atLeast32 = SdkVersion.isAtLeast(32);
            TextViewBindingAdapter.setText(badge, this.backgroundRunBadge.getResources().getString(atLeast32 ? R.string.text_3 : R.string.text_2));
            Button button = this.actionButton;
            int accentColor = ViewDataBinding.w0(R.color.colorAccent, button);
            // setOutlineAmbientShadowColor and setOutlineSpotShadowColor exist from API 28, hence
            // the version check.
            if (!SdkVersion.isBelow(28)) {
                button.setOutlineAmbientShadowColor(accentColor);
                button.setOutlineSpotShadowColor(accentColor);
            }
            ViewBindings.setVisibleOrGone(stepOneLayout, SdkVersion.isAtLeast(32));
            CompoundButtonBindingAdapter.setListeners(stepOneSwitch, checkedListener);
            LinearLayout bar = this.topBar;
            int backgroundColor = ViewDataBinding.w0(R.color.ep_colorBackground, bar);
            if (!SdkVersion.isBelow(28)) {
                bar.setOutlineAmbientShadowColor(backgroundColor);
                bar.setOutlineSpotShadowColor(backgroundColor);
            }
        }
        // Badge text, text color and background tint all use the same done-based color, so the
        // badge and its text change together.
        if ((dirtyFlags & 0x8800200L) != 0L) {
            TextViewBindingAdapter.setText(nikeStepBadge, nikeBadgeText);
            nikeStepBadge.setTextColor(nikeBadgeColor);
            ViewBindings.setVisibleOrGone(nikeStepIcon, nikeNotDone);
            if (ViewDataBinding.l >= 21) {
                nikeStepBadge.setBackgroundTintList(ColorStateList.valueOf(nikeBadgeColor));
            }
        }
        // Applies the state-derived badge text, color, message and icon visibility worked out
        // above.
        if ((dirtyFlags & 0xc000800L) != 0L) {
            TextViewBindingAdapter.setText(stepTwoBadge, stepTwoBadgeText);
            stepTwoBadge.setTextColor(stepTwoColor);
            TextViewBindingAdapter.setText(stepMessage, stepTwoMessage);
            ViewBindings.setVisibleOrGone(stepTwoIcon, stepTwoIconVisible);
            if (ViewDataBinding.l >= 21) {
                stepTwoBadge.setBackgroundTintList(ColorStateList.valueOf(stepTwoColor));
            }
        }
        if ((dirtyFlags & 0x8004002L) != 0L) {
            this.actionButton.setOnClickListener(actionClick);
        }
        // Uses the visibility mask captured before the derived bits were added, so it matches the
        // check that chose showActionButton.
        if (actionButtonFlags != 0L) {
            ViewBindings.setVisibleOrGone(this.actionButton, showActionButton);
        }
        if ((dirtyFlags & 0x8200080L) != 0L) {
            ViewBindings.setVisibleOrGone(stepOneContainer, containerVisible);
        }
        // Only the height argument of setMarginsAndSize is set for the spacer; the other arguments
        // are null.
        if ((dirtyFlags & 0x800054cL) != 0L) {
            ViewBindings.setMarginsAndSize(spacer, null, null, null, null, null, spacerHeight);
        }
        if ((dirtyFlags & 0x9800200L) != 0L) {
            // Gets a null listener once the step is done, as cleared above.
            stepOneLayout.setOnClickListener(nikeStepClick);
        }
        if ((0xa000800L & dirtyFlags) != 0L) {
            stepTwoLayout.setOnClickListener(stepTwoClick);
        }
        if ((dirtyFlags & 0x8010020L) != 0L) {
            backgroundRunLayout.setOnClickListener(backgroundRunClick);
        }
        // Pushes the checked value only when the ObservableBoolean or stepOne changed, so a toggle
        // echoed back through checkedListener leads to a single write of the same value.
        if ((dirtyFlags & 0x8001080L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(stepOneSwitch, checked);
        }
        if ((dirtyFlags & 0x8401490L) != 0L) {
            // Applies the blended label color, which is 0 when there is no helper or no animation
            // child.
            this.stepOneSwitchLabel.setTextColor(resolvedSwitchLabelColor);
        }
        if ((dirtyFlags & 0x8100020L) != 0L) {
            // Passes notCompleted and 0L to fadeVisibility for the switch bar.
            ViewFadeAnimator.fadeVisibility(switchBar, notCompleted, 0L);
        }
        if ((dirtyFlags & 0x8002401L) != 0L) {
            // Passes the inset's bottom value as the first argument of setMarginsAndSize on the
            // bottom bar, or 0 when there is no helper or no insets.
            ViewBindings.setMarginsAndSize(bottomBar, bottomOffset, null, null, null, null, null);
        }
    }

    /**
     * Returns true while any dirty bit is still set, including bits set by G0 or a setter since
     * the last pass.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Sets only bit 0x8000000 rather than all bits, because every group mask includes that bit and
     * it alone triggers the one-time setup.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 134217728L;
        }
        requestRebind();
    }
}
