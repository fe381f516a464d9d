/*
 * Binds one app-rule card: a switch, three option labels that carry popup menus and four formatted
 * texts, and a header that opens the app picker. Two inputs drive it: an IxvoRioFragment view
 * model and an AnimationHelper. Setting either input through J0, or a change reported through G0,
 * ORs a bit into mDirtyFlags under the object lock. r0 then takes and clears those bits in one
 * step and refreshes only the views whose masks they hit. Toggling the switch writes back into the
 * view model's pendingSync through checkedChangeListener, and the header click listener is cached
 * and reused between passes.
 */
package app.ui.binding2;

import android.app.ActivityOptions;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import animation2.Animation;
import animation2.Interpolation;
import app.binding.base.ItemBindingBase;
import app.binding.list.PopupMenuHelper;
import app.binding2.ViewBindings;
import app.filter.TextFormatter;
import app.lifecycle.LifecycleStep;
import app.model.indicator.LazyBindingCache;
import app.picker.ErrorLoggingConsumer;
import app.rule2.ThrottleRule;
import app.ixvorio.ResultConsumer;
import app.ixvorio.IxvoRioFragment;
import com.mirotra.app_picker.AppPickerActivity;
import com.mirotra.np.R;
import com.google.android.flexbox.FlexboxLayout;
import app.ui.Dispatcher;
import storage.DurationFormatter;

import java.util.Arrays;
import java.util.List;
import autodispose2.MaybeSubscribeProxy;

public final class AppRuleBinding extends ItemBindingBase {

    /**
     * Maps the title, description, options row and action header ids to slots 6 to 9 of the
     * ten-slot bindings array, which the private constructor casts and hands to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Kept across r0 passes so the header keeps one listener instance; r0 only repoints its value
     * at the current view model.
     */
    public AppPickerClickListener mCachedClickListener;
    // Writes the switch state back into the view model's pending sync flag.
    public androidx.databinding.InverseBindingListener checkedChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = ((SwitchCompat) AppRuleBinding.this.switchView).isChecked();
            IxvoRioFragment ixvoRioFragment = (IxvoRioFragment) AppRuleBinding.this.mViewModel;
            // With a null view model or a null pendingSync, the toggle is dropped and nothing
            // records it.
            if (ixvoRioFragment != null) {
                androidx.databinding.ObservableBoolean pendingSync = ixvoRioFragment.pendingSync;
                if (pendingSync != null) {
                    pendingSync.s0(checked);
                }
            }
        }
    };
    /**
     * Bits: 0x1 for field 0 on slot 0 (pendingSync), 0x2 for slot 1 (where r0 passes childSource)
     * and for field 21 on slot 3, 0x4 view model, 0x8 animation helper, 0x10 view-model field 193,
     * 0x20 full rebind. r0 adds 0x40 or 0x80 locally for a switch that is off or on. The all-ones
     * start value is replaced by 0x20 when the constructor calls D0.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final TextView durationView;
    public final TextView screenStateView;
    public final TextView repeatCountView;
    public final TextView headerView;

    @Override
    public final boolean J0(int fieldId, Object object) {
        boolean handled = true;
        if (345 == fieldId) {
            IxvoRioFragment ixvoRioFragment = (IxvoRioFragment) object;
            this.K0(2, ixvoRioFragment);
            this.mViewModel = ixvoRioFragment;
            AppRuleBinding appRuleBinding = this;
            synchronized (appRuleBinding) {
                this.mDirtyFlags |= 0x4L;
            }
            this.q0(345);
            this.I0();
            return handled;
        }
        if (396 != fieldId) return false;
        AnimationHelper animationHelper = (AnimationHelper) object;
        this.K0(3, animationHelper);
        this.mRuleState = animationHelper;
        AppRuleBinding appRuleBinding = this;
        synchronized (appRuleBinding) {
            this.mDirtyFlags |= 0x8L;
        }
        this.q0(396);
        this.I0();
        return handled;
    }

    static {
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.description, 7);
        sViewsWithIds.put(R.id.options_if, 8);
        sViewsWithIds.put(R.id.action_header, 9);
    }

    public AppRuleBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.F0(dataBindingComponent, view, 10, null, sViewsWithIds));
    }

    // Receives the mapped views so they can be passed to the super constructor.
    private AppRuleBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots 9, 1, 7, 8 and 6 go to the superclass; slots 0 and 2 to 5 are kept here. Every
        // bound view has its tag cleared.
        super(dataBindingComponent, view, 4, (TextView) bindings[9], (SwitchCompat) bindings[1], (TextView) bindings[7],
                (FlexboxLayout) bindings[8], (TextView) bindings[6]);
        ((SwitchCompat) this.switchView).setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.durationView = (TextView) bindings[2];
        this.durationView.setTag(null);
        this.screenStateView = (TextView) bindings[3];
        this.screenStateView.setTag(null);
        this.repeatCountView = (TextView) bindings[4];
        this.repeatCountView.setTag(null);
        this.headerView = (TextView) bindings[5];
        this.headerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Leaves only the full-rebind bit 0x20, so the next r0 pass runs every branch.
        this.D0();
    }

    @Override
    public final boolean B0() {
        AppRuleBinding appRuleBinding = this;
        synchronized (appRuleBinding) {
            long dirtyFlags = this.mDirtyFlags;
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void D0() {
        AppRuleBinding appRuleBinding = this;
        synchronized (appRuleBinding) {
            this.mDirtyFlags = 0x20L;
        }
        this.I0();
    }

    @Override
    public final boolean G0(int index, int fieldId, Object object) {
        switch (index) {
            case 0: {
                if (fieldId != 0) return false;
                AppRuleBinding appRuleBinding = this;
                synchronized (appRuleBinding) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 1: {
                if (fieldId != 0) return false;
                AppRuleBinding appRuleBinding = this;
                synchronized (appRuleBinding) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 2: {
                if (fieldId == 0) {
                    AppRuleBinding appRuleBinding = this;
                    synchronized (appRuleBinding) {
                        this.mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                if (fieldId != 193) return false;
                AppRuleBinding appRuleBinding = this;
                synchronized (appRuleBinding) {
                    this.mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 3: {
                if (fieldId == 0) {
                    AppRuleBinding appRuleBinding = this;
                    synchronized (appRuleBinding) {
                        this.mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                if (fieldId != 21) return false;
                AppRuleBinding appRuleBinding = this;
                synchronized (appRuleBinding) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void r0() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        IxvoRioFragment ixvoRioFragment = (IxvoRioFragment) this.mViewModel;
        AnimationHelper animationHelper = this.mRuleState;
        androidx.biometric.i_2 notifyHandler;
        androidx.databinding.ObservableBoolean pendingSync;
        boolean enabled;
        CharSequence durationText;
        List<PopupMenuHelper.MenuItem2> notifyOptions;
        androidx.biometric.k_2 repeatHandler;
        List<PopupMenuHelper.MenuItem2> repeatOptions;
        Dispatcher timeoutHandler;
        CharSequence repeatText;
        CharSequence screenStateText;
        CharSequence scopeText;
        List<PopupMenuHelper.MenuItem2> timeoutOptions;
        // 0x3f covers every input bit; with none set, all derived values stay empty.
        if ((0x3fL & dirtyFlags) != 0L) {
            // 0x25 is full rebind, view model or pendingSync, the inputs that the switch state,
            // menus and header listener depend on.
            long optionFlags = dirtyFlags & 0x25L;
            if (optionFlags != 0L && ixvoRioFragment != null) {
                timeoutHandler = ixvoRioFragment.dispatcher;
                notifyOptions = ixvoRioFragment.notifyOptions;
                timeoutOptions = ixvoRioFragment.timeoutOptions;
                repeatHandler = ixvoRioFragment.callbackDispatcher;
                repeatOptions = ixvoRioFragment.repeatOptions;
                notifyHandler = ixvoRioFragment.switchDispatcher;
            } else {
                timeoutHandler = null;
                notifyOptions = null;
                timeoutOptions = null;
                repeatHandler = null;
                repeatOptions = null;
                notifyHandler = null;
            }
            // 0x2f adds the animation bits because the alpha pass below also needs pendingSync.
            if ((dirtyFlags & 0x2fL) != 0L) {
                if (ixvoRioFragment != null) {
                    pendingSync = ixvoRioFragment.pendingSync;
                } else {
                    pendingSync = null;
                }
                K0(0, pendingSync);
                if (optionFlags != 0L) {
                    if (pendingSync != null) {
                        enabled = pendingSync.b;
                    } else {
                        enabled = false;
                    }
                    if (optionFlags != 0L) {
                        // Records the switch state as a local bit, 0x80 when on and 0x40 when off;
                        // only 0x80 is read later, to create the header listener.
                        if (enabled) {
                            dirtyFlags |= 0x80L;
                        } else {
                            dirtyFlags |= 0x40L;
                        }
                    }
                } else {
                    enabled = false;
                }
            } else {
                pendingSync = null;
                enabled = false;
            }
            // 0x34 is full rebind, view model or view-model field 193; only these recompute the
            // four texts.
            if ((dirtyFlags & 0x34L) != 0L) {
                ThrottleRule throttleRule;
                if (ixvoRioFragment != null) {
                    throttleRule = ixvoRioFragment.scopeSettings;
                } else {
                    throttleRule = null;
                }
                long coolingDuration;
                int screenState;
                int notificationCount;
                // A missing ThrottleRule gives zero duration, screen state 0 and a count of 0, so
                // the repeat text is still formatted, with 0 as its argument.
                if (throttleRule != null) {
                    coolingDuration = throttleRule.coolingDuration;
                    screenState = throttleRule.screenState;
                    notificationCount = throttleRule.notificationCount;
                } else {
                    notificationCount = 0;
                    screenState = 0;
                    coolingDuration = 0L;
                }
                String scopeLabel = ixvoRioFragment != null ? ixvoRioFragment.appScopeLabel(throttleRule) : null;
                String durationLabel;
                CharSequence screenStateLabel;
                if (ixvoRioFragment != null) {
                    durationLabel = DurationFormatter.format(ixvoRioFragment.host, coolingDuration);
                    screenStateLabel = ixvoRioFragment.phoneStateLabel(screenState);
                } else {
                    durationLabel = null;
                    screenStateLabel = null;
                }
                String repeatLabel = repeatCountView.getResources()
                        .getString(R.string.smart_ssh_repeat_notifications, Integer.valueOf(notificationCount));
                e.getContext();
                scopeText = TextFormatter.format(scopeLabel);
                e.getContext();
                durationText = TextFormatter.format(durationLabel);
                e.getContext();
                screenStateText = TextFormatter.format(screenStateLabel);
                e.getContext();
                repeatText = TextFormatter.format(repeatLabel);
            } else {
                repeatText = null;
                scopeText = null;
                durationText = null;
                screenStateText = null;
            }
        } else {
            repeatText = null;
            scopeText = null;
            durationText = null;
            screenStateText = null;
            notifyHandler = null;
            pendingSync = null;
            timeoutOptions = null;
            timeoutHandler = null;
            notifyOptions = null;
            repeatOptions = null;
            repeatHandler = null;
            enabled = false;
        }
        // Reuses the 0x2f mask; alpha and margin are recomputed only when it matches.
        long themeFlags = 0x2fL & dirtyFlags;
        float alpha;
        float horizontalMargin;
        if (themeFlags != 0L) {
            LazyBindingCache childSource;
            int childIndex;
            if (animationHelper != null) {
                childSource = animationHelper.childSource;
                // The child index comes from the helper observing pendingSync and selects which
                // Animation childSource returns.
                childIndex = animationHelper.observe(pendingSync);
            } else {
                childSource = null;
                childIndex = 0;
            }
            M0(1, childSource);
            Interpolation interpolation;
            if (childSource != null) {
                interpolation = (Animation) childSource.get(childIndex);
            } else {
                interpolation = null;
            }
            if (interpolation != null) {
                // Alpha comes from the selected Animation; with no helper, source or animation it
                // stays 0.0F.
                alpha = interpolation.blendFromOne(0.6);
            } else {
                alpha = 0.0F;
            }
            // The margin depends only on the helper and resources, so it is recomputed only for
            // 0x20 or 0x8. For example, 16 from dpToPx(8.0F) plus a 32-pixel dimension gives 48.
            // With no helper, only the dimension is used.
            if ((dirtyFlags & 0x28L) != 0L) {
                horizontalMargin = (animationHelper != null ? animationHelper.dpToPx(8.0F) : 0.0F)
                        + rootLayout.getResources().getDimension(R.dimen.activity_horizontal_margin);
            } else {
                horizontalMargin = 0.0F;
            }
        } else {
            alpha = 0.0F;
            horizontalMargin = 0.0F;
        }
        AppPickerClickListener clickListener;
        // The header listener exists only when the switch is on; it is created once and then
        // repointed at the current view model.
        if ((dirtyFlags & 0x80L) != 0L && ixvoRioFragment != null) {
            clickListener = this.mCachedClickListener;
            if (clickListener == null) {
                clickListener = new AppPickerClickListener();
                this.mCachedClickListener = clickListener;
            }
            clickListener.value = ixvoRioFragment;
        } else {
            clickListener = null;
        }
        long optionsDirty = dirtyFlags & 0x25L;
        // In an options pass with the switch off, the header gets a null listener and no longer
        // opens the picker; outside an options pass, the header is left untouched.
        if (optionsDirty == 0L || !enabled) {
            clickListener = null;
        }
        if (optionsDirty != 0L) {
            // The checked state and all three popup calls receive the same enabled value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked((SwitchCompat) this.switchView, enabled);
            PopupMenuHelper.showPopupMenu(this.durationView, enabled, repeatOptions, null, null, repeatHandler);
            PopupMenuHelper.showPopupMenu(this.screenStateView, enabled, timeoutOptions, null, null, timeoutHandler);
            PopupMenuHelper.showPopupMenu(this.repeatCountView, enabled, notifyOptions, null, null, notifyHandler);
            this.headerView.setOnClickListener(clickListener);
        }
        if ((0x20L & dirtyFlags) != 0L) {
            // Installed only in the full-rebind pass, since the listener instance never changes.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners((SwitchCompat) this.switchView, this.checkedChangeListener);
        }
        if ((dirtyFlags & 0x28L) != 0L) {
            ViewBindings.setMarginsAndSize(this.rootLayout, null, null, horizontalMargin, horizontalMargin, null, null);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationView, screenStateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.screenStateView, durationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repeatCountView, repeatText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerView, scopeText);
        }
        // Runs only when the 0x2f mask matched and the static check passes. The switch itself is
        // not included.
        if (themeFlags != 0L && ViewDataBinding.l >= 11) {
            this.durationView.setAlpha(alpha);
            this.screenStateView.setAlpha(alpha);
            this.repeatCountView.setAlpha(alpha);
            this.headerView.setAlpha(alpha);
        }
    }

    // Opens the app picker for the rule's apps and hands the result to the view model.
    public static final class AppPickerClickListener implements View.OnClickListener {
        /**
         * r0 sets this before the listener is attached; onClick reads host, scopeSettings and
         * bindUntil from it.
         */
        public IxvoRioFragment value;

        @Override
        public final void onClick(View view) {
            IxvoRioFragment ixvoRioFragment = value;
            // Opens the picker with a scene transition from the header's parent view, sharing the
            // element named "search", and passes the rule's current app array as a list. The
            // result is held only until the fragment's Destroy step. It is then delivered to
            // ResultConsumer, and errors go to ErrorLoggingConsumer.
            ActivityOptions activityOptions = ActivityOptions.makeSceneTransitionAnimation(ixvoRioFragment.host,
                    (View) view.getParent(), "search");
            ((MaybeSubscribeProxy) AppPickerActivity.pick(ixvoRioFragment.host, Arrays.asList(ixvoRioFragment.scopeSettings.apps),
                    activityOptions.toBundle()).to(ixvoRioFragment.bindUntil(LifecycleStep.Destroy)))
                    .subscribe(new ResultConsumer(ixvoRioFragment, 0), new ErrorLoggingConsumer(22));
        }
    }

}
