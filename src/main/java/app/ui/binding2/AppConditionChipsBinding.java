/*
 * Binds an app-condition editor, made of a chips view of selected apps and a message TextView, to
 * an AppPickerViewModel held in chipsData and a RuleEditPage held in sortData. The setters and G0
 * only set bits in dirtyFlags and ask for a rebind. executeBindings then takes the whole bit set
 * under the lock, clears it, and reapplies only the view properties whose mask shares a bit with
 * it. Every mask includes 0x400, the bit that invalidateAll sets, so a full invalidation reapplies
 * everything, while a single field change touches one or two properties.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.error.ViewUtils;
import app.binding.list.PopupMenuHelper;
import app.binding2.ViewBindings;
import app.model.webhook.AppPickerViewModel;
import app.model.webhook.ChipFilter;
import app.model.webhook.ChipFunction;
import app.model.webhook.RuleEditPage;
import app.notification2.MainActivity;
import app.prefs.items.ClickHandler;
import com.mirotra.design.view.inputChips.InputChipsView;
import com.mirotra.np.R;

import java.util.List;

public final class AppConditionChipsBinding extends InputChipsBinding4 {
    /**
     * Maps the scope_app_title view to slot 3 of the array that mapBindings returns. As the casts
     * in the constructor show, slots 0 to 2 hold the root LinearLayout, the message TextView and
     * the chips view.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    // Bit set of the bound values that changed since the last executeBindings()
    public long dirtyFlags = -1;

    static {
        viewIdIndexes.put(R.id.scope_app_title, 3);
    }

    public AppConditionChipsBinding(DataBindingComponent dataBindingComponent, View v) {
        // Asks for four slots, which covers index 3, the highest index used by viewIdIndexes.
        this(dataBindingComponent, v, ViewDataBinding.mapBindings(dataBindingComponent, v, 4, null, viewIdIndexes));
    }

    private AppConditionChipsBinding(DataBindingComponent dataBindingComponent, View v, Object[] os) {
        super(dataBindingComponent, v, (InputChipsView) os[2], (TextView) os[1]);
        this.inputChips.setTag(null);
        ((LinearLayout) os[0]).setTag(null);
        this.messageView.setTag(null);
        v.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with 0x400, so the first executeBindings runs every branch once,
        // including the hint text, which is applied only under that bit.
        invalidateAll();
    }

    @Override
    public final boolean G0(int i, int i2, Object obj) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        return false;
                    }
                    // Any change to the observed list sets bit 8, the same bit as chipsData field
                    // 61, so both refresh the chips through mask 0x40c.
                    return onFieldChangeChipsDataConditionTitleFlag((androidx.databinding.ObservableList) obj, i2);
                } else if (i2 == 0) {
                    // A whole-chipsData change sets bit 4, which appears in every chipsData mask
                    // (0x404, 0x40c, 0x424, 0x4c4, 0x504, 0x604), so every chips-derived property
                    // is recomputed.
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                    return true;
                } else if (i2 == 391) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                    }
                    return true;
                } else if (i2 == 185) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                    }
                    return true;
                } else if (i2 == 249) {
                    synchronized (this) {
                        dirtyFlags |= 0x80L;
                    }
                    return true;
                } else if (i2 == 61) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                    }
                    return true;
                } else if (i2 == 60) {
                    synchronized (this) {
                        dirtyFlags |= 0x100L;
                    }
                    return true;
                } else if (i2 != 213) {
                    return false;
                } else {
                    synchronized (this) {
                        dirtyFlags |= 0x200L;
                    }
                    return true;
                }
            } else if (i2 == 0) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
            } else if (i2 != 108) {
                return false;
            } else {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        } else if (i2 != 0) {
            return false;
        } else {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
    }

    private boolean onFieldChangeChipsDataConditionTitleFlag(androidx.databinding.ObservableList observableFlag, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Ids 396, 311 and 27 select item, sortData and chipsData; any other id is refused with
        // false.
        if (396 == i) {
            setItem((AnimationHelper) obj);
        } else if (311 == i) {
            setSortData((RuleEditPage) obj);
        } else if (27 != i) {
            return false;
        } else {
            setChipsData((AppPickerViewModel) obj);
        }
        return true;
    }

    @Override
    public final void setItem(AnimationHelper iconViewModel) {
    }

    @Override
    public final void setSortData(RuleEditPage cardModel) {
        // Slot 1 is the i that G0 later receives for property changes on this page.
        updateRegistration(1, cardModel);
        this.sortData = cardModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(311);
        requestRebind();
    }

    @Override
    public final void setChipsData(AppPickerViewModel appPickerViewModel) {
        // Slot 2 routes this model's later property changes through the i == 2 branch of G0.
        updateRegistration(2, appPickerViewModel);
        this.chipsData = appPickerViewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Reading and clearing the bits inside one lock means a change that arrives during the
            // rebind sets fresh bits for the next pass and is not lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RuleEditPage ruleEditPage = this.sortData;
        AppPickerViewModel appPickerViewModel = this.chipsData;
        // The chips are highlighted when the page's lastOption equals R.id.app_con; a null page is
        // read as option 0.
        boolean z2 = (j & 0x412) != 0 && (ruleEditPage != null ? ruleEditPage.lastOption : 0) == R.id.app_con;
        float f = 0.0f;
        String str = null;
        ChipFunction chipFilter;
        ChipFilter chipFunction;
        ClickHandler clickHandler;
        boolean z;
        androidx.databinding.ObservableArrayList selectionSet;
        List<PopupMenuHelper.MenuItem2> conditionOptions;
        androidx.biometric.h_2 optionHandler;
        String str2;
        boolean z3;
        // 0x7ec is the union of every chipsData mask. When none of its bits is set, all
        // model-derived locals stay null or false, and no later branch that uses them runs.
        if ((j & 0x7ec) != 0) {
            chipFilter = (j & 0x504) != 0 && appPickerViewModel != null ? appPickerViewModel.packageNameMapper : null;
            chipFunction = (j & 0x604) != 0 && appPickerViewModel != null ? appPickerViewModel.selectionFilter : null;
            if ((j & 0x4c4) != 0 && appPickerViewModel != null) {
                conditionOptions = appPickerViewModel.conditionOptions;
                optionHandler = appPickerViewModel.itemClickHandler;
            } else {
                conditionOptions = null;
                optionHandler = null;
            }
            // For example, after setChipsData j holds 0x4, so j2 is 0x4 and the host check,
            // refresh action and padding are all recomputed.
            long j2 = j & 0x404;
            if (j2 != 0) {
                if (appPickerViewModel != null) {
                    clickHandler = appPickerViewModel.refreshAction;
                    z = !(appPickerViewModel.host instanceof MainActivity);
                } else {
                    clickHandler = null;
                    z = false;
                }
                if (j2 != 0) {
                    if (z) {
                        j |= 0x1000;
                    } else {
                        j |= 0x800;
                    }
                }
                // Outside MainActivity the chips get horizontal padding and animated layout changes.
                if (z) {
                    // f becomes both the start and end padding below; inside MainActivity, or with
                    // a null model, it stays 0.
                    f = this.inputChips.getResources().getDimension(R.dimen.activity_horizontal_margin);
                }
            } else {
                clickHandler = null;
                z = false;
            }
            if ((j & 0x40c) != 0) {
                if (appPickerViewModel != null) {
                    selectionSet = appPickerViewModel.selectedApps;
                } else {
                    selectionSet = null;
                }
                L0(3, selectionSet);
            } else {
                selectionSet = null;
            }
            if ((j & 0x424) != 0) {
                int conditionType;
                if (appPickerViewModel != null) {
                    conditionType = appPickerViewModel.conditionType;
                } else {
                    conditionType = 0;
                }
                // With a null model the label stays null, because str is never assigned, and
                // conditionType 0 keeps the chips visible, since only type 2 hides them.
                str2 = appPickerViewModel != null ? appPickerViewModel.getConditionLabel(conditionType) : str;
                z3 = conditionType != 2;
            } else {
                str2 = null;
                z3 = false;
            }
        } else {
            str2 = null;
            selectionSet = null;
            clickHandler = null;
            chipFilter = null;
            chipFunction = null;
            conditionOptions = null;
            optionHandler = null;
            z = false;
            z3 = false;
        }
        if ((j & 0x412) != 0) {
            ViewUtils.setHighlighted(this.inputChips, z2);
        }
        if ((j & 0x424) != 0) {
            // The chips are shown unless conditionType is 2, following z3 above.
            ViewBindings.setVisibleOrGone(this.inputChips, z3);
            TextViewBindingAdapter.setText(this.messageView, str2);
        }
        if ((j & 0x40c) != 0) {
            this.inputChips.setChips(selectionSet);
        }
        if ((j & 0x504) != 0) {
            this.inputChips.setAdapterTransformer(chipFilter);
        }
        if ((j & 0x604) != 0) {
            this.inputChips.setOnCompleteItemClickListener(chipFunction);
        }
        // Only the 0x400 bit from invalidateAll reaches this branch, so the hint is set on the
        // first bind and after each invalidateAll, never on a field change.
        if ((j & 0x400) != 0) {
            InputChipsView inputChipsView = this.inputChips;
            inputChipsView.setHint(inputChipsView.getResources().getString(R.string.hint_app_condition_input_chip));
        }
        if ((j & 0x404) != 0) {
            this.inputChips.setAnimateClipsLayoutChanges(z);
            InputChipsView chipsView = this.inputChips;
            // Passes the same hint string, together with refreshAction, to setAddClickMode.
            InputChipsView.setAddClickMode(chipsView, chipsView.getResources().getString(R.string.hint_app_condition_input_chip), clickHandler);
            InputChipsView inputChipsView = this.inputChips;
            Float start = f;
            Float end = f;
            int top = inputChipsView.getPaddingTop();
            int bottom = inputChipsView.getPaddingBottom();
            // Top and bottom padding keep their current values; start and end get f through
            // ViewBindings.valueOrDefault, with the current padding as its second argument.
            inputChipsView.setPaddingRelative(ViewBindings.valueOrDefault(start, inputChipsView.getPaddingStart()), top, ViewBindings.valueOrDefault(end, inputChipsView.getPaddingEnd()), bottom);
        }
        if ((j & 0x4c4) != 0) {
            // Reapplied when field 185 or 249 or the whole model changes, pairing messageView with
            // the current option list and handler.
            PopupMenuHelper.showPopupMenu(this.messageView, null, conditionOptions, null, null, optionHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x400;
        }
        requestRebind();
    }
}
