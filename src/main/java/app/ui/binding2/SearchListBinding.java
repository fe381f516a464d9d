/*
 * Binds an app-selection screen made of a floating action button, a RecyclerView list, a search
 * EditText, a hint TextView, an empty-state TextView and a bottom ConstraintLayout panel.
 * setVariable stores variables and G0 maps a slot number and property id to bits, and both only
 * set bits in dirtyFlags. executeBindings snapshots those bits and reads the IgnoredAppsFragment
 * listener and the AnimationHelper view model. It then reruns only the blocks whose masks match,
 * and every mask includes 0x8000, the bit invalidateAll sets. Typed text goes back through
 * searchTextWatcher, a button click reaches onItemClick, and an ActionForwarder built around this
 * object is attached to the list, with run refreshing the listener's adapter.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import app.convert.StringObservable;
import app.model.PackageUser;
import animation.ChildSource;
import app.model.indicator.InsetsSnapshot;
import animation.AnimationHelper;
import animation.FocusChangeListener;
import animation2.Animation;
import animation2.Interpolation;
import app.binding2.DeferredFactory;
import app.binding2.ShapeBackgroundBinder;
import app.binding2.TouchListenerBinder;
import app.binding2.ViewFadeAnimator;
import app.binding2.ViewBindings;
import app.recycler.ItemAdapter;
import app.settings.IgnoredAppsFragment;
import app.settings.MuteStatusPanel;
import app.settings.NotificationFilterViewModel;
import app.ui.callback.ActionForwarder;
import app.ui.callback.ClickDispatcher;
import app.lifecycle.ManagedComponent;
import adapters.BindingAdapters;
import com.mirotra.base.util.recyclerView.AdvancedLinearLayoutManager;
import com.mirotra.np.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.databinding.adapters.TextViewBindingAdapter;
import adapters.ViewBindingAdapters;
import selection.DragSelectTouchListener;
import kotlin.jvm.internal.Intrinsics;

public final class SearchListBinding extends ItemBaseBinding
  implements ClickDispatcher.ClickCallback, ActionForwarder.Action
{
  /**
   * Slot 0 of the mapped array, the root FrameLayout; its visibility is faded from the Boolean set
   * under id 145.
   */
  public final FrameLayout ListBinding;
  /**
   * Slot 2; setVisible gets true when the adapter's item count reads 0 or is unavailable.
   */
  public final TextView aboutActivityBinding;
  /**
   * Slot 6; shows the hint string built from the selection count and select-all values.
   */
  public final TextView activityDetailBinding;
  /**
   * Built with this object and 2 and attached to the action button in the full-rebind block, so
   * clicks reach onItemClick.
   */
  public final ClickDispatcher fabClickListener;
  /**
   * Bits 0x1 to 0x1000 follow slots 0 to 12 in G0, 0x2000 is the Boolean under id 145, 0x4000 is
   * insets property 41 and 0x8000 is a full rebind. invalidateAll in the constructor replaces the
   * initial all-ones value with 0x8000.
   */
  public long dirtyFlags = -1L;
  // writes the edited search text back into the listener's finder
  public InverseBindingListener searchTextWatcher = new InverseBindingListener()
  {
    @Override
    public final void onChange()
    {
      String str = TextViewBindingAdapter.getTextString((EditText)SearchListBinding.this.mThirdView);
      Object localObject = (IgnoredAppsFragment)SearchListBinding.this.mListener;
      int j = 0;
      int i;
      // Nothing is written when no listener is bound or its finder is null, though the text is
      // read before those checks.
      if (localObject != null) {
        i = 1;
      } else {
        i = 0;
      }
      if (i != 0)
      {
        localObject = ((IgnoredAppsFragment)localObject).finder;
        if (localObject == null) {
          i = j;
        } else {
          i = 1;
        }
        if (i != 0) {
          ((StringObservable)localObject).s0(str);
        }
      }
    }
  };
  /**
   * Wraps this object as an ActionForwarder.Action and is handed to BindingAdapters.applyAction
   * for the list in the full-rebind block.
   */
  public final ActionForwarder selectionListener;
  
  public SearchListBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 7, null, null));
  }
  
  // receives the views mapped from the layout before the base class is built
  private SearchListBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] arrayOfObject)
  {
    // Slots 4, 1, 5 and 3 become the base class's first to fourth views: the action button, the
    // list, the search field and the panel.
    super(paramDataBindingComponent, paramView, 13, (FloatingActionButton)arrayOfObject[4], (RecyclerView)arrayOfObject[1], (EditText)arrayOfObject[5], (ConstraintLayout)arrayOfObject[3]);
    ((FloatingActionButton)this.mFirstView).setTag(null);
    this.ListBinding = ((FrameLayout)arrayOfObject[0]);
    this.ListBinding.setTag(null);
    this.aboutActivityBinding = ((TextView)arrayOfObject[2]);
    this.aboutActivityBinding.setTag(null);
    this.activityDetailBinding = ((TextView)arrayOfObject[6]);
    this.activityDetailBinding.setTag(null);
    ((RecyclerView)this.mSecondView).setTag(null);
    ((EditText)this.mThirdView).setTag(null);
    ((ConstraintLayout)this.mFourthView).setTag(null);
    // Stores this binding on the root under R.id.dataBinding before invalidateAll sets the
    // full-rebind bit for the first pass.
    paramView.setTag(R.id.dataBinding, this);
    this.fabClickListener = new ClickDispatcher(this, 2);
    this.selectionListener = new ActionForwarder(this);
    invalidateAll();
  }
  
  @Override
  public final boolean G0(int paramInt1, int paramInt2, Object paramObject)
  {
    boolean bool = true;
    // Each case matches a slot number that executeBindings passes to K0, L0 or M0, and returns
    // true only for the property ids it maps to a bit.
    switch (paramInt1)
    {
    case 0: 
      paramObject = (ObservableList)paramObject;
      if (paramInt2 == 0)
      {
        synchronized (this)
        {
          this.dirtyFlags |= 0x1L;
        }
      }
      else
      {
        bool = false;
      }
      return bool;
    case 1: 
      paramObject = (ObservableInt)paramObject;
      if (paramInt2 == 0)
      {
        synchronized (this)
        {
          this.dirtyFlags |= 0x2L;
        }
      }
      else
      {
        bool = false;
      }
      return bool;
    case 2: 
      paramObject = (ChildSource)paramObject;
      if (paramInt2 == 0)
      {
        synchronized (this)
        {
          this.dirtyFlags |= 0x4L;
        }
      }
      else
      {
        bool = false;
      }
      return bool;
    case 3: 
      paramObject = (ObservableInt)paramObject;
      if (paramInt2 == 0)
      {
        synchronized (this)
        {
          this.dirtyFlags |= 0x8L;
        }
      }
      else
      {
        bool = false;
      }
      return bool;
    case 4: 
      paramObject = (InsetsSnapshot)paramObject;
      if (paramInt2 == 0)
      {
        synchronized (this)
        {
          this.dirtyFlags |= 0x10L;
        }
      }
      else if (paramInt2 == 41)
      {
        // Property 41 on the insets sets 0x4000, which appears only in masks 0xC516 and 0xC110, so
        // the pass recomputes just the panel's bottom padding from insets.bottom.
        synchronized (this)
        {
          this.dirtyFlags |= 0x4000L;
        }
      }
      else
      {
        bool = false;
      }
      return bool;
    case 5: 
      paramObject = (StringObservable)paramObject;
      if (paramInt2 == 0)
      {
        synchronized (this)
        {
          this.dirtyFlags |= 0x20L;
        }
      }
      else
      {
        bool = false;
      }
      return bool;
    case 6: 
      paramObject = (IgnoredAppsFragment)paramObject;
      if (paramInt2 == 0)
      {
        synchronized (this)
        {
          this.dirtyFlags |= 0x40L;
        }
      }
      else
      {
        bool = false;
      }
      return bool;
    case 7: 
      paramObject = (ObservableInt)paramObject;
      if (paramInt2 == 0)
      {
        synchronized (this)
        {
          this.dirtyFlags |= 0x80L;
        }
      }
      else
      {
        bool = false;
      }
      return bool;
    case 8: 
      paramObject = (AnimationHelper)paramObject;
      if (paramInt2 == 0)
      {
        synchronized (this)
        {
          this.dirtyFlags |= 0x100L;
        }
      }
      else if (paramInt2 == 21)
      {
        // Properties 21 and 22 of the view model reuse the child-animation bit 0x4 and the insets
        // bit 0x10. The panel background or bottom padding is therefore recomputed without setting
        // the full view-model bit 0x100.
        synchronized (this)
        {
          this.dirtyFlags |= 0x4L;
        }
      }
      else if (paramInt2 == 22)
      {
        synchronized (this)
        {
          this.dirtyFlags |= 0x10L;
        }
      }
      else
      {
        bool = false;
      }
      return bool;
    case 9: 
      paramObject = (NotificationFilterViewModel)paramObject;
      if (paramInt2 == 0)
      {
        synchronized (this)
        {
          this.dirtyFlags |= 0x200L;
        }
      }
      else
      {
        bool = false;
      }
      return bool;
    case 10: 
      paramObject = (ObservableBoolean)paramObject;
      if (paramInt2 == 0)
      {
        synchronized (this)
        {
          this.dirtyFlags |= 0x400L;
        }
      }
      else
      {
        bool = false;
      }
      return bool;
    case 11: 
      paramObject = (ObservableInt)paramObject;
      if (paramInt2 == 0)
      {
        synchronized (this)
        {
          this.dirtyFlags |= 0x800L;
        }
      }
      else
      {
        bool = false;
      }
      return bool;
    case 12: 
      paramObject = (MuteStatusPanel)paramObject;
      if (paramInt2 == 0)
      {
        synchronized (this)
        {
          this.dirtyFlags |= 0x1000L;
        }
      }
      else
      {
        bool = false;
      }
      return bool;
    // Unknown slots return false, as do unmatched property ids within each case.
    default: 
      return false;
    }
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject)
  {
    // Ids 388, 396 and 321 each go to K0 with their slot (6, 8, 9), are stored and mark their bit,
    // then call q0 with the id followed by I0.
    if (388 == paramInt)
    {
      IgnoredAppsFragment localListener = (IgnoredAppsFragment)paramObject;
      K0(6, localListener);
      this.mListener = localListener;
      synchronized (this)
      {
        this.dirtyFlags |= 0x40L;
      }
      q0(388);
      I0();
    }
    else if (396 == paramInt)
    {
      AnimationHelper localViewModel = (AnimationHelper)paramObject;
      K0(8, localViewModel);
      this.mViewModel = localViewModel;
      synchronized (this)
      {
        this.dirtyFlags |= 0x100L;
      }
      q0(396);
      I0();
    }
    else if (321 == paramInt)
    {
      NotificationFilterViewModel localFilter = (NotificationFilterViewModel)paramObject;
      K0(9, localFilter);
      this.mFifthView = localFilter;
      synchronized (this)
      {
        this.dirtyFlags |= 0x200L;
      }
      q0(321);
      I0();
    }
    else if (145 == paramInt)
    {
      // Id 145 is stored without K0, and its bit 0x2000 only drives the root's fade.
      this.mItemData = ((Boolean)paramObject);
      synchronized (this)
      {
        this.dirtyFlags |= 0x2000L;
      }
      q0(145);
      I0();
    }
    else
    {
      // Id 382 is stored but sets no bit and calls neither q0 nor I0; any id not listed returns
      // false.
      if (382 != paramInt) {
        return false;
      }
      this.mSixthView = ((MuteStatusPanel)paramObject);
    }
    return true;
  }
  
  @Override
  public final void onItemClick(int paramInt, View paramView)
  {
    // The click position and view are ignored. The filter stored under id 321 is read at click
    // time, and nothing happens if it was never set.
    ManagedComponent localComponent = (NotificationFilterViewModel)this.mFifthView;
    if (localComponent != null) {
      localComponent.host.onBackPressed();
    }
  }
  
  @Override
  public final void run()
  {
    // Refreshes the listener's adapter only when both the listener and its appList are non-null;
    // otherwise it does nothing.
    IgnoredAppsFragment localIgnoredAppsFragment = (IgnoredAppsFragment)this.mListener;
    int j = 0;
    int i;
    if (localIgnoredAppsFragment != null) {
      i = 1;
    } else {
      i = 0;
    }
    if (i != 0)
    {
      ItemAdapter localItemAdapter = localIgnoredAppsFragment.appList;
      if (localItemAdapter == null) {
        i = j;
      } else {
        i = 1;
      }
      if (i != 0) {
        localItemAdapter.refresh();
      }
    }
  }
  
  @Override
  public final void executeBindings()
  {
    long l;
    synchronized (this)
    {
      // Copying and clearing under the lock keeps bits set during this pass for the next one.
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    IgnoredAppsFragment localListener = (IgnoredAppsFragment)this.mListener;
    AnimationHelper localViewModel = (AnimationHelper) this.mViewModel;
    Boolean localItemData = (Boolean)this.mItemData;
    ObservableList<PackageUser> localSelectedList;
    String localHint;
    String localQuery;
    ItemAdapter localItemAdapter;
    boolean bool1;
    // Mask 0x88E9 joins every listener-derived bit, so the four listener blocks below are skipped
    // together when none of them changed.
    if ((0x88E9L & l) != 0L)
    {
      if ((l & 0x8041L) != 0L)
      {
        // The selected list is read from the listener and given to L0 as slot 0, null when no
        // listener is bound.
        if (localListener != null) {
          localSelectedList = localListener.getSelectedList();
        } else {
          localSelectedList = null;
        }
        L0(0, localSelectedList);
      }
      else
      {
        localSelectedList = null;
      }
      if ((l & 0x8848L) != 0L)
      {
        ObservableInt localSelectionCount;
        ObservableInt localSelectAll;
        if (localListener != null)
        {
          localSelectionCount = localListener.selectionCount;
          localSelectAll = localListener.selectAll;
        }
        else
        {
          localSelectionCount = null;
          localSelectAll = null;
        }
        K0(3, localSelectionCount);
        K0(11, localSelectAll);
        // Null observables count as 0; with b values 3 and 12 the hint becomes
        // getString(R.string.app_select_hint, 3, 12).
        int i = localSelectionCount != null ? localSelectionCount.b : 0;
        int j = localSelectAll != null ? localSelectAll.b : 0;
        localHint = this.activityDetailBinding.getResources().getString(R.string.app_select_hint, Integer.valueOf(i), Integer.valueOf(j));
      }
      else
      {
        localHint = null;
      }
      if ((l & 0x8060L) != 0L)
      {
        ObservableField localFinder;
        if (localListener != null) {
          localFinder = localListener.finder;
        } else {
          localFinder = null;
        }
        K0(5, localFinder);
        // The finder's b field is cast to String for the EditText; no listener or finder gives
        // null text.
        if (localFinder != null) {
          localQuery = (String)localFinder.b;
        } else {
          localQuery = null;
        }
      }
      else
      {
        localQuery = null;
      }
      if ((l & 0x80C0L) != 0L)
      {
        if (localListener != null) {
          localItemAdapter = localListener.appList;
        } else {
          localItemAdapter = null;
        }
        ObservableInt localItemCount;
        if (localItemAdapter != null) {
          localItemCount = localItemAdapter.observableState;
        } else {
          localItemCount = null;
        }
        K0(7, localItemCount);
        // bool1 is true when the adapter's observableState reads 0 or the adapter or listener is
        // missing. For example, with no listener, setVisible receives true for the empty-state
        // TextView.
        if ((localItemCount != null ? localItemCount.b : 0) == 0) {
          bool1 = true;
        } else {
          bool1 = false;
        }
      }
      else
      {
        // Here the adapter stays null, but setAdapter only runs under 0x8040, a subset of 0x80C0,
        // so the list never receives this placeholder null.
        localItemAdapter = null;
        bool1 = false;
      }
    }
    else
    {
      localItemAdapter = null;
      localHint = null;
      localQuery = null;
      localSelectedList = null;
      bool1 = false;
    }
    float f1 = 0.0F;
    float f2;
    float f3;
    boolean bool2;
    // Mask 0xC516 joins every view-model-derived bit; when none is set, the padding, background
    // and focus values stay 0 or false.
    if ((0xC516L & l) != 0L)
    {
      if ((l & 0x8102L) != 0L)
      {
        ObservableInt localHeight;
        float f4;
        if (localViewModel != null)
        {
          localHeight = AnimationHelper.heightObserver((ConstraintLayout)this.mFourthView);
          f4 = localViewModel.dpToPx(8.0F);
        }
        else
        {
          localHeight = null;
          f4 = 0.0F;
        }
        K0(1, localHeight);
        // List bottom padding is dpToPx(8) plus the panel height's b value; if dpToPx(8) returned
        // 24 and the height 120, the padding would be 144.
        f2 = f4 + (localHeight != null ? localHeight.b : 0);
      }
      else
      {
        f2 = 0.0F;
      }
      if ((l & 0x8104L) != 0L)
      {
        ChildSource localAnimators;
        if (localViewModel != null) {
          localAnimators = localViewModel.childSource;
        } else {
          localAnimators = null;
        }
        M0(2, localAnimators);
        Interpolation localAnimation;
        if (localAnimators != null) {
          // The animation stored under R.id.a_app_filter_open supplies blendInts(16, 24), which
          // dpToPx turns into f3. With no view model, child source or animation, f3 falls to 0.
          localAnimation = (Interpolation)localAnimators.get(R.id.a_app_filter_open);
        } else {
          localAnimation = null;
        }
        float f4 = localAnimation != null ? localAnimation.blendInts(16, 24) : 0.0F;
        if (localViewModel != null) {
          f3 = localViewModel.dpToPx(f4);
        } else {
          f3 = 0.0F;
        }
      }
      else
      {
        f3 = 0.0F;
      }
      if ((l & 0xC110L) != 0L)
      {
        InsetsSnapshot localInsets;
        if (localViewModel != null) {
          localInsets = localViewModel.insets;
        } else {
          localInsets = null;
        }
        K0(4, localInsets);
        // f1 is insets.bottom, and it stays 0 without a view model or insets.
        if (localInsets != null) {
          f1 = localInsets.bottom;
        }
      }
      if ((l & 0x8500L) != 0L)
      {
        ObservableBoolean localFocused;
        if (localViewModel != null)
        {
          View localSearchView = (EditText)this.mThirdView;
          // Each run of this branch seeds a new ObservableBoolean from the current focus and sets
          // a FocusChangeListener holding it on the search field, replacing the previous one. It
          // goes to K0 as slot 10, and G0 with slot 10 and property 0 sets 0x400, which brings
          // this branch back.
          localFocused = new ObservableBoolean(localSearchView.hasFocus());
          localSearchView.setOnFocusChangeListener(new FocusChangeListener(localFocused));
        }
        else
        {
          localFocused = null;
        }
        K0(10, localFocused);
        if (localFocused != null) {
          bool2 = localFocused.b;
        } else {
          bool2 = false;
        }
      }
      else
      {
        bool2 = false;
      }
    }
    else
    {
      f1 = 0.0F;
      f2 = 0.0F;
      bool2 = false;
      f3 = 0.0F;
    }
    // 0xA000 covers the Boolean under id 145 and a full rebind.
    long l2 = 0xA000L & l;
    // Click and action listeners, the layout manager and the text watcher are installed only on a
    // full rebind, never on later partial passes.
    if ((0x8000L & l) != 0L)
    {
      ((FloatingActionButton)this.mFirstView).setOnClickListener(this.fabClickListener);
      BindingAdapters.applyAction((RecyclerView)this.mSecondView, this.selectionListener);
      RecyclerView localRecyclerView = (RecyclerView)this.mSecondView;
      e.getContext();
      localRecyclerView.setLayoutManager(new AdvancedLinearLayoutManager());
      TextViewBindingAdapter.setTextWatcher((EditText)this.mThirdView, this.searchTextWatcher);
    }
    if (l2 != 0L) {
      ViewFadeAnimator.fadeVisibility(this.ListBinding, localItemData, 0L);
    }
    if ((l & 0x80C0L) != 0L) {
      ViewBindings.setVisible(this.aboutActivityBinding, bool1);
    }
    if ((l & 0x8848L) != 0L) {
      TextViewBindingAdapter.setText(this.activityDetailBinding, localHint);
    }
    if ((l & 0x8102L) != 0L) {
      ViewBindingAdapters.setPaddingBottom((RecyclerView)this.mSecondView, f2);
    }
    // The adapter is replaced only when the listener changes or on a full rebind, not when its
    // item count changes.
    if ((0x8040L & l) != 0L) {
      ((RecyclerView)this.mSecondView).setAdapter(localItemAdapter);
    }
    if ((0x8041L & l) != 0L)
    {
      View localRecyclerView = (RecyclerView)this.mSecondView;
      // Kotlin's checkNotNullParameter throws if the list is null, so this block needs a bound
      // listener whose getSelectedList returns non-null.
      Intrinsics.checkNotNullParameter(localRecyclerView, "rv");
      Intrinsics.checkNotNullParameter(localSelectedList, "selectedList");
      DeferredFactory localFactory = new DeferredFactory(1, localSelectedList, localRecyclerView);
      Object localTag = localRecyclerView.getTag(R.id.binding_adapter_rv_drag_to_select_listener);
      // A drag-select listener is created from the factory only when the RecyclerView has none
      // under this tag id; later passes keep the stored instance.
      if (localTag == null)
      {
        localTag = localFactory.get();
        localRecyclerView.setTag(R.id.binding_adapter_rv_drag_to_select_listener, localTag);
      }
      DragSelectTouchListener localDragListener = (DragSelectTouchListener)localTag;
    }
    if ((l & 0x8060L) != 0L) {
      TextViewBindingAdapter.setText((EditText)this.mThirdView, localQuery);
    }
    if ((l & 0x8500L) != 0L) {
      TouchListenerBinder.setTouchFeedback((ConstraintLayout)this.mFourthView, bool2);
    }
    if ((l & 0xC110L) != 0L) {
      ViewBindingAdapters.setPaddingBottom((ConstraintLayout)this.mFourthView, f1);
    }
    if ((l & 0x8104L) != 0L)
    {
      ConstraintLayout localPanel = (ConstraintLayout)this.mFourthView;
      // f3 fills the third and fourth arguments and the remaining numeric ones are 0, so only that
      // pair varies with the animation.
      ShapeBackgroundBinder.applyShapeBackground(localPanel, null, f3, f3, 0.0F, 0.0F, null, 0.0F, 0.0F, 0.0F, ViewDataBinding.w0(R.color.background_muted, localPanel));
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Any set bit, including the full-rebind bit, counts as pending.
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // 32768 is 0x8000, the bit every mask in executeBindings contains, so the next pass redoes
      // all blocks; I0 runs after the lock is released.
      this.dirtyFlags = 32768L;
    }
    I0();
  }
}
