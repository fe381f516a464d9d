/*
 * Binds a rule-editing layout, plus one included detail layout, to up to four view-model variables
 * and keeps its views in step with them through a bitmask of dirty flags. setVariable stores a
 * supported variable, sets its bit and requests a rebind, and G0 turns each change reported for an
 * observable slot into one or more further bits. executeBindings takes and clears the mask under
 * the lock, then refreshes only the views whose masks intersect it. invalidateAll sets bit
 * 0x800000000, which every view mask in executeBindings contains, so the first pass after
 * construction sets every view and also installs the static hints, tooltip and text watcher.
 */
package app.ui.binding2;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import app.binding.error.ViewUtils;
import app.binding.list.PopupMenuHelper;
import app.binding2.ViewBindings;
import app.convert.ConvertingFunction;
import app.convert.StringObservable;
import app.model.webhook.AllDayConditionPage;
import app.model.webhook.AppPickerViewModel;
import app.model.webhook.ChargeScreenViewModel;
import app.model.webhook.ChipFilter;
import app.model.webhook.DayViewModel;
import app.model.webhook.RuleActionsPage;
import app.model.webhook.RuleEditPage;
import app.model.webhook.RuleOptionsPage;
import app.model.webhook.TextConditionPage;
import app.model.webhook.TimeRangePage;
import app.rules.ui.SwitchClickListener;
import app.ui.Dispatcher;
import adapters.BindingAdapters;
import com.mirotra.design.view.inputChips.InputChipsView;
import com.mirotra.np.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final
class EditRuleRangeNotificationBinding
  extends InputChipsBinding
{
  /**
   * Filled in the static block. It tells mapBindings that the root, at slot 0, includes one layout
   * whose binding belongs in slot 13 of the 15-slot view array.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES;
  
  /**
   * Maps ids of views that have no binding expression to array slots. Only scope_text_title, at
   * slot 14, is listed, and no field of this class keeps it.
   */
  public static final SparseIntArray SPARSE_VIEW_IDS;
  
  // Writes the edited text back into the page's label observable (two-way binding).
  public InverseBindingListener textListener = new InverseBindingListener()
  {
    // Reads the current text of editText and stores it in chipsState.input. If no page is bound,
    // or the page has no input observable, the typed text is kept nowhere and is lost.
    @Override
    public void onChange()
    {
      String text = TextViewBindingAdapter.getTextString(EditRuleRangeNotificationBinding.this.editText);
      TextConditionPage page = EditRuleRangeNotificationBinding.this.chipsState;
      if (page != null)
      {
        StringObservable label = page.input;
        if (label != null) {
          label.set(text);
        }
      }
    }
  };
  
  // Each bit marks a variable or observable field whose bindings must be refreshed.
  public long dirtyFlags = -1L;
  /**
   * Binding of the included detail layout. executeBindings hands it three of this binding's
   * variables, and hasPendingBindings and invalidateAll forward to it.
   */
  public final InputChipsBinding4 ruleDetailInclude;
  public final Space spaceBefore;
  public final InputChipsView chipsInput;
  public final TextInputEditText editText;
  public final Space spaceAfter;
  public final TextView hintText;
  public final Space spaceEnd;
  public final InputChipsView chipsAdvanced;
  
  static
  {
    // The count of 15 must match the slot count given to mapBindings in the public constructor, or
    // index 13 and index 14 would not fit.
    INCLUDES = new ViewDataBinding
    .IncludedLayouts(15);
    INCLUDES.setIncludes(0, new String[] { "rv_edit_rule_range_notification_detail_app" }, new int[] { 13 }, new int[] { R.layout.rv_edit_rule_range_notification_detail_app });
    SPARSE_VIEW_IDS = new SparseIntArray();
    SPARSE_VIEW_IDS.put(R.id.scope_text_title, 14);
  }
  
  /**
   * mapBindings walks paramView and returns the 15 view slots in the order fixed by INCLUDES and
   * SPARSE_VIEW_IDS. The private constructor then casts each slot to its view type.
   */
  public EditRuleRangeNotificationBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 15, INCLUDES, SPARSE_VIEW_IDS));
  }
  
  private EditRuleRangeNotificationBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] map)
  {
    // Slots 3, 2, 8, 7 and 11 go to the superclass, and the superclass fields are used below. Each
    // cast throws ClassCastException if the layout puts a different view type at that position.
    super(paramDataBindingComponent, paramView, (ImageButton)map[3], (TextView)map[2], (LinearLayout)map[8], (InputChipsView)map[7], (TextInputLayout)map[11]);
    
    ImageButton localImageButton = (ImageButton)map[3];
    localImageButton.setTag(null);
    ruleDetailInclude = ((InputChipsBinding4)map[13]);
    if (ruleDetailInclude != null) {
      ruleDetailInclude.k = this;
    }
    ((LinearLayout)map[0]).setTag(null);
    spaceBefore = ((Space)map[1]);
    spaceBefore.setTag(null);
    chipsInput = ((InputChipsView)map[10]);
    chipsInput.setTag(null);
    editText = ((TextInputEditText)map[12]);
    editText.setTag(null);
    spaceAfter = ((Space)map[4]);
    spaceAfter.setTag(null);
    hintText = ((TextView)map[5]);
    hintText.setTag(null);
    spaceEnd = ((Space)map[6]);
    spaceEnd.setTag(null);
    chipsAdvanced = ((InputChipsView)map[9]);
    chipsAdvanced.setTag(null);
    chipsView.setTag(null);
    chipLayout.setTag(null);
    inputLayout.setTag(null);
    titleText.setTag(null);
    // Storing this instance on the root under R.id.dataBinding lets a later lookup from the view
    // return this binding instead of building a new one.
    paramView.setTag(R.id.dataBinding, this);
    // Called last because invalidateAll dereferences ruleDetailInclude and requests a rebind that
    // reads every view field assigned above.
    invalidateAll();
  }
  
  /**
   * Maps a change reported for observable slot localId to dirty bits. The slot numbers match the
   * first arguments that setVariable and executeBindings pass to K0 and L0. Field id 0 sets the
   * slot's base bit, and each listed field id sets a narrower bit that executeBindings tests only
   * for the views built from that field. Any other slot or field id returns false and sets
   * nothing. For example, slot 16 with field id 391 sets 0x80000000, which lies in mask
   * 0x880010000, so only the match-type views are redone.
   */
  @Override
  public boolean G0(int localId, int paramInt, Object objValue)
  {
    boolean changed = true;
    switch (localId)
    {
    case 0: 
      // Slot 0 holds the chip list from chipsState.regexChips (L0(0, …)). Bit 0x1 lies in mask
      // 0x800011001, so it re-runs chipsInput.setChips.
      objValue = (androidx.databinding.ObservableList)objValue;
      if (paramInt == 0) {
        synchronized (this)
        {
          dirtyFlags |= 0x1L;
        }
      } else {
        changed = false;
      }
      return changed;
    case 1: 
      // Slot 1 holds chipsState.input. Bit 0x2 lies only in mask 0x800010002, which rewrites
      // editText from the observable.
      objValue = (StringObservable)objValue;
      if (paramInt == 0) {
        synchronized (this)
        {
          dirtyFlags |= 0x2L;
        }
      } else {
        changed = false;
      }
      return changed;
    case 2: 
      objValue = (DayViewModel)objValue;
      if (paramInt == 0) {
        synchronized (this)
        {
          dirtyFlags |= 0x4L;
        }
      } else {
        changed = false;
      }
      return changed;
    case 3: 
      // Base bit 0x8 reaches both the spacer test (pickerFlags) and
      // ruleDetailInclude.setChipsData. Field id 391 sets 0x20000, which only pickerFlags
      // contains, so the include is left alone.
      objValue = (AppPickerViewModel)objValue;
      if (paramInt == 0) {
        synchronized (this)
        {
          dirtyFlags |= 0x8L;
        }
      } else if (paramInt == 391) {
        synchronized (this)
        {
          dirtyFlags |= 0x20000L;
        }
      } else {
        changed = false;
      }
      return changed;
    case 4: 
      objValue = (TimeRangePage)objValue;
      if (paramInt == 0) {
        synchronized (this)
        {
          dirtyFlags |= 0x10L;
        }
      } else {
        changed = false;
      }
      return changed;
    case 5: 
      objValue = (ChargeScreenViewModel)objValue;
      if (paramInt == 0) {
        synchronized (this)
        {
          dirtyFlags |= 0x20L;
        }
      } else {
        changed = false;
      }
      return changed;
    case 6: 
      // Slot 6 is chipsState.excludeChips, whose values go to chipsAdvanced. Field ids 181, 60,
      // 213 and 214 each set a bit found in just one of its handler masks. Field id 61 sets 0x100,
      // the same bit as slot 8, so both a replaced chips list and a change inside the list re-run
      // setChips.
      objValue = (TextConditionPage.ChipsPresenter)objValue;
      if (paramInt == 0) {
        synchronized (this)
        {
          dirtyFlags |= 0x40L;
        }
      } else if (paramInt == 181) {
        synchronized (this)
        {
          dirtyFlags |= 0x40000L;
        }
      } else if (paramInt == 61) {
        synchronized (this)
        {
          dirtyFlags |= 0x100L;
        }
      } else if (paramInt == 60) {
        synchronized (this)
        {
          dirtyFlags |= 0x80000L;
        }
      } else if (paramInt == 213) {
        synchronized (this)
        {
          dirtyFlags |= 0x100000L;
        }
      } else if (paramInt == 214) {
        synchronized (this)
        {
          dirtyFlags |= 0x200000L;
        }
      } else {
        changed = false;
      }
      return changed;
    case 7: 
      objValue = (RuleOptionsPage)objValue;
      if (paramInt == 0) {
        synchronized (this)
        {
          dirtyFlags |= 0x80L;
        }
      } else {
        changed = false;
      }
      return changed;
    case 8: 
      // Slot 8 is the excludeChips chip list. Bit 0x100 lies in mask 0x800010140, which re-reads
      // the list and calls chipsAdvanced.setChips.
      objValue = (androidx.databinding.ObservableList)objValue;
      if (paramInt == 0) {
        synchronized (this)
        {
          dirtyFlags |= 0x100L;
        }
      } else {
        changed = false;
      }
      return changed;
    case 9: 
      // Slot 9 is the includeChips chip list. Bit 0x200 lies in mask 0x800018200, which drives
      // chipsView.setChips.
      objValue = (androidx.databinding.ObservableList)objValue;
      if (paramInt == 0) {
        synchronized (this)
        {
          dirtyFlags |= 0x200L;
        }
      } else {
        changed = false;
      }
      return changed;
    case 10: 
      // Bit 0x400 makes up animationFlags together with the full-rebind bit. It only reaches
      // ruleDetailInclude.setItem.
      objValue = (AnimationHelper)objValue;
      if (paramInt == 0) {
        synchronized (this)
        {
          dirtyFlags |= 0x400L;
        }
      } else {
        changed = false;
      }
      return changed;
    case 11: 
      // Base bit 0x800 both recomputes the four selection flags and calls
      // ruleDetailInclude.setSortData. Field id 108 sets 0x400000, which only editPageFlags holds,
      // so it redoes the selection alone.
      objValue = (RuleEditPage)objValue;
      if (paramInt == 0) {
        synchronized (this)
        {
          dirtyFlags |= 0x800L;
        }
      } else if (paramInt == 108) {
        synchronized (this)
        {
          dirtyFlags |= 0x400000L;
        }
      } else {
        changed = false;
      }
      return changed;
    case 12: 
      // Slot 12 is chipsState.regexChips, whose values go to chipsInput. Field id 61 sets 0x1, the
      // same bit as slot 0, its chip list.
      objValue = (TextConditionPage.ChipsPresenter)objValue;
      if (paramInt == 0) {
        synchronized (this)
        {
          dirtyFlags |= 0x1000L;
        }
      } else if (paramInt == 181) {
        synchronized (this)
        {
          dirtyFlags |= 0x800000L;
        }
      } else if (paramInt == 61) {
        synchronized (this)
        {
          dirtyFlags |= 0x1L;
        }
      } else if (paramInt == 60) {
        synchronized (this)
        {
          dirtyFlags |= 0x1000000L;
        }
      } else if (paramInt == 213) {
        synchronized (this)
        {
          dirtyFlags |= 0x2000000L;
        }
      } else if (paramInt == 214) {
        synchronized (this)
        {
          dirtyFlags |= 0x4000000L;
        }
      } else {
        changed = false;
      }
      return changed;
    case 13: 
      objValue = (RuleActionsPage)objValue;
      if (paramInt == 0) {
        synchronized (this)
        {
          dirtyFlags |= 0x2000L;
        }
      } else {
        changed = false;
      }
      return changed;
    case 14: 
      objValue = (AllDayConditionPage)objValue;
      if (paramInt == 0) {
        synchronized (this)
        {
          dirtyFlags |= 0x4000L;
        }
      } else {
        changed = false;
      }
      return changed;
    case 15: 
      // Slot 15 is chipsState.includeChips, whose values go to chipsView. Field id 61 sets 0x200,
      // the same bit as slot 9, its chip list.
      objValue = (TextConditionPage.ChipsPresenter)objValue;
      if (paramInt == 0) {
        synchronized (this)
        {
          dirtyFlags |= 0x8000L;
        }
      } else if (paramInt == 181) {
        synchronized (this)
        {
          dirtyFlags |= 0x8000000L;
        }
      } else if (paramInt == 61) {
        synchronized (this)
        {
          dirtyFlags |= 0x200L;
        }
      } else if (paramInt == 60) {
        synchronized (this)
        {
          dirtyFlags |= 0x10000000L;
        }
      } else if (paramInt == 213) {
        synchronized (this)
        {
          dirtyFlags |= 0x20000000L;
        }
      } else if (paramInt == 214) {
        synchronized (this)
        {
          dirtyFlags |= 0x40000000L;
        }
      } else {
        changed = false;
      }
      return changed;
    case 16: 
      // Base bit 0x10000 is part of every mask built from chipsState. Field id 391 reaches the
      // match-type views through 0x880010000. Field ids 185 and 249 reach the popup menu through
      // 0xb00010000. Field id 202 reaches the click listener on backButton through 0xc00010000.
      objValue = (TextConditionPage)objValue;
      if (paramInt == 0) {
        synchronized (this)
        {
          dirtyFlags |= 0x10000L;
        }
      } else if (paramInt == 391) {
        synchronized (this)
        {
          dirtyFlags |= 0x80000000L;
        }
      } else if (paramInt == 185) {
        synchronized (this)
        {
          dirtyFlags |= 0x100000000L;
        }
      } else if (paramInt == 249) {
        synchronized (this)
        {
          dirtyFlags |= 0x200000000L;
        }
      } else if (paramInt == 202) {
        synchronized (this)
        {
          dirtyFlags |= 0x400000000L;
        }
      } else {
        changed = false;
      }
      return changed;
    default: 
      return false;
    }
  }
  
  /**
   * Only ids 27, 396, 311 and 370 store a value. Each one assigns its field, passes it to K0 with
   * its slot number, sets that slot's base bit, notifies observers and requests a rebind. Ids 398,
   * 377, 87, 176, 364 and 378 return true but only cast the argument, so a value of the wrong type
   * still throws ClassCastException. Any other id returns false.
   */
  @Override
  public boolean setVariable(int paramInt, Object paramObject)
  {
    boolean bool = true;
    if (398 == paramInt)
    {
      DayViewModel localDayViewModel = (DayViewModel)paramObject;
    }
    else if (27 == paramInt)
    {
      chipsHandler = ((AppPickerViewModel)paramObject);
      K0(3, chipsHandler);
      // The bit is set under the same lock that executeBindings uses to copy and clear the mask. A
      // pass already running therefore either sees the bit or leaves it for the rebind requested
      // just after.
      synchronized (this)
      {
        dirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(27);
      requestRebind();
    }
    else if (377 == paramInt)
    {
      TimeRangePage localTimeRangePage = ((TimeRangePage)paramObject);
    }
    else if (87 == paramInt)
    {
      ChargeScreenViewModel localChargeScreenViewModel = ((ChargeScreenViewModel)paramObject);
    }
    else if (176 == paramInt)
    {
      RuleOptionsPage localruleOptionsPage = (RuleOptionsPage)paramObject;
    }
    else if (396 == paramInt)
    {
      item = ((AnimationHelper)paramObject);
      K0(10, item);
      synchronized (this)
      {
        dirtyFlags |= 0x400L;
      }
      notifyPropertyChanged(396);
      requestRebind();
    }
    else if (311 == paramInt)
    {
      chipsViewModel = ((RuleEditPage)paramObject);
      K0(11, chipsViewModel);
      synchronized (this)
      {
        dirtyFlags |= 0x800L;
      }
      notifyPropertyChanged(311);
      requestRebind();
    }
    else if (364 == paramInt)
    {
      RuleActionsPage localruleActionsPage = (RuleActionsPage)paramObject;
    }
    else if (378 == paramInt)
    {
      AllDayConditionPage localAllDayConditionPage = (AllDayConditionPage)paramObject;
    }
    else if (370 == paramInt)
    {
      chipsState = ((TextConditionPage)paramObject);
      K0(16, chipsState);
      synchronized (this)
      {
        dirtyFlags |= 0x10000L;
      }
      notifyPropertyChanged(370);
      requestRebind();
    }
    else
    {
      bool = false;
    }
    return bool;
  }
  
  /**
   * Copies and clears the mask under the lock, then snapshots the four variables so the whole pass
   * uses one set of values. Each derived value is computed only when its mask intersects the copy
   * and otherwise defaults to null or false. This is harmless because every setter at the end is
   * guarded by the same mask that computed its value.
   */
  @Override
  public void executeBindings()
  {
    long l5;
    synchronized (this)
    {
      l5 = dirtyFlags;
      dirtyFlags = 0L;
    }
    AppPickerViewModel localAppPickerViewModel = chipsHandler;
    
    AnimationHelper localAnimationHelper = item;
    
    RuleEditPage localRuleEditPage = chipsViewModel;
    
    TextConditionPage localTextConditionPage = chipsState;
    
    // Example: conditionType 2 gives showPickerSpace true. A null picker reads as 0, which gives
    // false.
    long pickerFlags = 0x800020008L & l5;
    boolean showPickerSpace;
    if (pickerFlags != 0L) {
      showPickerSpace = (localAppPickerViewModel != null ? localAppPickerViewModel.conditionType : 0) == 2;
    } else {
      showPickerSpace = false;
    }
    long animationFlags = 0x800000400L & l5;
    // lastOption is compared with four view ids, so at most one of the four views ends up
    // selected. For example, text_regex selects only inputLayout. A null page reads as 0, which no
    // generated resource id equals, so all four are deselected.
    long editPageFlags = 0x800400800L & l5;
    boolean andSelected;
    boolean regexSelected;
    boolean containSelected;
    boolean advancedSelected;
    if (editPageFlags != 0L)
    {
      int checkedId;
      if (localRuleEditPage != null) {
        checkedId = localRuleEditPage.lastOption;
      } else {
        checkedId = 0;
      }
      andSelected = checkedId == R.id.tex_con_and;
      regexSelected = checkedId == R.id.text_regex;
      containSelected = checkedId == R.id.text_con;
      advancedSelected = checkedId == R.id.btn_advanced_build;
    }
    else
    {
      advancedSelected = false;
      regexSelected = false;
      containSelected = false;
      andSelected = false;
    }
    Dispatcher includeDispatcher;
    ChipFilter includeCompleteListener;
    androidx.databinding.ObservableArrayList excludeChipList;
    String typeText;
    androidx.databinding.ObservableArrayList includeChipList;
    String labelText;
    androidx.biometric.i_2 excludeSubmitListener;
    ChipFilter excludeCompleteListener;
    ConvertingFunction excludeTransformer;
    String hintTextValue;
    Dispatcher excludeDispatcher;
    androidx.biometric.i_2 containSubmitListener;
    androidx.databinding.ObservableArrayList containChipList;
    ChipFilter containCompleteListener;
    ConvertingFunction includeTransformer;
    androidx.biometric.i_2 includeSubmitListener;
    ConvertingFunction containTransformer;
    Dispatcher containDispatcher;
    boolean showHint;
    boolean isAdvanced;
    boolean isContainMode;
    boolean isContainAndNotContain;
    Dispatcher menuItems;
    java.util.List menuListener;
    boolean isAny;
    boolean isRegex;
    SwitchClickListener advancedClickListener;
    // This mask is the union of every mask below that reads chipsState, its three presenters or
    // their lists. When none of those bits is dirty, the whole block is skipped and all its
    // outputs stay null or false.
    if ((l5 & 0xfffbd9343L) != 0L)
    {
      if ((l5 & 0x880010000L) != 0L)
      {
        int i14;
        if (localTextConditionPage != null) {
          i14 = localTextConditionPage.matchType;
        } else {
          i14 = 0;
        }
        isAdvanced = i14 == 4;
        
        Context localObj = e.getContext();
        int i;
        // Both switches cover match types 0 to 7. Any other value gives the hint_unknown title and
        // a null hint. For example, matchType 9 leaves showHint false.
        switch (i14)
        {
        case 0: 
          i = R.string.hint_type_rule_text_condition_any;
          break;
        case 1: 
          i = R.string.hint_type_rule_text_condition_contain_txt;
          break;
        case 2: 
          i = R.string.hint_type_rule_text_condition_not_contain_txt;
          break;
        case 3: 
          i = R.string.hint_type_rule_text_condition_regex;
          break;
        case 4: 
          i = R.string.hint_type_rule_text_condition_advanced;
          break;
        case 5: 
          i = R.string.hint_type_rule_text_condition_contain_and_not_contain;
          break;
        case 6: 
          i = R.string.hint_type_rule_text_condition_contain_txt_all;
          break;
        case 7: 
          i = R.string.hint_type_rule_text_condition_not_contain_txt_all;
          break;
        default: 
          i = R.string.hint_unknown;
          break;
        }
        typeText = localObj.getString(i);
        
        isContainAndNotContain = i14 == 5;
        
        // Match types 1, 2, 6 and 7 all share chipsView. Type 5 alone uses chipLayout, 3 uses
        // inputLayout, 4 uses backButton and spaceEnd, and 0 uses spaceAfter.
        isContainMode = (i14 == 1) || (i14 == 2) || (i14 == 6) || (i14 == 7);
        
        isAny = i14 == 0;
        
        Context localContext = e.getContext();
        switch (i14)
        {
        case 0: 
          hintTextValue = localContext.getString(R.string.hint_hint_rule_text_condition_any);
          break;
        case 1: 
          hintTextValue = localContext.getString(R.string.hint_hint_rule_text_condition_contain_txt);
          break;
        case 2: 
          hintTextValue = localContext.getString(R.string.hint_hint_rule_text_condition_not_contain_txt);
          break;
        case 3: 
          hintTextValue = localContext.getString(R.string.hint_hint_rule_text_condition_regex);
          break;
        case 4: 
          hintTextValue = localContext.getString(R.string.hint_hint_rule_text_condition_advanced);
          break;
        case 5: 
          hintTextValue = localContext.getString(R.string.hint_hint_rule_text_condition_contain_and_not_contain1);
          break;
        case 6: 
          hintTextValue = localContext.getString(R.string.hint_hint_rule_text_condition_contain_txt_all);
          break;
        case 7: 
          hintTextValue = localContext.getString(R.string.hint_hint_rule_text_condition_not_contain_txt_all);
          break;
        default: 
          hintTextValue = null;
          break;
        }
        isRegex = i14 == 3;
        // TextUtils.isEmpty treats both null and "" as empty. So the hint view also gets false if
        // a hint resource resolves to empty text.
        showHint = !TextUtils.isEmpty(hintTextValue);
      }
      else
      {
        isRegex = false;
        typeText = null;
        hintTextValue = null;
        showHint = false;
        isAdvanced = false;
        isAny = false;
        isContainMode = false;
        isContainAndNotContain = false;
      }
      // The handler and the options list are read together because the single popup-menu call at
      // the end takes both of them.
      if ((l5 & 0xb00010000L) != 0L && localTextConditionPage != null)
      {
        menuItems = localTextConditionPage.changeHandler;
        menuListener = localTextConditionPage.typeOptions;
      }
      else
      {
        menuListener = null;
        menuItems = null;
      }
      if ((l5 & 0x800010002L) != 0L)
      {
        androidx.databinding.ObservableField labelObservable;
        if (localTextConditionPage != null) {
          labelObservable = localTextConditionPage.input;
        } else {
          labelObservable = null;
        }
        // The current input observable is handed to K0 under slot 1, the slot that G0 maps to bit
        // 0x2. A replaced observable is therefore the one whose later changes are reported.
        K0(1, labelObservable);
        if (labelObservable != null) {
          labelText = (String)labelObservable.b;
        } else {
          labelText = null;
        }
      }
      else
      {
        labelText = null;
      }
      if ((l5 & 0xc00010000L) != 0L && localTextConditionPage != null) {
        advancedClickListener = localTextConditionPage.switchClickListener;
      } else {
        advancedClickListener = null;
      }
      // Each handler is read only when its own field bit, the presenter's base bit 0x40,
      // chipsState's 0x10000 or the full-rebind bit is dirty. A change to one handler therefore
      // leaves the other setters on chipsAdvanced uncalled.
      if ((l5 & 0x8003d0140L) != 0L)
      {
        TextConditionPage.ChipsPresenter excludePresenter;
        if (localTextConditionPage != null) {
          excludePresenter = localTextConditionPage.excludeChips;
        } else {
          excludePresenter = null;
        }
        K0(6, excludePresenter);
        if ((l5 & 0x800210040L) != 0L && excludePresenter != null) {
          excludeSubmitListener = excludePresenter.inputHandler;
        } else {
          excludeSubmitListener = null;
        }
        if ((l5 & 0x800050040L) != 0L && excludePresenter != null) {
          excludeDispatcher = excludePresenter.chipChangeHandler;
        } else {
          excludeDispatcher = null;
        }
        if ((l5 & 0x800090040L) != 0L && excludePresenter != null) {
          excludeTransformer = excludePresenter.converter;
        } else {
          excludeTransformer = null;
        }
        if ((l5 & 0x800010140L) != 0L)
        {
          if (excludePresenter != null) {
            excludeChipList = excludePresenter.chips;
          } else {
            excludeChipList = null;
          }
          L0(8, excludeChipList);
        }
        else
        {
          excludeChipList = null;
        }
        if ((l5 & 0x800110040L) != 0L && excludePresenter != null) {
          excludeCompleteListener = excludePresenter.chipHandler;
        } else {
          excludeCompleteListener = null;
        }
      }
      else
      {
        excludeCompleteListener = null;
        excludeDispatcher = null;
        excludeChipList = null;
        excludeSubmitListener = null;
        excludeTransformer = null;
      }
      if ((l5 & 0x807811001L) != 0L)
      {
        TextConditionPage.ChipsPresenter containPresenter;
        if (localTextConditionPage != null) {
          // Everything read from regexChips in this block is applied to chipsInput at the end of
          // the pass.
          containPresenter = localTextConditionPage.regexChips;
        } else {
          containPresenter = null;
        }
        K0(12, containPresenter);
        containTransformer = (l5 & 0x801011000L) != 0L && containPresenter != null ? containPresenter.converter : null;
        if ((l5 & 0x800011001L) != 0L)
        {
          if (containPresenter != null) {
            containChipList = containPresenter.chips;
          } else {
            containChipList = null;
          }
          L0(0, containChipList);
        }
        else
        {
          containChipList = null;
        }
        containSubmitListener = (l5 & 0x804011000L) != 0L && containPresenter != null ? containPresenter.inputHandler : null;
        if ((l5 & 0x800811000L) != 0L && containPresenter != null) {
          containDispatcher = containPresenter.chipChangeHandler;
        } else {
          containDispatcher = null;
        }
        if ((l5 & 0x802011000L) != 0L && containPresenter != null) {
          containCompleteListener = containPresenter.chipHandler;
        } else {
          containCompleteListener = null;
        }
      }
      else
      {
        containCompleteListener = null;
        containTransformer = null;
        containDispatcher = null;
        containSubmitListener = null;
        containChipList = null;
      }
      if ((l5 & 0x878018200L) != 0L)
      {
        TextConditionPage.ChipsPresenter includePresenter;
        if (localTextConditionPage != null) {
          // Everything read from includeChips in this block is applied to chipsView at the end of
          // the pass.
          includePresenter = localTextConditionPage.includeChips;
        } else {
          includePresenter = null;
        }
        K0(15, includePresenter);
        if ((l5 & 0x810018000L) != 0L && includePresenter != null) {
          includeTransformer = includePresenter.converter;
        } else {
          includeTransformer = null;
        }
        if ((l5 & 0x840018000L) != 0L && includePresenter != null) {
          includeSubmitListener = includePresenter.inputHandler;
        } else {
          includeSubmitListener = null;
        }
        if ((l5 & 0x800018200L) != 0L)
        {
          if (includePresenter != null) {
            includeChipList = includePresenter.chips;
          } else {
            includeChipList = null;
          }
          L0(9, includeChipList);
        }
        else
        {
          includeChipList = null;
        }
        if ((l5 & 0x808018000L) != 0L && includePresenter != null) {
          includeDispatcher = includePresenter.chipChangeHandler;
        } else {
          includeDispatcher = null;
        }
        if ((l5 & 0x820018000L) != 0L && includePresenter != null) {
          includeCompleteListener = includePresenter.chipHandler;
        } else {
          includeCompleteListener = null;
        }
      }
      else
      {
        includeDispatcher = null;
        includeCompleteListener = null;
        includeChipList = null;
        includeTransformer = null;
        includeSubmitListener = null;
      }
    }
    else
    {
      isAdvanced = false;
      isContainAndNotContain = false;
      advancedClickListener = null;
      isContainMode = false;
      showHint = false;
      hintTextValue = null;
      typeText = null;
      isRegex = false;
      isAny = false;
      containDispatcher = null;
      menuListener = null;
      menuItems = null;
      containChipList = null;
      containTransformer = null;
      containCompleteListener = null;
      containSubmitListener = null;
      labelText = null;
      excludeDispatcher = null;
      excludeChipList = null;
      excludeTransformer = null;
      excludeCompleteListener = null;
      excludeSubmitListener = null;
      includeDispatcher = null;
      includeChipList = null;
      includeTransformer = null;
      includeCompleteListener = null;
      includeSubmitListener = null;
    }
    if (editPageFlags != 0L)
    {
      // With the example above, text_regex passes true only to inputLayout, and the other three
      // get false.
      ViewBindings.setSelected(backButton, advancedSelected);
      ViewBindings.setSelected(chipLayout, andSelected);
      ViewBindings.setSelected(chipsView, containSelected);
      ViewBindings.setSelected(inputLayout, regexSelected);
    }
    if ((l5 & 0x880010000L) != 0L)
    {
      // Each view is passed true for exactly the match types noted where the flags are derived.
      // With matchType 4, for example, backButton and spaceEnd get true and the other five get
      // false.
      ViewUtils.postIf(backButton, isAdvanced);
      ViewUtils.postIf(spaceAfter, isAny);
      ViewUtils.postIf(hintText, showHint);
      TextViewBindingAdapter.setText(hintText, hintTextValue);
      ViewUtils.postIf(spaceEnd, isAdvanced);
      TextViewBindingAdapter.setText(titleText, typeText);
      ViewUtils.postIf(chipLayout, isContainAndNotContain);
      ViewUtils.postIf(chipsView, isContainMode);
      ViewUtils.postIf(inputLayout, isRegex);
    }
    if ((l5 & 0xc00010000L) != 0L) {
      // Passing a null listener when chipsState is unbound replaces any listener set by an earlier
      // pass.
      backButton.setOnClickListener(advancedClickListener);
    }
    // Runs only when the full-rebind bit is set, so the hints, the tooltip and the text watcher
    // are installed once per invalidateAll. The watcher built from textListener is what sends
    // typed text back to chipsState.input.
    if ((0x800000000L & l5) != 0L)
    {
      ImageButton localImageButton = backButton;
      androidx.appcompat.widget.TooltipCompat.setTooltipText(localImageButton, localImageButton.getResources().getString(R.string.content_description_advanced_setup));
      InputChipsView localInputView = chipsInput;
      localInputView.setHint(localInputView.getResources().getString(R.string.hint_text_condition_input_chip));
      TextViewBindingAdapter.setTextWatcher(editText, textListener);
      InputChipsView localAdvancedView = chipsAdvanced;
      localAdvancedView.setHint(localAdvancedView.getResources().getString(R.string.hint_text_condition_input_chip));
      InputChipsView localChipsView = chipsView;
      localChipsView.setHint(localChipsView.getResources().getString(R.string.hint_text_condition_input_chip));
    }
    // ruleDetailInclude gets the animation helper, the picker and the edit page. Each one is
    // guarded only by that variable's base bit and the full-rebind bit.
    if (animationFlags != 0L) {
      ruleDetailInclude.setItem(localAnimationHelper);
    }
    if ((0x800000008L & l5) != 0L) {
      ruleDetailInclude.setChipsData(localAppPickerViewModel);
    }
    if ((0x800000800L & l5) != 0L) {
      ruleDetailInclude.setSortData(localRuleEditPage);
    }
    if (pickerFlags != 0L) {
      ViewUtils.postIf(spaceBefore, showPickerSpace);
    }
    if ((l5 & 0x800811000L) != 0L) {
      BindingAdapters.applyAction(chipsInput, containDispatcher);
    }
    if ((l5 & 0x800011001L) != 0L) {
      chipsInput.setChips(containChipList);
    }
    if ((l5 & 0x801011000L) != 0L) {
      chipsInput.setAdapterTransformer(containTransformer);
    }
    if ((l5 & 0x802011000L) != 0L) {
      chipsInput.setOnCompleteItemClickListener(containCompleteListener);
    }
    if ((l5 & 0x804011000L) != 0L) {
      chipsInput.setOnSubmitClickListener(containSubmitListener);
    }
    if ((l5 & 0x800010002L) != 0L) {
      TextViewBindingAdapter.setText(editText, labelText);
    }
    if ((l5 & 0x800050040L) != 0L) {
      BindingAdapters.applyAction(chipsAdvanced, excludeDispatcher);
    }
    if ((l5 & 0x800010140L) != 0L) {
      chipsAdvanced.setChips(excludeChipList);
    }
    if ((l5 & 0x800090040L) != 0L) {
      chipsAdvanced.setAdapterTransformer(excludeTransformer);
    }
    if ((l5 & 0x800110040L) != 0L) {
      chipsAdvanced.setOnCompleteItemClickListener(excludeCompleteListener);
    }
    if ((l5 & 0x800210040L) != 0L) {
      chipsAdvanced.setOnSubmitClickListener(excludeSubmitListener);
    }
    // Re-run when the options list, the handler, chipsState itself or everything is dirty. With
    // chipsState unbound, both arguments are null.
    if ((l5 & 0xb00010000L) != 0L) {
      PopupMenuHelper.showPopupMenu(titleText, null, menuListener, null, null, menuItems);
    }
    if ((l5 & 0x808018000L) != 0L) {
      BindingAdapters.applyAction(chipsView, includeDispatcher);
    }
    if ((l5 & 0x800018200L) != 0L) {
      chipsView.setChips(includeChipList);
    }
    if ((l5 & 0x810018000L) != 0L) {
      chipsView.setAdapterTransformer(includeTransformer);
    }
    if ((l5 & 0x820018000L) != 0L) {
      chipsView.setOnCompleteItemClickListener(includeCompleteListener);
    }
    if ((l5 & 0x840018000L) != 0L) {
      chipsView.setOnSubmitClickListener(includeSubmitListener);
    }
    // Called after every pass, whatever bits were dirty, and after all of this binding's own views
    // have been updated.
    ruleDetailInclude.s0();
  }
  
  /**
   * Returns true while this binding's mask has any bit set or while the included binding still has
   * work. The lock covers only the read of this binding's own mask.
   */
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    if (ruleDetailInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Replaces the mask rather than adding to it. No pending work is lost, because every view
      // mask contains 0x800000000 and the next pass redoes everything.
      dirtyFlags = 0x800000000L;
    }
    ruleDetailInclude.invalidateAll();
    requestRebind();
  }
}
