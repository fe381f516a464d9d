/*
 * Binds a rule-editing row built around an InputChipsView, a toggle Switch, a subtitle and a
 * dismiss text, driven mostly by the LaterTimeEffect stored as viewModelBase and the RuleEditPage
 * stored as secondaryText. Observed objects and fields each map to a dirty bit through G0 and
 * setVariable. executeBindings reads and clears those bits under the lock, fetches only the values
 * whose masks are set, then pushes them to the views. The switch is two-way: its state is read
 * from the effect's ObservableBoolean and written back by checkedListener. The chips list and that
 * ObservableBoolean are re-registered as local fields 7 and 2 on each pass that reads them, so
 * their own changes trigger later passes.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import animation.AnimationHelper;
import app.binding.error.ViewUtils;
import app.rule.effect.RuleEffectHolder;
import app.binding2.ViewBindings;
import app.filter.TextFormatter;
import app.model.webhook.AppPickerViewModel;
import app.model.webhook.OverlayPermissionViewModel;
import app.model.webhook.RuleActionsPage;
import app.model.webhook.RuleEditPage;
import app.model.webhook.RuleOptionsPage;
import app.model.webhook.TextConditionPage;
import app.model.webhook.TimeRangePage;
import app.rule.effect.LaterTimeEffect;
import app.settings.ActionClickListener2;
import app.settings.MenuClickHandler;
import com.mirotra.base.util.SdkVersion;
import com.mirotra.design.view.inputChips.InputChipsView;
import com.mirotra.np.R;

public final class RuleEditBinding extends BaseContentBinding
{
    // writes the switch state back into the effect's observable flag
    public InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            final boolean checked = RuleEditBinding.this.toggle.isChecked();
            final LaterTimeEffect viewModelBase = (LaterTimeEffect) RuleEditBinding.this.viewModelBase;
            // The switch is read at change time and written into viewModelBase.state; when the
            // effect or its state is null, the change is ignored.
            if (viewModelBase != null) {
                final ObservableBoolean state = viewModelBase.state;
                if (state != null) {
                    state.set(checked);
                }
            }
        }
    };
    /**
     * Bits 0x1–0x400 are local fields 0–10, 0x800 is field 108 of the RuleEditPage,
     * 0x1000/0x2000/0x4000 are fields 245/240/237 of the effect (field 143 shares 0x4 with the
     * state flag), and 0x8000 is a full invalidation.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout container;
    public final TextView dismissView;
    public final TextView subtitleView;
    public final Switch toggle;
    
    public RuleEditBinding(final DataBindingComponent bindingComponent, final View view) {
        // Maps six views: index 0 is the outer LinearLayout, 1 is the chips view handed to the
        // base class, then come the container, subtitle, switch and dismiss text.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, null));
    }
    
    private RuleEditBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, 11, (InputChipsView) bindings[1]);
        ((InputChipsView) this.rootView).setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.container = (LinearLayout) bindings[2];
        this.container.setTag(null);
        this.subtitleView = (TextView) bindings[3];
        this.subtitleView.setTag(null);
        this.toggle = (Switch) bindings[4];
        this.toggle.setTag(null);
        this.dismissView = (TextView) bindings[5];
        this.dismissView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    /**
     * changed starts true and is cleared only when the field id is not one this local field
     * tracks; an unknown local field returns false.
     */
    @Override
    public final boolean G0(final int localFieldId, final int fieldId, final Object object) {
        boolean changed = true;
        switch (localFieldId) {
            case 0: {
                final OverlayPermissionViewModel overlayPermissionViewModel = (OverlayPermissionViewModel) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 1: {
                final AnimationHelper animationHelper = (AnimationHelper) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 2: {
                final ObservableBoolean observableBoolean = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 3: {
                final RuleEditPage ruleEditPage = (RuleEditPage) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                    }
                } else if (fieldId == 108) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x800L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 4: {
                final AppPickerViewModel appPickerViewModel = (AppPickerViewModel) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 5: {
                final TimeRangePage timeRangePage = (TimeRangePage) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 6: {
                final RuleActionsPage ruleActionsPage = (RuleActionsPage) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 7: {
                final androidx.databinding.ObservableList chips = (androidx.databinding.ObservableList) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 8: {
                final RuleOptionsPage ruleOptionsPage = (RuleOptionsPage) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x100L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 9: {
                final LaterTimeEffect laterTimeEffect = (LaterTimeEffect) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x200L;
                    }
                } else if (fieldId == 245) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1000L;
                    }
                } else if (fieldId == 240) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2000L;
                    }
                } else if (fieldId == 143) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                } else if (fieldId == 237) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 10: {
                final TextConditionPage textConditionPage = (TextConditionPage) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x400L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            default: {
                return false;
            }
        }
    }
    
    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final RuleEditPage secondaryText = (RuleEditPage) this.secondaryText;
        final LaterTimeEffect viewModelBase = (LaterTimeEffect) this.viewModelBase;
        // Example: when secondaryText.lastOption equals R.id.later_time_container, the chips view
        // is highlighted; a null page reads as 0.
        final boolean laterTimeActive = (dirty & 0x8808L) != 0L && (secondaryText != null ? secondaryText.lastOption : 0) == R.id.later_time_container;
        final long stateBits = dirty & 0x8204L;
        if (stateBits != 0L && stateBits != 0L) {
            // Whenever the state or effect bits are set, this adds 0x20000 when
            // SdkVersion.isAtLeast(26) holds and 0x10000 otherwise.
            dirty |= SdkVersion.isAtLeast(26) ? 131072L : 65536L;
        }
        ActionClickListener2 dismissHandler;
        androidx.databinding.ObservableList chips;
        boolean ongoingChecked;
        View.OnClickListener addChipListener;
        MenuClickHandler menuHandler;
        // 0xf284 is the union of every mask below that reads the effect, so values are fetched
        // only when some consumer will use them; each falls back to null or false when the effect
        // is missing.
        if ((0xf284L & dirty) != 0L) {
            dismissHandler = (dirty & 0xc200L) != 0L && viewModelBase != null ? viewModelBase.dismissHandler : null;
            if ((dirty & 0x8280L) != 0L) {
                RuleEffectHolder chipsBridge;
                if (viewModelBase != null) {
                    chipsBridge = viewModelBase.getChipsBridge();
                } else {
                    chipsBridge = null;
                }
                if (chipsBridge != null) {
                    chips = (androidx.databinding.ObservableList) chipsBridge.changeRegistry;
                } else {
                    chips = null;
                }
                // Registering local field 7 on each read moves the observer to the current list,
                // so later additions or removals set 0x80 and re-run setChips.
                this.updateRegistration(7, chips);
            } else {
                chips = null;
            }
            if ((dirty & 0x8204L) != 0L) {
                ObservableBoolean state;
                if (viewModelBase != null) {
                    state = viewModelBase.state;
                } else {
                    state = null;
                }
                // Registering local field 2 lets changes to this flag, including those written
                // back by checkedListener, set 0x4 and re-sync the switch.
                this.updateRegistration(2, state);
                if (state != null) {
                    ongoingChecked = state.b;
                } else {
                    ongoingChecked = false;
                }
            } else {
                ongoingChecked = false;
            }
            addChipListener = (dirty & 0x9200L) != 0L && viewModelBase != null ? viewModelBase.addChipListener : null;
            menuHandler = (dirty & 0xa200L) != 0L && viewModelBase != null ? viewModelBase.menuHandler : null;
        } else {
            menuHandler = null;
            ongoingChecked = false;
            addChipListener = null;
            dismissHandler = null;
            chips = null;
        }
        final long toggleBits = 0x8204L & dirty;
        // The dismiss text is shown only when the switch state is true and
        // SdkVersion.isAtLeast(26) holds; otherwise it is gone.
        final boolean dismissVisible = toggleBits != 0L ? SdkVersion.isAtLeast(26) ? ongoingChecked : false : false;
        if ((dirty & 0x8808L) != 0L) {
            ViewUtils.setHighlighted((InputChipsView) this.rootView, laterTimeActive);
        }
        if ((dirty & 0x8280L) != 0L) {
            ((InputChipsView) this.rootView).setChips(chips);
        }
        // 0x8000 is only set by invalidateAll, i.e. on the first bind
        if ((dirty & 0x8000L) != 0L) {
            ((InputChipsView) this.rootView).setAdapterTransformer(null);
            ((InputChipsView) this.rootView).setOnCompleteItemClickListener(null);
            // The hint, the container's SDK-based visibility, the switch listener and the
            // formatted dismiss tooltip are set up only on this branch.
            final InputChipsView chipsView = (InputChipsView) this.rootView;
            chipsView.setHint(chipsView.getResources().getString(R.string.hint_rule_add_time));
            ViewBindings.setVisibleOrGone(this.container, SdkVersion.isAtLeast(26));
            // Attaching checkedListener once is enough, because it reads viewModelBase when the
            // change happens rather than capturing it here.
            CompoundButtonBindingAdapter.setListeners(this.toggle, this.checkedListener);
            final TextView dismissView = this.dismissView;
            this.mRoot.getContext();
            TextViewBindingAdapter.setText(dismissView, TextFormatter.format(this.dismissView.getResources().getString(R.string.tooltips_ongoing_dismiss)));
        }
        if ((dirty & 0x9200L) != 0L) {
            final InputChipsView chipsView = (InputChipsView) this.rootView;
            // Refreshed when the effect or its field 245 changes; the same hint string is passed
            // along with the current listener.
            InputChipsView.setAddClickMode(chipsView, chipsView.getResources().getString(R.string.hint_rule_add_time), addChipListener);
        }
        if ((dirty & 0xa200L) != 0L) {
            this.subtitleView.setOnClickListener(menuHandler);
        }
        if (toggleBits != 0L) {
            // CompoundButtonBindingAdapter.setChecked skips the call when the switch already has
            // that state, so a value written back through checkedListener does not loop.
            CompoundButtonBindingAdapter.setChecked(this.toggle, ongoingChecked);
            ViewBindings.setVisibleOrGone(this.dismissView, dismissVisible);
        }
        if ((dirty & 0xc200L) != 0L) {
            // Field 237 of the effect drives this listener through mask 0xc200; a null effect
            // clears it.
            this.dismissView.setOnClickListener(dismissHandler);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32768 is 0x8000, which every mask in executeBindings contains, so the first pass
            // sets up every view.
            this.dirtyFlags = 32768L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        // Only secondaryText (311) and viewModelBase (316) are registered and marked dirty; the
        // other variables are stored as plain fields and schedule no rebind.
        if (115 == variableId) {
            this.lastText = (OverlayPermissionViewModel) value;
        }
        else if (396 == variableId) {
            this.viewModel = (AnimationHelper) value;
        }
        else if (311 == variableId) {
            final RuleEditPage secondaryText = (RuleEditPage) value;
            this.updateRegistration(3, secondaryText);
            this.secondaryText = secondaryText;
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            this.notifyPropertyChanged(311);
            this.requestRebind();
        }
        else if (27 == variableId) {
            this.tertiaryText = (AppPickerViewModel) value;
        }
        else if (377 == variableId) {
            this.imageView = (TimeRangePage) value;
        }
        else if (364 == variableId) {
            this.spacer = (RuleActionsPage) value;
        }
        else if (176 == variableId) {
            this.extraText = (RuleOptionsPage) value;
        }
        else if (316 == variableId) {
            final LaterTimeEffect viewModelBase = (LaterTimeEffect) value;
            // Registration at local field 9 routes the effect's own notifications, including
            // fields 245, 240, 143 and 237, to G0.
            this.updateRegistration(9, viewModelBase);
            this.viewModelBase = viewModelBase;
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            this.notifyPropertyChanged(316);
            this.requestRebind();
        }
        else {
            if (370 != variableId) {
                return false;
            }
            this.primaryAction = (TextConditionPage) value;
        }
        return true;
    }
}
