/*
 * Binds a settings row of two check boxes, three option labels, a row label and a container to an
 * ElroTroFragment, an AnimationHelper and a RuleFilterFragment. Setters and G0 mark dirty bits;
 * executeBindings clears them under the lock and updates only the views whose masks match, with
 * bit 0x400 forcing all of them. The check boxes follow viewModel.rangePrefs and
 * viewModel.sensitivityPrefs and write back through the two inverse listeners. The four labels get
 * minimum widths from each other's observed widths, and the container shows only when the b value
 * of filterFragment.observableRules is above 0.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import animation.AnimationHelper;
import app.binding.base.ItemBindingBase;
import app.binding2.ViewBindings;
import app.settings.RuleFilterFragment;
import app.settings.RulesPage;
import app.task.AnalyticsTracker;
import app.ui.callback.ClickDispatcher;
import app.ui.settings.ElroTroFragment;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import com.mirotra.base.util.IntMaxUtils;
import com.mirotra.np.R;

/**
 * Binds an ElroTroFragment (variable 191), an AnimationHelper (396) and a RuleFilterFragment
 * (123). Dirty bits: 0x1 viewModel, 0x2, 0x80, 0x20 and 0x10 for the widths of option1, option2,
 * option3 and row, 0x4 animationHelper, 0x8 observableRules, 0x40 rangePrefs, 0x100
 * sensitivityPrefs, 0x200 filterFragment, 0x400 full rebind.
 */
public final class CheckBoxRowBinding extends ItemBindingBase implements ClickDispatcher.ClickCallback {
  /**
   * Slot 1; its checked state follows rangePrefs, and user changes go back through
   * firstCheckListener.
   */
  public final AppCompatCheckBox firstCheckBox;

  /**
   * The three dispatchers carry ids 1 to 3, matching the cases in onItemClick; on a full rebind
   * each is attached to option1, option2 or option3.
   */
  public final ClickDispatcher clickHandler1;

  public final ClickDispatcher clickHandler2;

  public final ClickDispatcher clickHandler3;

  /**
   * Slot 3; its checked state follows sensitivityPrefs, and user changes go back through
   * secondCheckListener.
   */
  public final AppCompatCheckBox secondCheckBox;

  // one bit per observed field, see G0
  public long mDirtyFlags = -1L;

  public CheckBoxRowBinding(DataBindingComponent bindingComponent, View root) {
    // Eight slots and no id map: slot 0 is the root LinearLayout, slot 6 the container, and the
    // rest are labels and check boxes.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
  }

  private CheckBoxRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 10 matches the local field ids 0 to 9 that G0 and updateRegistration use.
    super(bindingComponent, root, 10,
        (TextView) bindings[2],
        (TextView) bindings[4],
        (TextView) bindings[5],
        (TextView) bindings[7]);
    ((TextView) this.option1).setTag(null);
    ((TextView) this.option2).setTag(null);
    ((TextView) this.option3).setTag(null);
    ((TextView) this.row).setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.firstCheckBox = (AppCompatCheckBox) bindings[1];
    this.firstCheckBox.setTag(null);
    this.secondCheckBox = (AppCompatCheckBox) bindings[3];
    this.secondCheckBox.setTag(null);
    this.container = (LinearLayout) bindings[6];
    this.container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The dispatchers are built before invalidateAll, so the full rebind it schedules attaches
    // non-null listeners.
    clickHandler2 = new ClickDispatcher(this, 2);
    clickHandler3 = new ClickDispatcher(this, 3);
    clickHandler1 = new ClickDispatcher(this, 1);
    invalidateAll();
  }

  @Override
  public final boolean G0(int localFieldId, int fieldId, Object object) {
    boolean changed = true;
    switch (localFieldId) {
      case 0:
        // viewModel
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 0x1L;
          }
        } else {
          changed = false;
        }
        return changed;
      case 1:
        // width of option1
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 0x2L;
          }
        } else {
          changed = false;
        }
        return changed;
      case 2:
        // animationHelper
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 0x4L;
          }
        } else {
          changed = false;
        }
        return changed;
      case 3:
        // filterFragment.observableRules
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 0x8L;
          }
        } else {
          changed = false;
        }
        return changed;
      case 4:
        // width of row
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 0x10L;
          }
        } else {
          changed = false;
        }
        return changed;
      case 5:
        // width of option3
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 0x20L;
          }
        } else {
          changed = false;
        }
        return changed;
      case 6:
        // viewModel.rangePrefs
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 0x40L;
          }
        } else {
          changed = false;
        }
        return changed;
      case 7:
        // width of option2
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 0x80L;
          }
        } else {
          changed = false;
        }
        return changed;
      case 8:
        // viewModel.sensitivityPrefs
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 0x100L;
          }
        } else {
          changed = false;
        }
        return changed;
      case 9:
        // filterFragment
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 0x200L;
          }
        } else {
          changed = false;
        }
        return changed;
      default:
        return false;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (191 == variableId) {
      ElroTroFragment viewModel = (ElroTroFragment) variable;
      updateRegistration(0, viewModel);
      this.viewModel = viewModel;
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(191);
      requestRebind();
    }
    else if (396 == variableId) {
      AnimationHelper animationHelper = (AnimationHelper) variable;
      updateRegistration(2, animationHelper);
      this.animationHelper = animationHelper;
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(396);
      requestRebind();
    }
    else if (123 == variableId) {
      RuleFilterFragment filterFragment = (RuleFilterFragment) variable;
      updateRegistration(9, filterFragment);
      this.filterFragment = filterFragment;
      synchronized (this) {
        mDirtyFlags |= 0x200L;
      }
      notifyPropertyChanged(123);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Snapshot and clear under one lock; bits set during the pass wait for the next one.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ElroTroFragment viewModel = (ElroTroFragment) this.viewModel;
    AnimationHelper animationHelper = this.animationHelper;
    RuleFilterFragment filterFragment = (RuleFilterFragment) this.filterFragment;
    ItemClickListener viewItemHandler;
    boolean viewModelRangePrefsV;
    boolean viewModelSensitivityPrefsV;

    // 0x541 covers viewModel, both preferences and full rebind. Without any of them the handler is
    // null and both checked values are false, but the views using those values are then skipped as
    // well.
    if ((dirtyFlags & 0x541L) != 0L) {
      if (((dirtyFlags & 0x401L) != 0L) && (viewModel != null)) {
        // The row listener is created once and reused, and only its viewModel is refreshed; with a
        // null viewModel the row gets a null listener.
        viewItemHandler = itemClickListener;
        if (viewItemHandler == null) {
          viewItemHandler = new ItemClickListener();
          itemClickListener = viewItemHandler;
        }
        viewItemHandler.viewModel = viewModel;
      } else {
        viewItemHandler = null;
      }
      if ((dirtyFlags & 0x441L) != 0L) {
        ObservableBoolean viewModelRangePrefs;
        if (viewModel != null) {
          viewModelRangePrefs = viewModel.rangePrefs;
        } else {
          viewModelRangePrefs = null;
        }
        // Registration follows the current viewModel's rangePrefs, or is cleared when there is
        // none, so bit 0x40 tracks the right object.
        updateRegistration(6, viewModelRangePrefs);
        if (viewModelRangePrefs != null) {
          viewModelRangePrefsV = viewModelRangePrefs.b;
        } else {
          viewModelRangePrefsV = false;
        }
      } else {
        viewModelRangePrefsV = false;
      }
      if ((dirtyFlags & 0x501L) != 0L) {
        ObservableBoolean viewModelSensitivityPrefs;
        if (viewModel != null) {
          viewModelSensitivityPrefs = viewModel.sensitivityPrefs;
        } else {
          viewModelSensitivityPrefs = null;
        }
        updateRegistration(8, viewModelSensitivityPrefs);
        if (viewModelSensitivityPrefs != null) {
          viewModelSensitivityPrefsV = viewModelSensitivityPrefs.b;
        } else {
          viewModelSensitivityPrefsV = false;
        }
      } else {
        viewModelSensitivityPrefsV = false;
      }
    } else {
      viewItemHandler = null;
      viewModelSensitivityPrefsV = false;
      viewModelRangePrefsV = false;
    }
    boolean hasRules = true;
    int option2MinWidth;
    int option3MinWidth;
    int rowMinWidth;
    int option1MinWidth;
    // each view gets at least the width of the widest of the other three
    if ((dirtyFlags & 0x4b6L) != 0L) {
      ObservableInt viewOption1;
      ObservableInt viewRow;
      ObservableInt viewOption3;
      ObservableInt viewOption2;
      // widthObserver is static but is called only when animationHelper is set; without one, all
      // four widths read as 0.
      if (animationHelper != null) {
        viewOption1 = AnimationHelper.widthObserver((TextView) this.option1);
        viewRow = AnimationHelper.widthObserver((TextView) this.row);
        viewOption3 = AnimationHelper.widthObserver((TextView) this.option3);
        viewOption2 = AnimationHelper.widthObserver((TextView) this.option2);
      } else {
        viewOption1 = null;
        viewOption2 = null;
        viewRow = null;
        viewOption3 = null;
      }
      // All four slots are registered again together, so observation moves to whatever
      // widthObserver now returns.
      updateRegistration(1, viewOption1);
      updateRegistration(4, viewRow);
      updateRegistration(5, viewOption3);
      updateRegistration(7, viewOption2);
      int option1Width;
      if (viewOption1 != null) {
        option1Width = viewOption1.b;
      } else {
        option1Width = 0;
      }
      int rowWidth;
      if (viewRow != null) {
        rowWidth = viewRow.b;
      } else {
        rowWidth = 0;
      }
      int option3Width;
      if (viewOption3 != null) {
        option3Width = viewOption3.b;
      } else {
        option3Width = 0;
      }
      int option2Width;
      if (viewOption2 != null) {
        option2Width = viewOption2.b;
      } else {
        option2Width = 0;
      }
      // Each minimum's mask leaves out that view's own width bit: option2 ignores 0x80, option3
      // 0x20, row 0x10 and option1 0x2. So a view whose own width changes does not recompute its
      // own minimum, though the other three do.
      option2MinWidth = (dirtyFlags & 0x436L) != 0L ? IntMaxUtils.max2(option1Width, option3Width, rowWidth) : 0;
      option3MinWidth = (dirtyFlags & 0x496L) != 0L ? IntMaxUtils.max2(option1Width, option2Width, rowWidth) : 0;
      rowMinWidth = (dirtyFlags & 0x4a6L) != 0L ? IntMaxUtils.max2(option1Width, option2Width, option3Width) : 0;
      option1MinWidth = (dirtyFlags & 0x4b4L) != 0L ? IntMaxUtils.max2(option2Width, option3Width, rowWidth) : 0;
    } else {
      option2MinWidth = 0;
      option3MinWidth = 0;
      option1MinWidth = 0;
      rowMinWidth = 0;
    }
    // 0x608 covers observableRules, filterFragment and full rebind. The same value gates the
    // visibility write below, so the false set in the else branch is never applied.
    long containerFlags = dirtyFlags & 0x608L;
    if (containerFlags != 0L) {
      ObservableInt filterFragmentObservableRules;
      if (filterFragment != null) {
        filterFragmentObservableRules = filterFragment.observableRules;
      } else {
        filterFragmentObservableRules = null;
      }
      updateRegistration(3, filterFragmentObservableRules);
      // A missing filterFragment or observableRules counts as 0 and hides the container.
      if ((filterFragmentObservableRules != null ? filterFragmentObservableRules.b : 0) <= 0) {
        hasRules = false;
      }
    } else {
      hasRules = false;
    }
    // Option and check box listeners are attached only on a full rebind, since the attached
    // objects are fixed fields of this binding.
    if ((dirtyFlags & 0x400L) != 0L) {
      ((TextView) this.option1).setOnClickListener(clickHandler1);
      ((TextView) this.option2).setOnClickListener(clickHandler2);
      ((TextView) this.option3).setOnClickListener(clickHandler3);
      CompoundButtonBindingAdapter.setListeners(this.firstCheckBox, firstCheckListener);
      CompoundButtonBindingAdapter.setListeners(this.secondCheckBox, secondCheckListener);
    }
    if ((dirtyFlags & 0x4b4L) != 0L) {
      ((TextView) this.option1).setMinWidth(option1MinWidth);
    }
    if ((dirtyFlags & 0x436L) != 0L) {
      ((TextView) this.option2).setMinWidth(option2MinWidth);
    }
    if ((dirtyFlags & 0x496L) != 0L) {
      ((TextView) this.option3).setMinWidth(option3MinWidth);
    }
    // Unlike the option listeners, the row listener depends on viewModel, so it is set again on
    // bit 0x1.
    if ((dirtyFlags & 0x401L) != 0L) {
      ((TextView) this.row).setOnClickListener(viewItemHandler);
    }
    if ((dirtyFlags & 0x4a6L) != 0L) {
      ((TextView) this.row).setMinWidth(rowMinWidth);
    }
    if ((dirtyFlags & 0x441L) != 0L) {
      CompoundButtonBindingAdapter.setChecked(this.firstCheckBox, viewModelRangePrefsV);
    }
    if ((dirtyFlags & 0x501L) != 0L) {
      CompoundButtonBindingAdapter.setChecked(this.secondCheckBox, viewModelSensitivityPrefsV);
    }
    if (containerFlags != 0L) {
      // Visibility is written only when one of the rules-related bits was set.
      ViewBindings.setVisibleOrGone(this.container, hasRules);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    // True while any dirty bit awaits executeBindings.
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    // Sets only 0x400, which every mask in executeBindings includes, then schedules the pass.
    synchronized (this) {
      mDirtyFlags = 0x400L;
    }
    requestRebind();
  }

  @Override
  public final void onItemClick(int sourceId, View view) {
      switch (sourceId) {
        case 1: {
          ElroTroFragment viewModel = (ElroTroFragment) this.viewModel;
          if (viewModel != null) {
            ElroTroFragment.openTimeline(1, view);
          }
          break;
        }
        case 2: {
          ElroTroFragment viewModel = (ElroTroFragment) this.viewModel;
          if (viewModel != null) {
            ElroTroFragment.openTimeline(2, view);
          }
          break;
        }
        case 3: {
          ElroTroFragment viewModel = (ElroTroFragment) this.viewModel;
          if (viewModel != null) {
            ElroTroFragment.openTimeline(32768, view);
          }
          break;
        }
    }
  }
  /**
   * Created lazily in executeBindings and kept for later passes.
   */
  public ItemClickListener itemClickListener;
  /**
   * Slot 6; made visible or gone according to hasRules.
   */
  public final LinearLayout container;
  // writes the first check box back into viewModel.rangePrefs
  public InverseBindingListener firstCheckListener = new InverseBindingListener() {
    @Override
    public final void onChange() {
        // Reads the box after it changed and passes the state to s0 on rangePrefs; with no
        // viewModel or rangePrefs the change stays only on the view.
        boolean checked = CheckBoxRowBinding.this.firstCheckBox.isChecked();
        ElroTroFragment viewModel = (ElroTroFragment) CheckBoxRowBinding.this.viewModel;
        if (viewModel != null) {
            ObservableBoolean viewModelRangePrefs = viewModel.rangePrefs;
            if (viewModelRangePrefs != null) {
                viewModelRangePrefs.s0(checked);
            }
        }
    }
  };
  // writes the second check box back into viewModel.sensitivityPrefs
  public InverseBindingListener secondCheckListener = new InverseBindingListener() {
    @Override
    public final void onChange() {
        // Same as the first listener, but the state goes to sensitivityPrefs; a missing viewModel
        // or sensitivityPrefs leaves it only on the view.
        boolean checked = CheckBoxRowBinding.this.secondCheckBox.isChecked();
        ElroTroFragment viewModel = (ElroTroFragment) CheckBoxRowBinding.this.viewModel;
        if (viewModel != null) {
            ObservableBoolean viewModelSensitivityPrefs = viewModel.sensitivityPrefs;
            if (viewModelSensitivityPrefs != null) {
                viewModelSensitivityPrefs.s0(checked);
            }
        }
    }
  };

  /**
   * Each click on the row builds a MenuSelectEvent with 0 and sends it through onNext on the
   * events of the tracker returned by getInstance.
   */
  public static final class ItemClickListener implements View.OnClickListener {
    public ElroTroFragment viewModel;

    @Override
    public final void onClick(View view) {
      AnalyticsTracker tracker = AnalyticsTracker.getInstance();
      RulesPage.MenuSelectEvent event = new RulesPage.MenuSelectEvent(0);
      tracker.events.onNext(event);
    }
  }
}
