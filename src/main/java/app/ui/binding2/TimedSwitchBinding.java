/*
 * Binds a settings row of a switch, a title, a description and a time text to a
 * NotificationFragment model and an AnimationHelper. The switch mirrors the model's rateLimiter
 * flag both ways: executeBindings sets it from the flag, and switchListener writes user toggles
 * back. The time text shows the model's throttle in whole seconds and gets a popup menu of the
 * model's options. Its alpha comes from a style chosen by the flag's state out of the helper's
 * childSource. Setters and change events only set dirtyFlags bits; executeBindings takes them
 * under the lock and updates only the views whose masks they hit.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import com.mirotra.np.R;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import animation.AnimationHelper;
import app.binding.list.PopupMenuHelper;
import app.binding2.ViewBindings;
import app.filter.TextFormatter;
import app.model.indicator.LazyBindingCache;
import app.preference.binding.AbstractLayoutBinding;
import app.ixvorio.NotificationFragment;
import animation2.Animation;

public final class TimedSwitchBinding extends AbstractLayoutBinding {

    /**
     * Title and description have no expressions; mapping them to slots 3 and 4 lets the
     * constructor pass them to the base class.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        VIEW_INDEXES.put(R.id.title, 3);
        VIEW_INDEXES.put(R.id.description, 4);
    }

    public final ConstraintLayout rootLayout;
    public final TextView timeText;
    // Writes the switch state back into the view model (two-way binding).
    public InverseBindingListener switchListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Runs when the switch changes. A null model or a null rateLimiter means the new state
            // is not stored.
            boolean checked = ((SwitchCompat) summaryView).isChecked();
            NotificationFragment model = (NotificationFragment) TimedSwitchBinding.this.viewModel;
            if (model != null) {
                ObservableBoolean rateLimiter = model.rateLimiter;
                if (rateLimiter != null) {
                    // Setting the flag fires the index 1 registration, which sets bit 2, so the
                    // next pass sets the switch to the value it already shows.
                    rateLimiter.set(checked);
                }
            }
        }
    };
    /**
     * Starts with all bits set. 1 is settings, 2 rateLimiter, 4 settings event 21 or the style
     * cache, 8 throttle, 0x10 the view model, and 0x20 a full invalidation.
     */
    public long dirtyFlags = -1;

    public TimedSwitchBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, VIEW_INDEXES));
    }

    private TimedSwitchBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Five slots from mapBindings: 0 root ConstraintLayout, 1 time text, 2 switch, 3 title, 4
        // description. The base class gets the switch, description and title in that order.
        super(bindingComponent, view, (SwitchCompat) bindings[2], (FlexboxLayout) bindings[4], (TextView) bindings[3]);
        ((SwitchCompat) summaryView).setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText = (TextView) bindings[1];
        this.timeText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean G0(int index, int eventType, Object data) {
        if (index == 0) {
            AnimationHelper data1 = (AnimationHelper) data;
            if (eventType == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
            } else if (eventType == 21) {
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
            } else {
                return false;
            }
            return true;
        }
        if (index == 1) {
            ObservableBoolean data1 = (ObservableBoolean) data;
            if (eventType == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
            return false;
        }
        if (index == 2) {
            LazyBindingCache data1 = (LazyBindingCache) data;
            if (eventType == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
            return false;
        }
        if (index == 3) {
            ObservableLong data1 = (ObservableLong) data;
            if (eventType == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            }
            return false;
        }
        if (index == 4) {
            NotificationFragment data1 = (NotificationFragment) data;
            if (eventType == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x10;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The settings helper is kept in the inherited iconView field and read back with a cast in
        // executeBindings. Registering it at index 0 routes its events to G0.
        if (396 == variableId) {
            AnimationHelper settings = (AnimationHelper) variable;
            updateRegistration(0, settings);
            this.iconView = settings;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(396);
            requestRebind();
            return true;
        }
        // 124 is the view model variable; any id other than 396 and 124 returns false.
        if (124 != variableId) {
            return false;
        }
        NotificationFragment viewModel = (NotificationFragment) variable;
        updateRegistration(4, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(124);
        requestRebind();
        return true;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and clearing together under the lock keeps changes raised during this pass
            // for the next one.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AnimationHelper settings = (AnimationHelper) this.iconView;
        NotificationFragment viewModel = (NotificationFragment) this.viewModel;
        // 0x37 is every bit except the throttle bit 8; the style cache, alpha and switch state are
        // derived under it.
        boolean stylesDirty = (flags & 0x37L) != 0;
        LazyBindingCache stateStyles;
        float horizontalPadding;
        if (stylesDirty) {
            if (settings != null) {
                stateStyles = settings.childSource;
            } else {
                stateStyles = null;
            }
            M0(2, stateStyles);
            if ((flags & 0x21L) != 0) {
                // Horizontal spacing is the activity margin plus 8 dp converted by the helper, or
                // just the margin without a helper. For example, a 48 px margin plus 24 px from
                // dpToPx gives 72.
                float extraPadding = settings != null ? settings.dpToPx(8.0F) : 0.0F;
                horizontalPadding = this.rootLayout.getResources().getDimension(R.dimen.activity_horizontal_margin) + extraPadding;
            } else {
                horizontalPadding = 0.0F;
            }
        } else {
            stateStyles = null;
            horizontalPadding = 0.0F;
        }
        boolean checked = false;
        float alpha;
        androidx.biometric.j_2 menuListener;
        List<PopupMenuHelper.MenuItem2> menuItems;
        CharSequence timeLabel;
        if ((flags & 0x3fL) != 0) {
            if (stylesDirty) {
                ObservableBoolean rateLimiter;
                if (viewModel != null) {
                    rateLimiter = viewModel.rateLimiter;
                } else {
                    rateLimiter = null;
                }
                // Moves registration index 1 to the current rateLimiter so toggles made in the
                // model reach this binding; with no view model it is dropped.
                updateRegistration(1, rateLimiter);
                // The helper turns the flag into a state index, 0 when there is no helper. The
                // style at that index sets the alpha, and with no style the alpha is 0.
                int stateIndex = settings != null ? settings.observe(rateLimiter) : 0;
                Animation style;
                if (stateStyles != null) {
                    style = (Animation) stateStyles.get(stateIndex);
                } else {
                    style = null;
                }
                if (style != null) {
                    alpha = style.blendFromOne(0.6);
                } else {
                    alpha = 0.0F;
                }
                // Under mask 0x32 (rateLimiter, view model or full rebind) the flag is read;
                // otherwise checked stays false, but the same mask also guards setChecked.
                if ((flags & 0x32L) != 0 && rateLimiter != null) {
                    checked = rateLimiter.get();
                } else {
                    checked = false;
                }
            } else {
                checked = false;
                alpha = 0.0F;
            }
            // The adapter and options are plain fields, not observed, so new values appear only
            // after the view model is set again or everything is invalidated.
            if ((flags & 0x32L) != 0 && viewModel != null) {
                menuListener = viewModel.adapter;
                menuItems = viewModel.options;
            } else {
                menuListener = null;
                menuItems = null;
            }
            if ((flags & 0x38L) != 0) {
                ObservableLong throttle;
                if (viewModel != null) {
                    throttle = viewModel.throttle;
                } else {
                    throttle = null;
                }
                updateRegistration(3, throttle);
                // Integer division drops the remainder: a throttle of 90500 ms shows as 90
                // seconds, and a missing throttle shows as 0.
                long seconds = (throttle != null ? throttle.get() : 0L) / 1000L;
                String text = this.timeText.getResources().getString(R.string.time_seconds, seconds);
                mRoot.getContext();
                timeLabel = TextFormatter.format(text);
            } else {
                timeLabel = null;
            }
        } else {
            alpha = 0.0F;
            timeLabel = null;
            menuItems = null;
            menuListener = null;
        }
        if ((flags & 0x32L) != 0) {
            CompoundButtonBindingAdapter.setChecked((SwitchCompat) summaryView, checked);
            // The popup on the time text gets the switch state, the model's options and its
            // adapter as listener; the last two are null without a view model.
            PopupMenuHelper.showPopupMenu(this.timeText, checked, menuItems, null, null, menuListener);
        }
        if ((flags & 0x20L) != 0) {
            // Attached only on a full invalidation, since switchListener is one fixed instance for
            // this binding's lifetime.
            CompoundButtonBindingAdapter.setListeners((SwitchCompat) summaryView, this.switchListener);
        }
        if ((flags & 0x21L) != 0) {
            // The same spacing value is passed for two of the sides, with every other argument
            // null.
            ViewBindings.setMarginsAndSize(this.rootLayout, null, null, horizontalPadding, horizontalPadding, null, null);
        }
        if ((flags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, timeLabel);
        }
        // setAlpha exists from API 11 on; an alpha of 0 from a missing helper or style leaves the
        // time text fully transparent.
        if (stylesDirty && ViewDataBinding.SDK_INT >= 11) {
            this.timeText.setAlpha(alpha);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the "everything dirty" bit, so the next pass rebinds all views.
            this.dirtyFlags = 0x20;
        }
        requestRebind();
    }

}
