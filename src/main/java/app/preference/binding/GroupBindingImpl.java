/*
 * Binds a LinearLayout group holding four included _extend_fab card bindings. A shared
 * AnimationHelper item, an ActionItem array and an expanded flag feed into them. executeBindings
 * fades the root by the expanded flag and sends the item to every card. It hands one array entry
 * to each card in reverse index order, then flushes all four child bindings in the same pass.
 * Pending and invalidate state cascade to the children.
 */
package app.preference.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirotra.np.R;

import app.binding2.ViewFadeAnimator;
import animation.AnimationHelper;
import app.menu.ActionItem;

public final class GroupBindingImpl extends GroupBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Bit meanings: 1 item, 2 presenter at index 0, 4 index 2, 8 index 1, 16 index 3, 32 expanded,
     * 64 array replaced, 128 full rebind.
     */
    public long dirtyFlags;

    public final CardItemBinding include1;

    public final CardItemBinding include2;

    public final CardItemBinding include3;

    public final CardItemBinding include4;
    public final LinearLayout root;

    static {
        // Four includes of the _extend_fab layout go under the root (index 0), at binding indices
        // 1 to 4.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"_extend_fab", "_extend_fab", "_extend_fab", "_extend_fab"}, new int[]{1, 2, 3, 4}, new int[]{R.layout._extend_fab, R.layout._extend_fab, R.layout._extend_fab, R.layout._extend_fab});
    }

    public GroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    private GroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        this.dirtyFlags = -1L;
        // bindings[1] to bindings[4] hold the child bindings created for the includes; the null
        // checks cover an include that did not yield a binding.
        this.include1 = (CardItemBinding) bindings[1];
        CardItemBinding cardItemBinding = this.include1;
        if (cardItemBinding != null) {
            cardItemBinding.k = this;
        }
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.include2 = (CardItemBinding) bindings[2];
        CardItemBinding cardItemBinding2 = this.include2;
        if (cardItemBinding2 != null) {
            cardItemBinding2.k = this;
        }
        this.include3 = (CardItemBinding) bindings[3];
        CardItemBinding cardItemBinding3 = this.include3;
        if (cardItemBinding3 != null) {
            cardItemBinding3.k = this;
        }
        this.include4 = (CardItemBinding) bindings[4];
        CardItemBinding cardItemBinding4 = this.include4;
        if (cardItemBinding4 != null) {
            cardItemBinding4.k = this;
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The group is pending if its own flags are set, or if any of the four cards has pending
        // bindings.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (!this.include1.hasPendingBindings() && !this.include2.hasPendingBindings() && !this.include3.hasPendingBindings() && !this.include4.hasPendingBindings()) {
            return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        // A full invalidation also invalidates each card, so every child rebinds completely on the
        // next pass.
        synchronized (this) {
            this.dirtyFlags = 128L;
        }
        this.include1.invalidateAll();
        this.include2.invalidateAll();
        this.include3.invalidateAll();
        this.include4.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (343 == variableId) {
            // The Boolean is unboxed for setExpanded, so a null value for id 343 throws
            // NullPointerException.
            setExpanded((Boolean) variable);
        } else if (396 == variableId) {
            setItem((AnimationHelper) variable);
        } else if (117 != variableId) {
            return false;
        } else {
            setPresenters((ActionItem[]) variable);
        }
        return true;
    }

    @Override
    public final void setPresenters(ActionItem[] presenters) {
        // The array itself is not registered as observable; only the entries picked in
        // executeBindings are observed, in slots 1 to 4.
        this.presenters = presenters;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(117);
        requestRebind();
    }

    @Override
    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(343);
        requestRebind();
    }

    @Override
    public final void setItem(AnimationHelper item) {
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(396);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean expanded = this.expanded;
        AnimationHelper item = this.item;
        ActionItem[] presenters = this.presenters;
        long expandedFlags = 0xa0L & dirtyFlags;
        long itemFlags = 0x81L & dirtyFlags;
        ActionItem firstPresenter;
        ActionItem thirdPresenter;
        ActionItem secondPresenter;
        ActionItem fourthPresenter;
        // 0xde covers the four presenter bits plus the array and full bits; only then are entries
        // picked from the array.
        if ((0xdeL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0xc2L) != 0L) {
                if (presenters != null) {
                    // Each pick calls y0 with an index and the array, then re-registers the result
                    // in its own slot so that property changes on that presenter reach G0.
                    firstPresenter = (ActionItem) ViewDataBinding.y0(0, presenters);
                } else {
                    firstPresenter = null;
                }
                updateRegistration(1, firstPresenter);
            } else {
                firstPresenter = null;
            }
            if ((dirtyFlags & 0xc4L) != 0L) {
                if (presenters != null) {
                    thirdPresenter = (ActionItem) ViewDataBinding.y0(2, presenters);
                } else {
                    thirdPresenter = null;
                }
                updateRegistration(2, thirdPresenter);
            } else {
                thirdPresenter = null;
            }
            if ((dirtyFlags & 0xc8L) != 0L) {
                if (presenters != null) {
                    secondPresenter = (ActionItem) ViewDataBinding.y0(1, presenters);
                } else {
                    secondPresenter = null;
                }
                updateRegistration(3, secondPresenter);
            } else {
                secondPresenter = null;
            }
            if ((dirtyFlags & 0xd0L) != 0L) {
                fourthPresenter = presenters != null ? (ActionItem) ViewDataBinding.y0(3, presenters) : null;
                updateRegistration(4, fourthPresenter);
            } else {
                fourthPresenter = null;
            }
        } else {
            fourthPresenter = null;
            firstPresenter = null;
            secondPresenter = null;
            thirdPresenter = null;
        }
        if (itemFlags != 0L) {
            // The same item goes to all four cards, so they share one animation cache.
            this.include1.setItem(item);
            this.include2.setItem(item);
            this.include3.setItem(item);
            this.include4.setItem(item);
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
            // The index order is reversed: include1 gets index 3, include2 index 2, include3 index
            // 1 and include4 index 0. For an array {A, B, C, D}, the first card shows D and the
            // last shows A.
            this.include1.setPresenter(fourthPresenter);
        }
        if (expandedFlags != 0L) {
            // The root's visibility fades according to the expanded flag.
            ViewFadeAnimator.fadeVisibility(this.root, expanded, 0L);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            this.include2.setPresenter(thirdPresenter);
        }
        if ((0xc8L & dirtyFlags) != 0L) {
            this.include3.setPresenter(secondPresenter);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            this.include4.setPresenter(firstPresenter);
        }
        // Flushing the children here applies the presenter and item values in this same pass
        // instead of waiting for their own rebind requests.
        this.include1.executePendingBindings();
        this.include2.executePendingBindings();
        this.include3.executePendingBindings();
        this.include4.executePendingBindings();
    }

    @Override
    public final boolean G0(int localFieldId, int i, Object object) {
        boolean result = false;
        switch (localFieldId) {
            case 0:
                AnimationHelper animationHelper = (AnimationHelper) object;
                if (i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                        result = true;
                    }
                    return result;
                }
                return result;
            case 1:
                ActionItem actionItem = (ActionItem) object;
                if (i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                        result = true;
                    }
                    return result;
                }
                return result;
            case 2:
                ActionItem actionItem2 = (ActionItem) object;
                if (i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                        result = true;
                    }
                    return result;
                }
                return result;
            case 3:
                ActionItem actionItem3 = (ActionItem) object;
                if (i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                        result = true;
                    }
                    return result;
                }
                return result;
            case 4:
                ActionItem actionItem4 = (ActionItem) object;
                if (i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                        result = true;
                    }
                    return result;
                }
                return result;
            default:
                return false;
        }
    }
}
