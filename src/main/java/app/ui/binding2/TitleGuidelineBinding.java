/*
 * Binds two TextViews in a ConstraintLayout to a ScrollTimeItem, putting startLabel into titleView
 * and rangeLabel into summaryView. setVariable and G0 set bits per source, and executeBindings
 * clears them and rewrites only the labels whose mask matches. A change to one label's field
 * therefore leaves the other TextView untouched.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.notification.history.ScrollTimeItem;
import app.preference.binding.AbstractLayoutBinding;
import com.mirotra.np.R;

public final class TitleGuidelineBinding extends AbstractLayoutBinding {
    /**
     * Puts start_guideline at index 3; slots 1 and 2 are the title and summary views passed to the
     * superclass.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    // Bit set of the bound values that changed since the last executeBindings()
    public long dirtyFlags = -1;

    static {
        viewIdIndexes.put(R.id.start_guideline, 3);
    }

    public TitleGuidelineBinding(DataBindingComponent dataBindingComponent, View v) {
        this(dataBindingComponent, v, ViewDataBinding.mapBindings(dataBindingComponent, v, 4, null, viewIdIndexes));
    }

    private TitleGuidelineBinding(DataBindingComponent dataBindingComponent, View v, Object[] os) {
        super(dataBindingComponent, v, 2, (TextView) os[1], (TextView) os[2], (Guideline) os[3]);
        ((TextView) this.titleView).setTag(null);
        ((TextView) this.summaryView).setTag(null);
        ((ConstraintLayout) os[0]).setTag(null);
        v.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean G0(int i, int i2, Object obj) {
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            return onFieldChangeIconViewAnimationFlag((AnimationHelper) obj, i2);
        } else if (i2 == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        } else if (i2 == 96) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        } else if (i2 != 99) {
            return false;
        } else {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
    }

    /**
     * Only a whole-object change (property 0) is accepted.
     */
    private boolean onFieldChangeIconViewAnimationFlag(AnimationHelper animationHelper, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Id 395 registers the item at slot 0 and marks bit 1; 396 only stores iconView.
        if (395 == i) {
            ScrollTimeItem headerViewModel = (ScrollTimeItem) obj;
            updateRegistration(0, headerViewModel);
            this.viewModel = headerViewModel;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(395);
            requestRebind();
        } else if (396 != i) {
            return false;
        } else {
            this.iconView = (AnimationHelper) obj;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        String str;
        long j;
        String str2;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ScrollTimeItem scrollTimeItem = (ScrollTimeItem) this.viewModel;
        String str3 = null;
        // 0x1d is the union of the title mask 0x15 (0x10|4|1) and the summary mask 0x19
        // (0x10|8|1).
        if ((j & 0x1d) != 0) {
            if ((j & 0x19) != 0) {
                if (scrollTimeItem != null) {
                    str3 = scrollTimeItem.rangeLabel;
                }
                // str keeps rangeLabel before str3 is reused for startLabel. For example, field 99
                // alone gives j = 8: str3 then holds rangeLabel, but the 0x15 title branch is
                // skipped, so only the summary changes.
                str = str3;
            } else {
                str = null;
            }
            if ((j & 0x15) != 0) {
                if (scrollTimeItem != null) {
                    str3 = scrollTimeItem.startLabel;
                }
            }
            str2 = str;
        } else {
            str2 = null;
        }
        if ((j & 0x15) != 0) {
            TextViewBindingAdapter.setText((TextView) this.titleView, str3);
        }
        if ((j & 0x19) != 0) {
            TextViewBindingAdapter.setText((TextView) this.summaryView, str2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 is in both masks, so an invalidation rewrites both labels.
            this.dirtyFlags = 0x10;
        }
        requestRebind();
    }
}
