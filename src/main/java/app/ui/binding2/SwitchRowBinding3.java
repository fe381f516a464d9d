/*
 * Binds a rule row made of a ConstraintLayout root, a match-summary text, a description text, a
 * divider view, an on/off switch and a name text. It is fed by a FilterRuleCard item, a
 * RuleFilterFragment value handler and an AnimationHelper view model. G0 and the setters turn
 * changes into bits of mDirtyFlags. r0 snapshots those bits and derives values in stages, where
 * earlier stages add bits that later stages read; it then updates only the views whose masks are
 * hit. An inverse listener writes the switch's checked state back into item.enabled.
 */
package app.ui.binding2;

import android.content.res.ColorStateList;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.TooltipCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import adapters.ViewBindingAdapters;
import animation.AnimationHelper;
import animation2.Animation;
import animation2.Interpolation;
import app.binding2.ViewBindings;
import app.binding2.ViewFadeAnimator;
import app.model.indicator.LazyBindingCache;
import app.rule.FilterRuleCard;
import app.rule.LongClickHandler;
import app.rules.ui.ActionClickListener;
import app.settings.RuleFilterFragment;

import com.mirotra.np.R;

public final class SwitchRowBinding3 extends ItemBaseBinding {

  /**
   * Created on the first pass that has a non-null item and reused after that. Each pass only
   * replaces its value, so the root keeps one listener instance across rebinds.
   */
  public ClickHandler itemClickHandlerEventAction2;
  public InverseBindingListener switchStateButtonCPCheckChangeAttrChanged;

  /**
   * Bits are 0x1 item, 0x2 format cache or view-model property 21, 0x4 value handler, 0x8 switch
   * state, 0x10 view model, 0x20 unfold state, 0x40 to 0x800 single item properties, and 0x1000
   * full rebind. r0 also sets 0x2000/0x4000 and 0x20000/0x40000, but only in its local copy.
   */
  public long mDirtyFlags = -1L;

  public SwitchRowBinding3(DataBindingComponent bindingComponent, View root) {
    // The six-element array from F0 is passed to the private constructor, so the same array can be
    // indexed both in the super call and afterwards.
    this(bindingComponent, root, ViewDataBinding.F0(bindingComponent, root, 6, null, null));
  }

  private SwitchRowBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[2],
        (View) bindings[5], (SwitchCompat) bindings[4], (TextView) bindings[1]);
    // Copies isChecked into item.enabled, and does nothing when the item or its enabled observable
    // is null. r0 attaches it only on the 0x1000 pass.
    this.switchStateButtonCPCheckChangeAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
        boolean switchStateButtonCPCheckChangeAttrIsCheckedJavaLangBoolean = ((SwitchCompat) SwitchRowBinding3.this.mboundView4).isChecked();
        FilterRuleCard item = (FilterRuleCard) SwitchRowBinding3.this.mItemData;
        if ((item != null)) {
          ObservableBoolean switchState = item.enabled;
          if ((switchState != null)) {
            switchState.s0(switchStateButtonCPCheckChangeAttrIsCheckedJavaLangBoolean);
          }
        }
      }
    };
    ((ConstraintLayout) this.mboundView0).setTag(null);
    ((TextView) this.mboundView1).setTag(null);
    ((TextView) this.mboundView2).setTag(null);
    ((View) this.mboundView3).setTag(null);
    ((SwitchCompat) this.mboundView4).setTag(null);
    ((TextView) this.mboundView5).setTag(null);
    // D0 comes last, so the 0x1000 full pass is requested only after the inverse listener exists.
    root.setTag(R.id.dataBinding, this);
    D0();
  }

  @Override
  public final boolean G0(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      case 0:
        return onChangeItemData((FilterRuleCard) object, fieldId);
      case 1:
        return onChangeItemDataFormat((LazyBindingCache) object, fieldId);
      case 2:
        return onChangeItemDataValueHandler((RuleFilterFragment) object, fieldId);
      case 3:
        return onChangeItemDataSwitchState((ObservableBoolean) object, fieldId);
      case 4:
        return onChangeViewModel((AnimationHelper) object, fieldId);
      case 5:
        return onChangeItemDataValueHandlerViewModelSwitchButtonCP((ObservableBoolean) object, fieldId);
    }
    return false;
  }

  /**
   * fieldId 0 sets 0x1, which every item mask includes, so a whole-item change redoes every
   * item-driven view. Each other listed id sets one bit read by a narrow mask; for example, 210
   * sets 0x40, which only the long-click mask 0x1041 reads.
   */
  private boolean onChangeItemData(FilterRuleCard object, int fieldId) {
    boolean result = true;
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        break;
      }
      case 210: {
        synchronized (this) {
          mDirtyFlags |= 0x40L;
        }
        break;
      }
      case 297: {
        synchronized (this) {
          mDirtyFlags |= 0x80L;
        }
        break;
      }
      case 196: {
        synchronized (this) {
          mDirtyFlags |= 0x100L;
        }
        break;
      }
      // Property 104 shares 0x8 with the switch-state observable, so it refreshes the checked
      // state, the tooltip and the colour stage.
      case 104: {
        synchronized (this) {
          mDirtyFlags |= 0x8L;
        }
        break;
      }
      case 83: {
        synchronized (this) {
          mDirtyFlags |= 0x200L;
        }
        break;
      }
      case 66: {
        synchronized (this) {
          mDirtyFlags |= 0x400L;
        }
        break;
      }
      case 219: {
        synchronized (this) {
          mDirtyFlags |= 0x800L;
        }
        break;
      }
      default: {
        result = false;
      }
    }
    return result;
  }

  private boolean onChangeItemDataFormat(LazyBindingCache object, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeItemDataValueHandler(RuleFilterFragment object, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeItemDataSwitchState(ObservableBoolean object, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeViewModel(AnimationHelper object, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x10L;
        }
        return true;
      }
      // Property 21 reuses bit 0x2, the format-cache bit, so it reruns the colour stage guarded by
      // 0x101b.
      case 21: {
        synchronized (this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeItemDataValueHandlerViewModelSwitchButtonCP(ObservableBoolean object, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x20L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean J0(int variableId, Object variable) {
    boolean variableSet = true;
    if (395 == variableId) {
      setItemData((FilterRuleCard) variable);
    } else if (123 == variableId) {
      setValueHandler((RuleFilterFragment) variable);
    } else if (396 == variableId) {
      setViewModel((AnimationHelper) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  private void setValueHandler(RuleFilterFragment ValueHandler) {
    K0(2, ValueHandler);
    this.mValueHandler = ValueHandler;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    q0(123);
    I0();
  }

  private void setViewModel(AnimationHelper ViewModel) {
    K0(4, ViewModel);
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    q0(396);
    I0();
  }

  /**
   * All three setters follow the same order. Each passes the object to K0 under the local id that
   * G0 routes to its own handler, stores it, sets that handler's bit, and then calls q0 and I0.
   */
  private void setItemData(FilterRuleCard ItemData) {
    K0(0, ItemData);
    this.mItemData = ItemData;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    q0(395);
    I0();
  }

  @Override
  public final void r0() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    FilterRuleCard itemData = (FilterRuleCard) this.mItemData;
    RuleFilterFragment valueHandler = (RuleFilterFragment) this.mValueHandler;
    AnimationHelper viewModel = (AnimationHelper) this.mViewModel;
    ActionClickListener itemDataEventAction;
    ClickHandler itemClickHandler;
    boolean itemDataCountIsZero;
    ObservableBoolean itemDataSwitchState;
    LongClickHandler itemDataEventHandler;
    CharSequence itemDataDescription;
    SpannableString itemDataMatchSummary;
    boolean itemDataMatchSummaryEmpty;
    boolean itemDataMatchSummaryVisible;
    String itemDataExportName;
    String mboundView4AndroidRootToolTipText;
    boolean itemDataSwitchStateChecked;
    // 0x1fdb is every source bit except 0x4 and 0x20, which only the unfold stage uses.
    if ((dirtyFlags & 0x1fdbL) != 0L) {
      // Each read of an item property is guarded by the mask of the views that use it. For
      // example, 0x1801 for the summary's click action fires on item (0x1), property 219 (0x800)
      // or full pass (0x1000).
      itemDataEventAction = (dirtyFlags & 0x1801L) != 0L && itemData != null ? itemData.handler : null;
      // With a null item the root receives a null listener rather than the cached handler, so a
      // handler holding an older item is detached.
      if ((dirtyFlags & 0x1001L) != 0L && itemData != null) {
        itemClickHandler = this.itemClickHandlerEventAction2;
        if (itemClickHandler == null) {
          itemClickHandler = new ClickHandler();
          this.itemClickHandlerEventAction2 = itemClickHandler;
        }
        itemClickHandler.value = itemData;
      } else {
        itemClickHandler = null;
      }
      if ((dirtyFlags & 0x1101L) != 0L && itemData != null) {
        // read itemData.exportName
        itemDataExportName = itemData.displayName;
      } else {
        itemDataExportName = null;
      }
      // The count picks one padding bit, and a null item counts as 0. For example, matchedCount 0
      // gives 0x4000 and a start padding of dpToPx(0), while matchedCount 3 gives 0x2000 and
      // dpToPx(16).
      if ((dirtyFlags & 0x1091L) != 0L) {
        // read itemData.count
        itemDataCountIsZero = (itemData != null ? itemData.matchedCount : 0) == 0;
        if (itemDataCountIsZero) {
          dirtyFlags |= 0x4000L;
        } else {
          dirtyFlags |= 0x2000L;
        }
      } else {
        itemDataCountIsZero = false;
      }
      // item.enabled is read again for changes to item, format cache, switch state, view model or
      // full pass, because both the checked state and the colour stage use it. K0 id 3 is the id
      // G0 routes to onChangeItemDataSwitchState.
      if ((dirtyFlags & 0x101bL) != 0L) {
        if (itemData != null) {
          // read itemData.switchState
          itemDataSwitchState = itemData.enabled;
        } else {
          itemDataSwitchState = null;
        }
        K0(3, itemDataSwitchState);
        if ((dirtyFlags & 0x1009L) != 0L) {
          if (itemDataSwitchState != null) {
            itemDataSwitchStateChecked = itemDataSwitchState.b;
          } else {
            itemDataSwitchStateChecked = false;
          }
          dirtyFlags |= itemDataSwitchStateChecked ? 0x10000L : 0x8000L;
          // When checked, the tooltip is tool_tips_rule_enable. Otherwise, including when the
          // state is null, it is tool_tips_rule_disable.
          mboundView4AndroidRootToolTipText = ((SwitchCompat) this.mboundView4).getResources()
              .getString(itemDataSwitchStateChecked ? R.string.tool_tips_rule_enable : R.string.tool_tips_rule_disable);
        } else {
          mboundView4AndroidRootToolTipText = null;
          itemDataSwitchStateChecked = false;
        }
      } else {
        mboundView4AndroidRootToolTipText = null;
        itemDataSwitchState = null;
        itemDataSwitchStateChecked = false;
      }
      // read itemData.eventHandler
      itemDataEventHandler = (dirtyFlags & 0x1041L) != 0L && itemData != null ? itemData.callback : null;
      // read itemData.description
      itemDataDescription = (dirtyFlags & 0x1201L) != 0L && itemData != null ? itemData.description : null;
      // Null or empty matchedText sets 0x40000 (divider spacing 8 dp), and any other text sets
      // 0x20000 (12 dp). Visibility is derived only under 0x1401, the same mask that applies it,
      // while the divider mask 0x1411 also fires on a view-model change alone.
      if ((dirtyFlags & 0x1411L) != 0L) {
        if (itemData != null) {
          // read itemData.matchSummary
          itemDataMatchSummary = itemData.matchedText;
        } else {
          itemDataMatchSummary = null;
        }
        itemDataMatchSummaryEmpty = TextUtils.isEmpty(itemDataMatchSummary);
        if (itemDataMatchSummaryEmpty) {
          dirtyFlags |= 0x40000L;
        } else {
          dirtyFlags |= 0x20000L;
        }
        itemDataMatchSummaryVisible = (dirtyFlags & 0x1401L) != 0L ? !itemDataMatchSummaryEmpty : false;
      } else {
        itemDataMatchSummary = null;
        itemDataMatchSummaryVisible = false;
        itemDataMatchSummaryEmpty = false;
      }
    } else {
      mboundView4AndroidRootToolTipText = null;
      itemDataEventAction = null;
      itemClickHandler = null;
      itemDataExportName = null;
      itemDataDescription = null;
      itemDataSwitchState = null;
      itemDataEventHandler = null;
      itemDataSwitchStateChecked = false;
      itemDataCountIsZero = false;
      itemDataMatchSummary = null;
      itemDataMatchSummaryVisible = false;
      itemDataMatchSummaryEmpty = false;
    }
    // Runs for the value handler (0x4), its unfold observable (0x20) or the full pass. A null
    // handler, unfoldState or observable counts as not unfolded, so true is passed to
    // fadeVisibility. K0 id 5 is the id G0 routes to the 0x20 handler.
    long unfoldFlags = dirtyFlags & 0x1024L;
    boolean valueHandlerNotUnfolded;
    if (unfoldFlags != 0L) {
      ObservableBoolean valueHandlerUnfoldState = null;
      if (valueHandler != null && valueHandler.unfoldState != null) {
        // read valueHandler.unfoldState.viewModel
        valueHandlerUnfoldState = valueHandler.unfoldState.viewModel;
      }
      K0(5, valueHandlerUnfoldState);
      valueHandlerNotUnfolded = !(valueHandlerUnfoldState != null ? valueHandlerUnfoldState.b : false);
    } else {
      valueHandlerNotUnfolded = false;
    }
    long styleFlags = dirtyFlags & 0x101bL;
    int summaryBackgroundColor = 0;
    int summaryTextColor = 0;
    int exportNameTextColor = 0;
    float switchAlpha = 0.0F;
    // Colours and switch alpha come from the Animation that stateAnimations holds under the key
    // viewModel.observe returns for the switch state. M0 id 1 is the id G0 routes to the 0x2
    // handler. With no view model or no entry, the colours stay 0 and alpha stays 0.0F, and these
    // values are still applied under styleFlags.
    if (styleFlags != 0L) {
      int switchStateKey;
      LazyBindingCache stateAnimations;
      if (viewModel != null) {
        switchStateKey = viewModel.observe(itemDataSwitchState);
        stateAnimations = viewModel.childSource;
      } else {
        stateAnimations = null;
        switchStateKey = 0;
      }
      M0(1, stateAnimations);
      Interpolation interpolation = stateAnimations != null
          ? (Animation) stateAnimations.get(Integer.valueOf(switchStateKey)) : null;
      if (interpolation != null) {
        summaryBackgroundColor = interpolation.blendArgb(
            ViewDataBinding.w0(R.color.typo_secondary_text, (TextView) this.mboundView1),
            ViewDataBinding.w0(R.color.typo_text_accent, (TextView) this.mboundView1));
        exportNameTextColor = interpolation.blendArgb(
            ViewDataBinding.w0(R.color.typo_secondary_text, (TextView) this.mboundView5),
            ViewDataBinding.w0(R.color.typo_text_accent, (TextView) this.mboundView5));
        switchAlpha = interpolation.blendFloatInt(0.8F, 1);
        summaryTextColor = interpolation.blendArgb(
            ViewDataBinding.w0(R.color.typo_secondary_text, (TextView) this.mboundView1),
            ViewDataBinding.w0(R.color.colorAccent, (TextView) this.mboundView1));
      }
    }
    float paddingNone;
    float padding16;
    float padding8;
    float padding12;
    // 0x66000 holds the four padding bits set above. Each size needs both its bit and a view
    // model, so with a null view model every padding is 0.
    if ((dirtyFlags & 0x66000L) != 0L) {
      if ((dirtyFlags & 0x20000L) != 0L && viewModel != null) {
        padding12 = viewModel.dpToPx(12.0F);
      } else {
        padding12 = 0.0F;
      }
      if ((dirtyFlags & 0x4000L) != 0L && viewModel != null) {
        paddingNone = viewModel.dpToPx(0.0F);
      } else {
        paddingNone = 0.0F;
      }
      if ((dirtyFlags & 0x2000L) != 0L && viewModel != null) {
        padding16 = viewModel.dpToPx(16.0F);
      } else {
        padding16 = 0.0F;
      }
      if ((dirtyFlags & 0x40000L) != 0L && viewModel != null) {
        padding8 = viewModel.dpToPx(8.0F);
      } else {
        padding8 = 0.0F;
      }
    } else {
      padding8 = 0.0F;
      padding12 = 0.0F;
      paddingNone = 0.0F;
      padding16 = 0.0F;
    }
    long countFlags = dirtyFlags & 0x1091L;
    // Picks between the two values of which only the one for the bit set above was computed. For
    // example, a count of 0 selects paddingNone.
    float rootPaddingStart = countFlags != 0L ? itemDataCountIsZero ? paddingNone : padding16 : 0.0F;
    long matchSummaryFlags = dirtyFlags & 0x1411L;
    float dividerSpacing;
    if (matchSummaryFlags != 0L) {
      // Follows the summary bit chosen above: empty text gives padding8, and non-empty text gives
      // padding12.
      dividerSpacing = itemDataMatchSummaryEmpty ? padding8 : padding12;
    } else {
      dividerSpacing = 0.0F;
    }
    if ((dirtyFlags & 0x1001L) != 0L) {
      ((ConstraintLayout) this.mboundView0).setOnClickListener(itemClickHandler);
    }
    if ((dirtyFlags & 0x1041L) != 0L) {
      ((ConstraintLayout) this.mboundView0).setOnLongClickListener(itemDataEventHandler);
    }
    if (countFlags != 0L) {
      ViewBindingAdapters.setPaddingStart((ConstraintLayout) this.mboundView0, rootPaddingStart);
    }
    if ((dirtyFlags & 0x1401L) != 0L) {
      ViewBindings.setVisible((TextView) this.mboundView1, itemDataMatchSummaryVisible);
      TextViewBindingAdapter.setText((TextView) this.mboundView1, itemDataMatchSummary);
    }
    if ((dirtyFlags & 0x1801L) != 0L) {
      ((TextView) this.mboundView1).setOnClickListener(itemDataEventAction);
    }
    if (styleFlags != 0L) {
      ((TextView) this.mboundView1).setTextColor(summaryTextColor);
      ((TextView) this.mboundView5).setTextColor(exportNameTextColor);
      if (ViewDataBinding.l >= 21) {
        ((TextView) this.mboundView1).setBackgroundTintList(ColorStateList.valueOf(summaryBackgroundColor));
      }
      if (ViewDataBinding.l >= 11) {
        ((SwitchCompat) this.mboundView4).setAlpha(switchAlpha);
      }
    }
    if ((dirtyFlags & 0x1201L) != 0L) {
      TextViewBindingAdapter.setText((TextView) this.mboundView2, itemDataDescription);
    }
    if (unfoldFlags != 0L) {
      ViewFadeAnimator.fadeVisibility((TextView) this.mboundView2, valueHandlerNotUnfolded, 0L);
    }
    if (matchSummaryFlags != 0L) {
      ViewBindings.setMarginsAndSize((View) this.mboundView3, dividerSpacing, null, null, null, null, null);
    }
    if ((dirtyFlags & 0x1009L) != 0L) {
      CompoundButtonBindingAdapter.setChecked((SwitchCompat) this.mboundView4, itemDataSwitchStateChecked);
      TooltipCompat.setTooltipText((SwitchCompat) this.mboundView4, mboundView4AndroidRootToolTipText);
    }
    // The inverse listener is attached on the full pass only, not on each rebind.
    if ((dirtyFlags & 0x1000L) != 0L) {
      CompoundButtonBindingAdapter.setListeners((SwitchCompat) this.mboundView4, (InverseBindingListener)this.switchStateButtonCPCheckChangeAttrChanged);
    }
    if ((dirtyFlags & 0x1101L) != 0L) {
      TextViewBindingAdapter.setText((TextView) this.mboundView5, itemDataExportName);
    }
  }

  @Override
  public final boolean B0() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void D0() {
    synchronized (this) {
      mDirtyFlags = 0x1000L;
    }
    I0();
  }

  /**
   * Click listener for the root whose value is replaced on each rebind. onClick passes the clicked
   * view to value.openEditor, and r0 assigns value before it attaches the handler.
   */
  public static final class ClickHandler implements View.OnClickListener {
    public FilterRuleCard value;

    @Override
    public final void onClick(View view) {
      this.value.openEditor(view);
    }
  }
}
