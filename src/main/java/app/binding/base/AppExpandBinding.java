/*
 * Binds a selection screen's views to an AppSelectActivity and an AnimationHelper. The views are a
 * search bar, a filter panel with three check boxes, an app list, a touch overlay and an action
 * button. Observables reached from those two objects are registered in eleven numbered slots, and
 * G0 turns each reported change into a bit of dirtyFlags. executeBindings takes and clears those
 * bits, then recomputes and reapplies only the view properties whose masks they hit. Overlay and
 * check-box clicks return through numbered ClickCallbacks to onPositionClick, and search typing
 * flows back through editTextWatcher. RecyclerSetup builds the list adapter, its subscription and
 * drag selection whenever the activity is bound.
 */
package app.binding.base;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import com.mirotra.base.util.IntArrayUtils;
import com.mirotra.base.util.recyclerView.AdvancedLinearLayoutManager;
import com.mirotra.base.view.insetsAnimation.InsetsAnimationFrameLayout;
import com.mirotra.np.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import adapters.ViewBindingAdapters;
import animation.AnimationHelper;
import animation.FocusChangeListener;
import app.rules.ui.ActionClickListener;
import app.rules.ui.AppItem;
import app.rules.ui.AppSelectActivity;
import app.rules.ui.ClickHandler;
import app.rules.ui.RuleSelectionAdapter;
import app.binding2.ShapeBackgroundBinder;
import app.binding2.TouchListenerBinder;
import app.binding2.ViewAction;
import app.binding2.ViewBindings;
import app.click.ClickCallback;
import kotlin.jvm.internal.Intrinsics;
import app.color.support.ColorUtils;
import app.ui.Dispatcher;
import app.model.indicator.InsetsSnapshot;
import app.model.indicator.LazyBindingCache;
import app.lifecycle.LifecycleStep;
import animation2.Animation;
import app.convert.RxBindingSource;
import app.convert.StringObservable;
import app.picker.ActionConsumer;
import app.picker.AppPickerViewModel;
import app.picker.ErrorLoggingConsumer;
import io.reactivex.rxjava3.core.Observable;
import adapters.BindingAdapters;
import androidx.appcompat.content.res.AppCompatResources;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import selection.DragSelectTouchListener;
import autodispose2.ObservableSubscribeProxy;

public final class AppExpandBinding
  extends ItemBindingBase
  implements ClickCallback.ClickListener
{
  /**
   * Sized for the 14 entries that mapBindings returns; the static block at the end registers the
   * one included layout.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
  public final View dividerView;
  public final ImageView expandIcon;
  /**
   * Created lazily on the first pass that binds an activity, then reused; each later pass only
   * swaps its viewModel.
   */
  public RecyclerSetup recyclerSetup;
  public final AppCompatCheckBox checkBoxFirst;
  public final AppCompatCheckBox checkBoxSecond;
  public final AppCompatCheckBox checkBoxThird;
  public final FrameLayout frameLayout;
  public final AppItemBinding includedExpandBinding;
  public final TextView titleText;
  public final ClickCallback callback1;
  public final ClickCallback callback4;
  public final ClickCallback callback3;
  public final ClickCallback callback2;
  /**
   * Two-way half of the search text binding: on every edit it reads the field's current text and
   * passes it to s0 on the activity's search observable, doing nothing while the activity or that
   * observable is null.
   */
  public InverseBindingListener editTextWatcher = new InverseBindingListener()
  {
    @Override
    public final void onChange()
    {
      String text = TextViewBindingAdapter.getTextString((EditText)AppExpandBinding.this.searchInput);
      AppSelectActivity activity = (AppSelectActivity)AppExpandBinding.this.activity;
      if (activity != null)
      {
        StringObservable searchText = activity.observable;
        if (searchText != null)
        {
          searchText.s0(text);
        }
      }

    }
  };
  /**
   * One bit per registered observable or property (1 to 8192), plus 16384 as the full-pass bit set
   * by invalidateAll; 32768 and 65536 are only ever set on the local copy inside executeBindings.
   */
  public long dirtyFlags;

  public AppExpandBinding(DataBindingComponent bindingComponent, View root)
  {
    // mapBindings walks the root and fills a 14-slot array, so the indices used in the private
    // constructor must match the layout's binding order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, null));
  }

  private AppExpandBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The 11 passed here is the number of observable slots, which is why G0 handles localFieldId 0
    // through 10.
    super(bindingComponent, root, 11, (FloatingActionButton)bindings[5], (LinearLayout)bindings[9], (RecyclerView)bindings[1], (EditText)bindings[6], (ConstraintLayout)bindings[4]);
    // Overwritten by invalidateAll at the end of the constructor, so the first pass runs with only
    // the full-pass bit.
    this.dirtyFlags = -1L;
    ((FloatingActionButton)this.fab).setTag((Object)null);
    ((LinearLayout)this.filterPanel).setTag((Object)null);
    ((InsetsAnimationFrameLayout)bindings[0]).setTag((Object)null);
    this.checkBoxFirst = (AppCompatCheckBox)bindings[10];
    this.checkBoxFirst.setTag((Object)null);
    this.checkBoxSecond = (AppCompatCheckBox)bindings[11];
    this.checkBoxSecond.setTag((Object)null);
    this.checkBoxThird = (AppCompatCheckBox)bindings[12];
    this.checkBoxThird.setTag((Object)null);
    this.frameLayout = (FrameLayout)bindings[2];
    this.frameLayout.setTag((Object)null);
    // Index 13 is the slot the static block assigns to the included layout's binding.
    this.includedExpandBinding = (AppItemBinding)bindings[13];
    if (this.includedExpandBinding != null) {
      this.includedExpandBinding.k = this;
    }
    this.dividerView = (View)bindings[3];
    this.dividerView.setTag((Object)null);
    this.titleText = (TextView)bindings[7];
    this.titleText.setTag((Object)null);
    this.expandIcon = (ImageView)bindings[8];
    this.expandIcon.setTag((Object)null);
    ((RecyclerView)this.recyclerView).setTag((Object)null);
    ((EditText)this.searchInput).setTag((Object)null);
    ((ConstraintLayout)this.searchBar).setTag((Object)null);
    // Lets code holding only the root view look this binding up through the dataBinding tag.
    root.setTag(R.id.dataBinding, this);
    // The ids 1 to 4 come back as sourceId in onPositionClick; they are wired to views only during
    // a full pass.
    this.callback1 = new ClickCallback(this, 1);
    this.callback4 = new ClickCallback(this, 4);
    this.callback3 = new ClickCallback(this, 3);
    this.callback2 = new ClickCallback(this, 2);
    this.invalidateAll();
  }

  /**
   * Called when a registered observable reports a change; localFieldId is the slot given to
   * updateRegistration and fieldId 0 means the whole object changed. A matching case sets a dirty
   * bit and breaks to return true, so a rebind is scheduled; anything unmatched falls through to
   * return false. Some property ids reuse a bit of another slot: helper property 149 sets 8, the
   * same bit as a top-insets change, so the top inset is read again.
   */
  @Override
  public final boolean G0(int localFieldId, int fieldId, Object object) {
    changed:
    {
      switch(localFieldId) {
      case 0:
        ObservableInt filterFlags = (ObservableInt)object;
        if (fieldId == 0) {
          synchronized(this) {
            this.dirtyFlags |= 1L;
            break changed;
          }
        }
        break;
      case 1:
        StringObservable searchText = (StringObservable)object;
        if (fieldId == 0) {
          synchronized(this) {
            this.dirtyFlags |= 2L;
            break changed;
          }
        }
        break;
      case 2:
        ObservableInt panelHeight = (ObservableInt)object;
        if (fieldId == 0) {
          synchronized(this) {
            this.dirtyFlags |= 4L;
            break changed;
          }
        }
        break;
      case 3:
        InsetsSnapshot topInsets = (InsetsSnapshot)object;
        if (fieldId == 0) {
          synchronized(this) {
            this.dirtyFlags |= 8L;
            break changed;
          }
        }

        // Property 389 of the top insets gets its own bit 2048, which is part of the 18568 mask
        // that rereads the top inset.
        if (fieldId == 389) {
          synchronized(this) {
            this.dirtyFlags |= 2048L;
            break changed;
          }
        }
        break;
      case 4:
        LazyBindingCache animations = (LazyBindingCache)object;
        if (fieldId == 0) {
          synchronized(this) {
            this.dirtyFlags |= 16L;
            break changed;
          }
        }
        break;
      case 5:
        InsetsSnapshot bottomInsets = (InsetsSnapshot)object;
        if (fieldId == 0) {
          synchronized(this) {
            this.dirtyFlags |= 32L;
            break changed;
          }
        }

        if (fieldId == 41) {
          synchronized(this) {
            this.dirtyFlags |= 4096L;
            break changed;
          }
        }
        break;
      case 6:
        AppSelectActivity activity = (AppSelectActivity)object;
        if (fieldId == 0) {
          synchronized(this) {
            this.dirtyFlags |= 64L;
            break changed;
          }
        }

        if (fieldId == 122) {
          synchronized(this) {
            this.dirtyFlags |= 256L;
            break changed;
          }
        }

        if (fieldId == 83) {
          synchronized(this) {
            this.dirtyFlags |= 8192L;
            break changed;
          }
        }
        break;
      case 7:
        AnimationHelper helper = (AnimationHelper)object;
        if (fieldId == 0) {
          synchronized(this) {
            this.dirtyFlags |= 128L;
            break changed;
          }
        }

        // Helper properties 149, 21 and 22 map onto the bits of the insets and animation-cache
        // slots (8, 16, 32), so swapping those objects on the helper reruns the blocks that read
        // them.
        if (fieldId == 149) {
          synchronized(this) {
            this.dirtyFlags |= 8L;
            break changed;
          }
        }

        if (fieldId == 21) {
          synchronized(this) {
            this.dirtyFlags |= 16L;
            break changed;
          }
        }

        if (fieldId == 22) {
          synchronized(this) {
            this.dirtyFlags |= 32L;
            break changed;
          }
        }
        break;
      case 8:
        AppItem item = (AppItem)object;
        if (fieldId == 0) {
          synchronized(this) {
            this.dirtyFlags |= 256L;
            break changed;
          }
        }
        break;
      case 9:
        ObservableBoolean thirdFilterVisible = (ObservableBoolean)object;
        if (fieldId == 0) {
          synchronized(this) {
            this.dirtyFlags |= 512L;
            break changed;
          }
        }
        break;
      case 10:
        ObservableBoolean searchFocused = (ObservableBoolean)object;
        if (fieldId == 0) {
          synchronized(this) {
            this.dirtyFlags |= 1024L;
            break changed;
          }
        }
      }

      return false;
    }

    return true;
  }

  /**
   * Accepts only variable ids 32 (the activity) and 396 (the animation helper); any other id
   * returns false and changes nothing.
   */
  @Override
  public final boolean setVariable(int variableId, Object value) {
    boolean handled;
    handled = true;
    if (32 == variableId) {
      AppSelectActivity activity = (AppSelectActivity)value;
      // Moves slot 6 onto the new activity so its later property changes reach G0 as localFieldId
      // 6.
      this.updateRegistration(6, activity);
      this.activity = activity;
      synchronized(this) {
        this.dirtyFlags |= 64L;
      }

      // Notifies listeners of this binding's own property, then requests a pass that sees bit 64.
      this.notifyPropertyChanged(32);
      this.requestRebind();
    } else {
      if (396 != variableId) {
        handled = false;
        return handled;
      }

      AnimationHelper helper = (AnimationHelper)value;
      this.updateRegistration(7, helper);
      this.animationHelper = helper;
      synchronized(this) {
        this.dirtyFlags |= 128L;
      }

      this.notifyPropertyChanged(396);
      this.requestRebind();
    }

    return handled;
  }

  /**
   * Each block below runs only when the dirty bits intersect its mask, and every mask contains
   * 16384, so a full pass after invalidateAll recomputes and writes everything.
   */
  @Override
  public final void executeBindings()
  {
    long dirty;
    // The flags are copied and cleared under the lock, so a change reported while this pass runs
    // sets new bits for the next pass instead of being lost.
    synchronized(this) {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    AppSelectActivity activity = (AppSelectActivity)this.activity;
    AnimationHelper helper = this.animationHelper;
    boolean firstChecked;
    boolean thirdChecked;
    boolean secondChecked;
    ActionClickListener fabClickListener;
    RecyclerSetup setup;
    ClickHandler menuClickListener;
    boolean thirdVisible;
    String searchText;
    String title;
    // 25411 is the union of every mask that reads from the activity; when none of them is dirty
    // all activity-derived values keep their defaults.
    if ((25411L & dirty) != 0L) {
      if ((dirty & 16449L) != 0L) {
        ObservableInt filterFlags;
        if (activity != null) {
          filterFlags = activity.filterFlags;
        } else {
          filterFlags = null;
        }
        // Re-registering slot 0 on each run follows the activity's current filter integer; a null
        // activity registers nothing and all three boxes end up unchecked.
        this.updateRegistration(0, filterFlags);
        int flags = filterFlags != null ? filterFlags.get() : 0;
        // Each box reads one bit of the shared integer; for example flags 5 means bits 1 and 4,
        // giving the first and third boxes checked and the second unchecked.
        firstChecked = IntArrayUtils.allHaveBits(new int[]{1}, flags);
        thirdChecked = IntArrayUtils.allHaveBits(new int[]{4}, flags);
        secondChecked = IntArrayUtils.allHaveBits(new int[]{2}, flags);
      } else {
        secondChecked = false;
        firstChecked = false;
        thirdChecked = false;
      }

      // The button listener, menu listener and list setup share the 16448 mask, so they change
      // only together with the activity; with no activity all three are null.
      if ((dirty & 16448L) != 0L && activity != null) {
        fabClickListener = activity.actionListener;
        setup = this.recyclerSetup;
        // The same RecyclerSetup instance is kept across passes; only its viewModel reference is
        // updated to the current activity.
        if (setup == null) {
          setup = new RecyclerSetup();
          this.recyclerSetup = setup;
        }
        setup.viewModel = activity;
        menuClickListener = activity.clickHandler;
      } else {
        setup = null;
        fabClickListener = null;
        menuClickListener = null;
      }

      // Slot 1 tracks the activity's search observable, so programmatic changes to it are pushed
      // into the field at the 16450 block.
      if ((dirty & 16450L) != 0L) {
        ObservableField searchField;
        if (activity != null) {
          searchField = activity.observable;
        } else {
          searchField = null;
        }
        this.updateRegistration(1, searchField);
        if (searchField != null) {
          searchText = (String)searchField.get();
        } else {
          searchText = null;
        }
      } else {
        searchText = null;
      }

      // The title text comes from the activity's hint field and is refreshed either when the
      // activity changes or when its property 83 fires.
      if ((dirty & 24640L) != 0L && activity != null) {
        title = activity.hint;
      } else {
        title = null;
      }

      // Clears slot 8 by registering null, matching the null info passed to the included binding
      // at the 16704 block.
      if ((dirty & 16704L) != 0L) {
        this.updateRegistration(8, (AppItem)null);
      }

      if ((dirty & 16960L) != 0L) {
        ObservableBoolean thirdFilterVisible;
        if (activity != null) {
          thirdFilterVisible = activity.toggled;
        } else {
          thirdFilterVisible = null;
        }
        this.updateRegistration(9, thirdFilterVisible);
        if (thirdFilterVisible != null) {
          thirdVisible = thirdFilterVisible.get();
        } else {
          thirdVisible = false;
        }
      } else {
        thirdVisible = false;
      }
    } else {
      searchText = null;
      title = null;
      setup = null;
      fabClickListener = null;
      menuClickListener = null;
      thirdVisible = false;
      secondChecked = false;
      firstChecked = false;
      thirdChecked = false;
    }

    float recyclerOffset = 0.0F;
    boolean searchFocused;
    float searchBarCorner;
    boolean touchOverlayVisible;
    float panelOffset;
    float iconRotation;
    int overlayColor;
    float topInset;
    float bottomInset;
    float panelCorner;
    Drawable iconDrawable;
    // 23740 is the union of every mask that reads from the animation helper; when none is dirty,
    // all animation-driven values stay at zero or null.
    if ((dirty & 23740L) != 0L) {
      Animation filterOpen;
      if ((dirty & 16532L) != 0L) {
        ObservableInt panelHeight;
        float maxOffset;
        LazyBindingCache animations;
        if (helper != null) {
          // The panel height is watched through an observable in slot 2, so a layout change of the
          // panel re-triggers the offset calculation.
          panelHeight = AnimationHelper.heightObserver((LinearLayout)this.filterPanel);
          maxOffset = helper.dpToPx(24.0F);
          animations = helper.childSource;
        } else {
          animations = null;
          panelHeight = null;
          maxOffset = 0.0F;
        }
        this.updateRegistration(2, panelHeight);
        this.updateRegistration(4, animations);
        // With no helper, height, offset and animations all stay at zero or null, so the panel is
        // not translated.
        int height = panelHeight != null ? panelHeight.get() : 0;
        if (animations != null) {
          filterOpen = (Animation)animations.get(R.id.a_app_filter_open);
        } else {
          filterOpen = null;
        }
        // The two ends blended here are 0 and the 24dp offset minus the panel height; at density 2
        // and a 300px panel they are 0 and 48 - 300 = -252.
        panelOffset = filterOpen != null ? filterOpen.blendIntFloat(0, maxOffset - height) : 0.0F;
        long iconDirty = dirty & 16528L;
        if (iconDirty != 0L) {
          float cornerDp;
          float progress;
          if (filterOpen != null) {
            // The icon rotates between 0 and 180 degrees and the search bar's corner radius
            // between 16dp and 24dp, both from the same filter-open animation.
            iconRotation = filterOpen.blendInts(0, 180);
            progress = filterOpen.getFraction();
            cornerDp = filterOpen.blendInts(16, 24);
          } else {
            cornerDp = 0.0F;
            progress = 0.0F;
            iconRotation = 0.0F;
          }
          // More than half open switches the icon to close; at exactly 0.5 or below it stays the
          // more-vert icon.
          boolean open = progress > 0.5F;
          if (iconDirty != 0L) {
            dirty |= open ? 65536L : 32768L;
          }
          // cornerDp is in dp; it is converted here, so with no helper the search bar gets a zero
          // radius.
          searchBarCorner = helper != null ? helper.dpToPx(cornerDp) : 0.0F;
          if (open) {
            iconDrawable = AppCompatResources.getDrawable(this.expandIcon.getContext(), R.drawable._ic_close_24);
          } else {
            iconDrawable = AppCompatResources.getDrawable(this.expandIcon.getContext(), R.drawable._ic_more_vert_24);
          }
        } else {
          iconDrawable = null;
          searchBarCorner = 0.0F;
          iconRotation = 0.0F;
        }

        // The overlay's alpha moves from 0 to 0.1 with the touch animation, and the overlay counts
        // as visible for any non-zero fraction.
        if ((dirty & 16528L) != 0L) {
          Animation touch;
          if (animations != null) {
            touch = (Animation)animations.get(R.id.a_app_touch);
          } else {
            touch = null;
          }
          float alpha;
          float touchProgress;
          if (touch != null) {
            touchProgress = touch.getFraction();
            alpha = touch.blendIntFloat(0, 0.1F);
          } else {
            alpha = 0.0F;
            touchProgress = 0.0F;
          }
          touchOverlayVisible = touchProgress != 0.0F;
          // The overlay colour is the pure background colour resolved for the frame with that
          // alpha, so at fraction 0 it is fully transparent.
          overlayColor = ColorUtils.withAlpha(alpha, ViewDataBinding.w0(R.color.background_pure, this.frameLayout));
        } else {
          overlayColor = 0;
          touchOverlayVisible = false;
        }
      } else {
        overlayColor = 0;
        iconDrawable = null;
        searchBarCorner = 0.0F;
        filterOpen = null;
        touchOverlayVisible = false;
        panelOffset = 0.0F;
        iconRotation = 0.0F;
      }

      // Slot 3 follows the helper's current insets object; its top value drives the divider and
      // the list's top padding.
      if ((dirty & 18568L) != 0L) {
        InsetsSnapshot topInsets;
        if (helper != null) {
          topInsets = helper.insets;
        } else {
          topInsets = null;
        }
        this.updateRegistration(3, topInsets);
        if (topInsets != null) {
          topInset = topInsets.top;
        } else {
          topInset = 0.0F;
        }
      } else {
        topInset = 0.0F;
      }

      // Slot 5 follows the animated insets object; its bottom value becomes the search bar's
      // bottom padding.
      if ((dirty & 20640L) != 0L) {
        InsetsSnapshot bottomInsets;
        if (helper != null) {
          bottomInsets = helper.animateInsets;
        } else {
          bottomInsets = null;
        }
        this.updateRegistration(5, bottomInsets);
        if (bottomInsets != null) {
          bottomInset = bottomInsets.bottom;
        } else {
          bottomInset = 0.0F;
        }
      } else {
        bottomInset = 0.0F;
      }

      // panelCorner is always recomputed whenever the 16512 block below runs, because 16512 is
      // contained in 16528.
      if ((dirty & 16528L) != 0L) {
        if (helper != null) {
          panelCorner = helper.dpToPx(16.0F);
        } else {
          panelCorner = 0.0F;
        }
        // The list shifts between 0 and minus the corner radius; a 16dp radius at density 2 gives
        // ends 0 and -32.
        float hiddenOffset = -panelCorner;
        if (filterOpen != null) {
          recyclerOffset = filterOpen.blendIntFloat(0, hiddenOffset);
        }
      } else {
        panelCorner = 0.0F;
      }

      // Each qualifying run creates a new focus observable seeded with the field's current focus
      // and replaces the focus listener, so slot 10 always tracks the listener now attached.
      if ((dirty & 17536L) != 0L) {
        ObservableBoolean focused;
        if (helper != null) {
          EditText input = (EditText)this.searchInput;
          focused = new ObservableBoolean(input.hasFocus());
          input.setOnFocusChangeListener(new FocusChangeListener(focused));
        } else {
          focused = null;
        }
        this.updateRegistration(10, focused);
        if (focused != null) {
          searchFocused = focused.get();
        } else {
          searchFocused = false;
        }
      } else {
        searchFocused = false;
      }
    } else {
      touchOverlayVisible = false;
      iconDrawable = null;
      overlayColor = 0;
      panelOffset = 0.0F;
      searchFocused = false;
      searchBarCorner = 0.0F;
      topInset = 0.0F;
      panelCorner = 0.0F;
      iconRotation = 0.0F;
      recyclerOffset = 0.0F;
      bottomInset = 0.0F;
    }

    // Runs when the activity changes or on a full pass; it is also where RecyclerSetup is handed
    // to the list.
    if ((dirty & 16448L) != 0L) {
      ((FloatingActionButton)this.fab).setOnClickListener(fabClickListener);
      this.includedExpandBinding.setItem(activity);
      this.expandIcon.setOnClickListener(menuClickListener);
      BindingAdapters.applyAction((RecyclerView)this.recyclerView, setup);
    }

    if ((dirty & 16532L) != 0L && ViewDataBinding.l >= 11) {
      ((LinearLayout)this.filterPanel).setTranslationY(panelOffset);
    }

    // Only the full pass reaches this block: margins are 1.5 times the activity horizontal margin
    // (16dp becomes 24dp), and click callbacks and the text watcher are attached once here.
    if ((16384L & dirty) != 0L) {
      View panel = (LinearLayout)this.filterPanel;
      ViewBindingAdapters.setMarginStart(panel, panel.getResources().getDimension(R.dimen.activity_horizontal_margin) * 1.5F);
      View panelEnd = (LinearLayout)this.filterPanel;
      ViewBindingAdapters.setMarginEnd(panelEnd, panelEnd.getResources().getDimension(R.dimen.activity_horizontal_margin) * 1.5F);
      checkBoxFirst.setOnClickListener(callback2);
      checkBoxSecond.setOnClickListener(callback3);
      checkBoxThird.setOnClickListener(callback4);
      frameLayout.setOnClickListener(callback1);
      TextViewBindingAdapter.setTextWatcher((EditText)this.searchInput, editTextWatcher);
    }

    // The panel background uses panelCorner for the first two radius arguments and 0 for the next
    // two, filled with the pure background colour.
    if ((16512L & dirty) != 0L) {
      LinearLayout panel = (LinearLayout)this.filterPanel;
      ShapeBackgroundBinder.applyShapeBackground(panel, null, panelCorner, panelCorner, 0.0F, 0.0F, null, 0.0F, 0.0F, 0.0F, ViewDataBinding.w0(R.color.background_pure, panel));
      includedExpandBinding.setTask(helper);
    }

    // Checked states change only with the filter integer or the activity, never with animation
    // state.
    if ((16449L & dirty) != 0L) {
      CompoundButtonBindingAdapter.setChecked(checkBoxFirst, firstChecked);
      CompoundButtonBindingAdapter.setChecked(checkBoxSecond, secondChecked);
      CompoundButtonBindingAdapter.setChecked(checkBoxThird, thirdChecked);
    }

    // The third check box is gone rather than invisible when its flag is off, so the panel's
    // height changes and the height observable fires.
    if ((dirty & 16960L) != 0L) {
      ViewBindings.setVisibleOrGone(checkBoxThird, thirdVisible);
    }

    // Overlay, icon, search bar shape, icon rotation and list offset all depend on the animation
    // cache or the helper (mask 16528).
    if ((dirty & 16528L) != 0L) {
      ViewBindings.setVisibleOrInvisible(frameLayout, touchOverlayVisible);
      frameLayout.setBackground(new ColorDrawable(overlayColor));
      expandIcon.setImageDrawable(iconDrawable);
      ConstraintLayout bar = (ConstraintLayout)this.searchBar;
      ShapeBackgroundBinder.applyShapeBackground(bar, null, searchBarCorner, searchBarCorner, 0.0F, 0.0F, null, 0.0F, 0.0F, 0.0F, ViewDataBinding.w0(R.color.background_muted, bar));
      if (ViewDataBinding.l >= 11) {
        expandIcon.setRotation(iconRotation);
        ((RecyclerView)this.recyclerView).setTranslationY(recyclerOffset);
      }
    }

    if ((16704L & dirty) != 0L) {
      includedExpandBinding.setInfo(null);
    }

    // The top inset is passed as the last argument of the divider call and is also applied as the
    // list's top padding.
    if ((dirty & 18568L) != 0L) {
      ViewBindings.setMarginsAndSize(dividerView, null, null, null, null, null, topInset);
      ViewBindingAdapters.setPaddingTop((RecyclerView)this.recyclerView, topInset);
    }

    if ((dirty & 24640L) != 0L) {
      TextViewBindingAdapter.setText(titleText, title);
    }

    // Writing the text here, while editTextWatcher is attached, also reaches onChange, which
    // passes the same value back to the search observable.
    if ((16450L & dirty) != 0L) {
      TextViewBindingAdapter.setText((EditText)this.searchInput, searchText);
    }

    if ((dirty & 17536L) != 0L) {
      TouchListenerBinder.setTouchFeedback((ConstraintLayout)this.searchBar, searchFocused);
    }

    // Follows the animated bottom inset, so the search bar's padding moves with the animated
    // insets.
    if ((dirty & 20640L) != 0L) {
      ViewBindingAdapters.setPaddingBottom((ConstraintLayout)this.searchBar, bottomInset);
    }

    includedExpandBinding.s0();
  }

  /**
   * Also reports pending work in the included binding, so an outer pass is not skipped while only
   * the child is dirty.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }

    return this.includedExpandBinding.hasPendingBindings();
  }

  /**
   * Sets only the full-pass bit, then invalidates the included binding and schedules a pass.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 16384L;
    }
    this.includedExpandBinding.invalidateAll();
    this.requestRebind();
  }

  // Source 1 is the overlay; sources 2 to 4 are the check boxes, which toggle filter flags 1, 2 and 4.
  @Override
  public final void onPositionClick(int sourceId, View view) {
    // The overlay reset needs an activity; without one the click is ignored.
    if (sourceId == 1) {
      AppSelectActivity activity = (AppSelectActivity)this.activity;
      if (activity != null) {
        activity.resetSelection();
      }
      return;
    }

    int flag;
    if (sourceId == 2) {
      flag = 1;
    } else if (sourceId == 3) {
      flag = 2;
    } else if (sourceId == 4) {
      flag = 4;
    } else {
      return;
    }

    // Check-box clicks go through the activity's dispatcher; with no activity or no dispatcher
    // they have no effect.
    AppSelectActivity activity = (AppSelectActivity)this.activity;
    if (activity != null) {
      Dispatcher dispatcher = activity.dispatcher;
      if (dispatcher != null) {
        dispatcher.onItemSelected(flag);
      }
    }
  }

  /**
   * Carried to the list through BindingAdapters.applyAction; onApply reads viewModel without a
   * null check, so it must be set before it runs.
   */
  public static final class RecyclerSetup implements ViewAction {
    public AppSelectActivity viewModel;

    @Override
    public final void onApply(View view) {
      // viewModel holds the activity, and the new AppPickerViewModel built from it becomes both
      // the activity's viewModel and the list adapter.
      AppSelectActivity activity = viewModel;
      RecyclerView recycler = (RecyclerView)view;
      // A new adapter is built each time this is applied, that is, every pass that has bit 64 or
      // 16384 set, and it replaces the activity's previous one.
      activity.viewModel = new AppPickerViewModel(activity, activity.observable, activity.selection, activity.filterFlags, activity.toggled);
      recycler.setLayoutManager(new AdvancedLinearLayoutManager());
      recycler.setAdapter(activity.viewModel);
      // Items and selection are combined from their present values on, so the title shows at once.
      // Results are delivered on the provided scheduler, and the subscription ends when the
      // activity reaches Destroy.
      ObservableSubscribeProxy stream = (ObservableSubscribeProxy)Observable.combineLatest(RxBindingSource.observe(activity.viewModel.observableState).startWithItem(activity.viewModel.observableState.get()), RxBindingSource.observe(activity.selection).startWithItem(activity.selection), kotlin.Pair::new).observeOn(AndroidSchedulers.mainThread()).to(activity.bindUntil(LifecycleStep.Destroy));
      // The subscribe handlers are the activity-bound consumer for results and an error-logging
      // consumer for failures.
      ActionConsumer onNext = new ActionConsumer(1, activity);
      ErrorLoggingConsumer onError = new ErrorLoggingConsumer(1);
      stream.subscribe(onNext, onError);
      AppPickerViewModel adapter = activity.viewModel;
      ObservableArrayList selectedList = activity.selection;
      // The Kotlin null checks throw if the adapter or the selection list is null before the
      // selection adapter is built.
      Intrinsics.checkNotNullParameter(adapter, "adapter");
      Intrinsics.checkNotNullParameter(selectedList, "selectedList");
      RuleSelectionAdapter selectionAdapter = new RuleSelectionAdapter(adapter, selectedList);
      Context context = recycler.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "rv.context");
      // The drag-select listener is attached to the list and also stored on the activity.
      DragSelectTouchListener touchListener = new DragSelectTouchListener(context, selectionAdapter);
      recycler.addOnItemTouchListener(touchListener);
      activity.dragSelect = touchListener;
      // Called after the adapter, subscription and touch listener are in place.
      activity.viewModel.refresh();
    }
  }

  static {
    // The layout at binding index 2 includes _rv_app_expand, whose binding lands at index 13 and
    // becomes includedExpandBinding.
    sIncludes.setIncludes(2, new String[]{"_rv_app_expand"}, new int[]{13}, new int[]{R.layout._rv_app_expand});
  }
}
