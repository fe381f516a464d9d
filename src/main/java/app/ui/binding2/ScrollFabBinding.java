/*
 * Lays out a scrolling screen and a floating action button so that both clear the system insets.
 * The scroll view's padding follows the view model's InsetsSnapshot plus fixed dp offsets and the
 * button's measured height. The button's bottom margin follows the bottom inset plus 16 dp. The
 * view model, its insets and the height observer are registered as observables, so their changes
 * set dirty bits through G0, and executeBindings reapplies only the paddings or margin whose masks
 * intersect those bits.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.ViewBindingAdapters;
import animation.AnimationHelper;
import app.binding2.ViewBindings;
import app.model.indicator.InsetsSnapshot;

import com.mirotra.np.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ScrollFabBinding extends FabBinding {

    /**
     * Tells mapBindings to place the view with id R.id.text at bindings[3], which becomes the
     * TextView passed to FabBinding.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Dirty bits are 0x1 button height, 0x2 view model replaced, 0x4 view model field 149 or
     * insets replaced, 0x8 insets field 389, 0x10 field 41, 0x20 field 352, 0x40 field 105 and
     * 0x80 full invalidation.
     */
    public long mDirtyFlags = -1L;
    public final NestedScrollView mScrollView;

    static {
        VIEWS_WITH_IDS.put(R.id.text, 3);
    }

    public ScrollFabBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
    }

    private ScrollFabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FloatingActionButton) bindings[2]
            , (TextView) bindings[3]
            );
        this.fab.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mScrollView = (NestedScrollView) bindings[1];
        this.mScrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x80 is in every mask executeBindings tests, so a full pass writes all four paddings
            // and the margin.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the view model id 396 is accepted. It is registered in slot 1, so its field changes
        // reach G0 case 1.
        if (396 == variableId) {
            AnimationHelper ViewModel = (AnimationHelper) variable;
            updateRegistration(1, ViewModel);
            this.viewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(396);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean G0(int localFieldId, int fieldId, Object object) {
        // Local field ids match the updateRegistration slots: 0 is the button height observer, 1
        // the view model and 2 its insets.
        switch (localFieldId) {
            case 0 : {
                androidx.databinding.ObservableInt ViewModelScrollState = (androidx.databinding.ObservableInt) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                AnimationHelper ViewModel = (AnimationHelper) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                else if (fieldId == 149) {
                    // Field 149 sets 0x4, the same bit a whole insets change sets, and 0x4 is in
                    // every output mask, so every inset-based value is recomputed.
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 2 : {
                InsetsSnapshot ViewModelInsets = (InsetsSnapshot) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                else if (fieldId == 389) {
                    // Individual inset fields set narrower bits. 389 (0x8) reaches only mask 0x8e
                    // for the top padding; 41 (0x10) reaches 0x97 and 0x96 for the bottom; 352
                    // (0x20) reaches 0xa6 for the start; 105 (0x40) reaches 0xc6 for the end.
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                else if (fieldId == 41) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                else if (fieldId == 352) {
                    synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                else if (fieldId == 105) {
                    synchronized(this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AnimationHelper ViewModel = viewModel;
        float ViewModelFabBottomMargin = 0.0F;
        float ViewModelInsetsStart;
        float ViewModelPaddingTop;
        float ViewModelInsetsEnd;
        float ViewModelPaddingBottom;

        if ((dirtyFlags & 0xffL) != 0L) {
            int Int0 = 0;
            // 0x97 drives the bottom padding. It is the margin mask 0x96 plus 0x1, because only
            // the padding depends on the button's height.
            long bottomFlags = dirtyFlags & 0x97L;
            float ViewModelDpToPx24;
            if (bottomFlags != 0L) {
                androidx.databinding.ObservableInt ViewModelScrollState;
                if (ViewModel != null) {
                    // height of the floating action button
                    ViewModelScrollState = AnimationHelper.heightObserver(this.fab);
                    ViewModelDpToPx24 = ViewModel.dpToPx(24.0F);
                } else {
                    ViewModelScrollState = null;
                    ViewModelDpToPx24 = 0.0F;
                }
                updateRegistration(0, ViewModelScrollState);
                if (ViewModelScrollState != null) {
                    // Int0 stays 0 when there is no view model or no height observer.
                    Int0 = ViewModelScrollState.b;
                }
            } else {
                ViewModelDpToPx24 = 0.0F;
            }
            long fabFlags = dirtyFlags & 0x96L;
            // Each dp value is computed only when its mask is dirty and a view model exists;
            // otherwise it is 0.
            float ViewModelDpToPx16 = fabFlags != 0L && ViewModel != null ? ViewModel.dpToPx(16.0F) : 0.0F;
            long topFlags = dirtyFlags & 0x8eL;
            float ViewModelDpToPx8 = topFlags != 0L && ViewModel != null ? ViewModel.dpToPx(8.0F) : 0.0F;
            InsetsSnapshot ViewModelInsets;
            if (ViewModel != null) {
                ViewModelInsets = ViewModel.insets;
            } else {
                ViewModelInsets = null;
            }
            // The insets are registered in slot 2 on every pass that reaches this point, with null
            // when there is no view model.
            updateRegistration(2, ViewModelInsets);
            // Start and end padding come straight from the mirrored inset sides, with no dp
            // offset.
            ViewModelInsetsStart = (dirtyFlags & 0xa6L) != 0L && ViewModelInsets != null ? ViewModelInsets.mirroredLeft : 0.0F;
            // Top padding is the top inset plus 8 dp; for example, an inset of 63 px with 8 dp
            // equal to 21 px gives 84 px.
            ViewModelPaddingTop = topFlags != 0L ? (ViewModelInsets != null ? ViewModelInsets.top : 0.0F) + ViewModelDpToPx8 : 0.0F;
            ViewModelInsetsEnd = (dirtyFlags & 0xc6L) != 0L && ViewModelInsets != null ? ViewModelInsets.mirroredRight : 0.0F;
            if (bottomFlags != 0L) {
                float ViewModelInsetsBottom;
                if (ViewModelInsets != null) {
                    ViewModelInsetsBottom = ViewModelInsets.bottom;
                } else {
                    ViewModelInsetsBottom = 0.0F;
                }
                // The bottom margin is 16 dp plus the bottom inset. The bottom padding adds the
                // inset, 24 dp and the button height; for example, inset 48, 24 dp as 72 and
                // height 168 give padding 288.
                if (fabFlags != 0L) {
                    ViewModelFabBottomMargin = ViewModelDpToPx16 + ViewModelInsetsBottom;
                }
                // leave room below the content for the button
                ViewModelPaddingBottom = ViewModelInsetsBottom + ViewModelDpToPx24 + Int0;
            } else {
                ViewModelPaddingBottom = 0.0F;
            }
        } else {
            ViewModelPaddingBottom = 0.0F;
            ViewModelPaddingTop = 0.0F;
            ViewModelInsetsEnd = 0.0F;
            ViewModelInsetsStart = 0.0F;
        }
        if ((dirtyFlags & 0x96L) != 0L) {
            ViewBindings.setMarginsAndSize(this.fab, null, ViewModelFabBottomMargin, null, null, null, null);
        }
        if ((dirtyFlags & 0x8eL) != 0L) {
            ViewBindingAdapters.setPaddingTop(this.mScrollView, ViewModelPaddingTop);
        }
        if ((dirtyFlags & 0x97L) != 0L) {
            ViewBindingAdapters.setPaddingBottom(this.mScrollView, ViewModelPaddingBottom);
        }
        if ((dirtyFlags & 0xa6L) != 0L) {
            ViewBindingAdapters.setPaddingStart(this.mScrollView, ViewModelInsetsStart);
        }
        if ((dirtyFlags & 0xc6L) != 0L) {
            ViewBindingAdapters.setPaddingEnd(this.mScrollView, ViewModelInsetsEnd);
        }
    }
}
