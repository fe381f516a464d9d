/*
 * Binds a list row, a RelativeLayout with two TextViews, to a ScrollBarFragment on slot 0 and a
 * RideModel on slot 2. G0 maps each observed property to its own dirty bit. executeBindings uses
 * bit masks so that each view is refreshed only when a property it reads, the owning object, or a
 * full rebind is dirty. Title, summary and click handler come from the RideModel; alpha and scale
 * mark the row whose hour bucket matches the fragment's lastSeenKey.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirotra.np.R;

import animation.AnimationHelper;
import app.preference.binding.AbstractLayoutBinding;
import app.ride.RideModel;
import app.rule2.HourBucket;
import app.rules.ui.ClickHandler;
import app.settings.ScrollBarFragment;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TripBinding extends AbstractLayoutBinding {
  /**
   * Bits: 0x1 ScrollBarFragment, 0x2 AnimationHelper, 0x4 RideModel, 0x8 fragment property 325,
   * 0x10/0x20/0x40/0x80 RideModel properties 215/193/98/97, 0x100 full rebind.
   */
  public long dirtyFlags = -1L;

  public final RelativeLayout rootLayout;

  public TripBinding(final DataBindingComponent bindingComponent, final View view) {
    // Maps three views: index 0 is the RelativeLayout root kept here, and the other two are passed
    // to the superclass.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
  }

  private TripBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
    super(bindingComponent, view, 3, (TextView)bindings[2], (TextView)bindings[1]);
    ((TextView)this.titleView).setTag((Object)null);
    this.rootLayout = (RelativeLayout)bindings[0];
    this.rootLayout.setTag((Object)null);
    ((TextView)this.summaryView).setTag((Object)null);
    view.setTag(R.id.dataBinding, (Object)this);
    this.invalidateAll();
  }

  @Override
  public final boolean G0(final int localFieldId, final int fieldId, final Object object) {
    boolean changed = false;
    if (localFieldId != 0) {
      if (localFieldId != 1) {
        if (localFieldId != 2) {
          return false;
        }
        final RideModel viewModelTitle = (RideModel)object;
        if (fieldId == 0) {
          synchronized (this) {
            this.dirtyFlags |= 0x4L;
          }
        } else if (fieldId == 215) {
          synchronized (this) {
            this.dirtyFlags |= 0x10L;
          }
        } else if (fieldId == 193) {
          synchronized (this) {
            this.dirtyFlags |= 0x20L;
          }
        } else if (fieldId == 98) {
          synchronized (this) {
            this.dirtyFlags |= 0x40L;
          }
        } else {
          // Property ids other than 215, 193, 98 and 97 leave the flags unchanged and return
          // false.
          if (fieldId != 97) {
            return changed;
          }
          synchronized (this) {
            this.dirtyFlags |= 0x80L;
          }
        }
        return true;
      }
      final AnimationHelper viewModel2 = (AnimationHelper)object;
      if (fieldId == 0) {
        synchronized (this) {
          this.dirtyFlags |= 0x2L;
          changed = true;
        }
      }
      return changed;
    }
    final ScrollBarFragment viewModel = (ScrollBarFragment)object;
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
      }
    } else {
      if (fieldId != 325) {
        return changed;
      }
      synchronized (this) {
        this.dirtyFlags |= 0x8L;
      }
    }
    return true;
  }

  @Override
  public final boolean setVariable(final int n, final Object o) {
    if (319 == n) {
      final ScrollBarFragment viewModel = (ScrollBarFragment)o;
      this.updateRegistration(0, viewModel);
      this.viewModel = viewModel;
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
      }
      this.notifyPropertyChanged(319);
      this.requestRebind();
    } else if (396 == n) {
      // This variable is stored without registering an observer or requesting a rebind.
      this.iconView = (AnimationHelper)o;
    } else {
      if (395 != n) {
        return false;
      }
      final RideModel viewModelTitle = (RideModel)o;
      this.updateRegistration(2, viewModelTitle);
      this.actionView = viewModelTitle;
      synchronized (this) {
        this.dirtyFlags |= 0x4L;
      }
      this.notifyPropertyChanged(395);
      this.requestRebind();
    }
    return true;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    final ScrollBarFragment viewModel = (ScrollBarFragment)this.viewModel;
    final RideModel viewModelTitle = (RideModel)this.actionView;
    // 0x12D combines the full-rebind bit, both objects and the two properties behind the
    // highlight: fragment property 325 and RideModel property 193.
    final long seenMask = dirtyFlags & 0x12DL;
    final long lastSeenKey = (seenMask != 0L && viewModel != null) ? viewModel.lastSeenKey : 0L;
    ClickHandler clickHandler = null;
    String title = null;
    String summary = null;
    float alpha = 0.0f;
    float scale = 0.0f;
    // 0x1FD is every tracked bit except 0x2, so an AnimationHelper change alone reads no values
    // and, since it matches no mask below, updates no view.
    if ((dirtyFlags & 0x1FDL) != 0x0L) {
      if ((dirtyFlags & 0x144L) != 0x0L && viewModelTitle != null) {
        summary = viewModelTitle.subtitle;
      }
      if (seenMask != 0L) {
        HourBucket hourBucket;
        if (viewModelTitle != null) {
          hourBucket = viewModelTitle.hourBucket;
        }
        else {
          hourBucket = null;
        }
        int seen = 0;
        // A missing fragment gives key 0 and a missing bucket counts as hour 0, so with neither, 0
        // == 0 and the row counts as seen. Example: lastSeenKey 14 with absHour2 14 gives scale
        // 1.08 and alpha 1.0; absHour2 15 gives 1.0 and 0.6.
        if (lastSeenKey == ((hourBucket == null) ? 0L : hourBucket.absHour2)) {
          seen = 1;
        }
        if (seenMask != 0L) {
          long flags;
          if (seen != 0) {
            flags = (dirtyFlags | 0x400L | 0x1000L);
          }
          else {
            flags = (dirtyFlags | 0x200L | 0x800L);
          }
          dirtyFlags = flags;
        }
        // The matching hour is drawn enlarged and opaque, the others dimmed.
        scale = (seen != 0) ? 1.08f : 1.0f;
        alpha = (seen != 0) ? 1.0f : 0.6f;
      }
      if ((dirtyFlags & 0x184L) != 0x0L && viewModelTitle != null) {
        title = viewModelTitle.title;
      }
      if ((dirtyFlags & 0x114L) != 0x0L && viewModelTitle != null) {
        clickHandler = viewModelTitle.clickHandler;
      }
    }
    // Each view block tests the same mask as the read that fed it, so a view is written only in a
    // pass that also computed its value.
    if ((dirtyFlags & 0x184L) != 0x0L) {
      TextViewBindingAdapter.setText((TextView)this.titleView, title);
    }
    if ((dirtyFlags & 0x114L) != 0x0L) {
      this.rootLayout.setOnClickListener(clickHandler);
    }
    // This mask equals seenMask, so the 0.0 defaults of alpha and scale never reach the view.
    if ((dirtyFlags & 0x12DL) != 0x0L && ViewDataBinding.l >= 11) {
      this.rootLayout.setAlpha(alpha);
      this.rootLayout.setScaleX(scale);
      this.rootLayout.setScaleY(scale);
    }
    if ((dirtyFlags & 0x144L) != 0x0L) {
      TextViewBindingAdapter.setText((TextView)this.summaryView, summary);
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
      // 0x100 is part of every view mask, so a full rebind refreshes title, summary, click
      // listener and highlight.
      this.dirtyFlags = 256L;
    }
    this.requestRebind();
  }
}
