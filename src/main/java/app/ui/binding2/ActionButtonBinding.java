/*
 * Keeps a row of an icon, two texts and a close button in step with two bound objects: an
 * AnimationHelper (variable 396) and an AppItemViewModel (variable 395). setVariable and G0 only
 * set bits in mDirtyFlags. executeBindings later takes those bits and clears them under the lock,
 * then pushes just the matching values onto the views. Bit 0x1000, set by invalidateAll, is part
 * of every mask, so it forces every view update. The viewModel supplies start and end padding. The
 * close button rotation comes from its pageMapper applied to detailModel, and detailModel supplies
 * the texts, icon, icon scale and click listeners.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import app.analytics.AppItemViewModel;
import app.model.indicator.InsetsSnapshot;
import app.model.indicator.LazyBindingCache;
import app.model.indicator.ScaleAnimator;
import app.notification3.LongClickHandler;
import app.rules.ui.SwitchClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import adapters.ViewBindingAdapters;
import com.mirotra.componement.component.view.FixImageView;
import com.mirotra.np.R;

public final class ActionButtonBinding extends BaseContentBinding2 {

    /**
     * Maps the two anchor view ids to slots 5 and 6 of the array mapBindings fills; the private
     * constructor hands those slots to the superclass as its first two views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // one bit per observed field, see G0
    public long mDirtyFlags = -1L;

    /**
     * Slot 0 of the bindings array; it receives the start and end padding as well as the click and
     * long-click listeners.
     */
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.anchor_top, 5);
        sViewsWithIds.put(R.id.anchor_bottom, 6);
    }

    public ActionButtonBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: indexes 0 to 4 hold the views whose tags are cleared below, and 5 and 6 the
        // anchors from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActionButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[6], (View) bindings[5], (TextView) bindings[3],
                (FixImageView) bindings[1], (ImageButton) bindings[4], (TextView) bindings[2]);
        // Tags are cleared once the views are looked up; root instead carries this binding under
        // R.id.dataBinding.
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeButton.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets only bit 0x1000 and schedules a rebind, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public final boolean G0(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                // viewModel
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                } else if (fieldId == 149) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                } else if (fieldId == 351) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                } else {
                    return false;
                }
                return true;
            case 1:
                // detailModel
                if (fieldId == 0) {
                    // Each detailModel property below has its own bit, from 0x10 to 0x200, and
                    // each bit gates exactly one view update block; for example field 83 sets
                    // 0x200 for titleView's text.
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                } else if (fieldId == 215) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                } else if (fieldId == 247) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                } else if (fieldId == 132) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                } else if (fieldId == 133) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                    }
                } else if (fieldId == 384) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100L;
                    }
                } else if (fieldId == 83) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200L;
                    }
                } else {
                    return false;
                }
                return true;
            case 2:
                // viewModel.listeners
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                } else if (fieldId == 352) {
                    // 352 and 105 split the insets: 0x400 redoes only the start padding and 0x800
                    // only the end padding.
                    synchronized (this) {
                        mDirtyFlags |= 0x400L;
                    }
                } else if (fieldId == 105) {
                    synchronized (this) {
                        mDirtyFlags |= 0x800L;
                    }
                } else {
                    return false;
                }
                return true;
            case 3:
                // viewModel.pageMapper
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (396 == variableId) {
            AnimationHelper viewModel = (AnimationHelper) variable;
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(396);
            requestRebind();
        } else if (395 == variableId) {
            AppItemViewModel detailModel = (AppItemViewModel) variable;
            updateRegistration(1, detailModel);
            this.mDetailModel = detailModel;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(395);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step, so a change landing during the pass sets
        // fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        AnimationHelper viewModel = this.mViewModel;
        AppItemViewModel detailModel = this.mDetailModel;
        float closeButtonRotation = 0.0F;
        float endInset;
        float startInset;
        ScaleAnimator overflowAnimator;
        // Values from viewModel are computed only when one of its bits or 0x1000 is set. Otherwise
        // they stay 0 or null, and the views using them are skipped by their own masks.
        if ((dirtyFlags & 0x1c0fL) != 0L) {
            if ((dirtyFlags & 0x1c05L) != 0L) {
                InsetsSnapshot viewModelListeners;
                if (viewModel != null) {
                    viewModelListeners = viewModel.insets;
                } else {
                    viewModelListeners = null;
                }
                // Registers local field 2 again on each pass through here, including with null, so
                // G0 follows whichever insets object viewModel now holds.
                updateRegistration(2, viewModelListeners);
                if ((dirtyFlags & 0x1805L) != 0L) {
                    float viewModelListenersEnd = viewModelListeners != null ? viewModelListeners.mirroredRight : 0.0F;
                    // End padding is twice activity_horizontal_margin plus mirroredRight, in
                    // pixels. For example a 16 px margin and mirroredRight 24 give 56; with no
                    // viewModel or insets it is just 32.
                    endInset = rootLayout.getResources().getDimension(R.dimen.activity_horizontal_margin) * 2.0F + viewModelListenersEnd;
                } else {
                    endInset = 0.0F;
                }
                if ((dirtyFlags & 0x1405L) != 0L) {
                    float viewModelListenersStart = viewModelListeners != null ? viewModelListeners.mirroredLeft : 0.0F;
                    // Same formula with mirroredLeft, recomputed for bit 0x400 but not for 0x800.
                    startInset = rootLayout.getResources().getDimension(R.dimen.activity_horizontal_margin) * 2.0F + viewModelListenersStart;
                } else {
                    startInset = 0.0F;
                }
            } else {
                startInset = 0.0F;
                endInset = 0.0F;
            }
            if ((dirtyFlags & 0x100bL) != 0L) {
                LazyBindingCache viewModelPageMapper;
                if (viewModel != null) {
                    viewModelPageMapper = viewModel.pageMapper;
                } else {
                    viewModelPageMapper = null;
                }
                // Local field 3 is passed to M0 together with the current pageMapper, which may be
                // null.
                M0(3, viewModelPageMapper);
                if (viewModelPageMapper != null) {
                    // The animator is looked up by the s_analytic_overflow_open id; a missing
                    // pageMapper leaves it null and the rotation 0.
                    overflowAnimator = (ScaleAnimator) viewModelPageMapper.get(R.id.s_analytic_overflow_open);
                } else {
                    overflowAnimator = null;
                }
            } else {
                overflowAnimator = null;
            }
        } else {
            overflowAnimator = null;
            startInset = 0.0F;
            endInset = 0.0F;
        }
        String detailModelTitle;
        float detailModelAlpha;
        String detailModelPackageName;
        Drawable detailModelIcon;
        LongClickHandler detailModelLongClickListener;
        SwitchClickListener detailModelClickListener;
        if ((dirtyFlags & 0x13fbL) != 0L) {
            // Each detailModel value is read only when its own bit, 0x2 or 0x1000 is set; a null
            // detailModel yields null or 0.
            detailModelTitle = (dirtyFlags & 0x1102L) != 0L && detailModel != null ? detailModel.title : null;
            if ((dirtyFlags & 0x1082L) != 0L && detailModel != null) {
                detailModelAlpha = detailModel.alpha;
            } else {
                detailModelAlpha = 0.0F;
            }
            if ((dirtyFlags & 0x100bL) != 0L) {
                ScaleAnimator itemAnimator;
                if (overflowAnimator != null) {
                    // bindingFor receives detailModel, so the rotation depends on both bound
                    // objects and bit 0x2 alone also recomputes it.
                    itemAnimator = overflowAnimator.bindingFor(detailModel);
                } else {
                    itemAnimator = null;
                }
                if (itemAnimator != null) {
                    // Without an itemAnimator the rotation keeps the 0 assigned where it was
                    // declared.
                    closeButtonRotation = itemAnimator.lerp(270, 360);
                }
            }
            detailModelPackageName = (dirtyFlags & 0x1202L) != 0L && detailModel != null ? detailModel.packageName : null;
            detailModelIcon = (dirtyFlags & 0x1042L) != 0L && detailModel != null ? detailModel.icon : null;
            if ((dirtyFlags & 0x1022L) != 0L && detailModel != null) {
                detailModelLongClickListener = detailModel.longClickListener;
            } else {
                detailModelLongClickListener = null;
            }
            if ((dirtyFlags & 0x1012L) != 0L && detailModel != null) {
                detailModelClickListener = detailModel.clickListener;
            } else {
                detailModelClickListener = null;
            }
        } else {
            detailModelPackageName = null;
            detailModelClickListener = null;
            detailModelTitle = null;
            detailModelAlpha = 0.0F;
            detailModelIcon = null;
            detailModelLongClickListener = null;
            closeButtonRotation = 0.0F;
        }
        if ((dirtyFlags & 0x1202L) != 0L) {
            // titleView shows packageName, while subtitleView, at the end of the method, shows
            // title.
            TextViewBindingAdapter.setText(this.titleView, detailModelPackageName);
        }
        if ((dirtyFlags & 0x1042L) != 0L) {
            this.iconView.setImageDrawable(detailModelIcon);
        }
        // alpha is applied as X and Y scale. setScaleX, setScaleY and setRotation exist only from
        // API 11, hence the SDK check.
        if ((dirtyFlags & 0x1082L) != 0L && ViewDataBinding.SDK_INT >= 11) {
            this.iconView.setScaleX(detailModelAlpha);
            this.iconView.setScaleY(detailModelAlpha);
        }
        if ((dirtyFlags & 0x1012L) != 0L) {
            // The same click and long-click listeners go on both rootLayout and closeButton; a
            // null listener removes them.
            this.rootLayout.setOnClickListener(detailModelClickListener);
            this.closeButton.setOnClickListener(detailModelClickListener);
        }
        if ((dirtyFlags & 0x1022L) != 0L) {
            this.rootLayout.setOnLongClickListener(detailModelLongClickListener);
            this.closeButton.setOnLongClickListener(detailModelLongClickListener);
        }
        if ((dirtyFlags & 0x1405L) != 0L) {
            // The 0 from a skipped branch above is never written here, because the same mask
            // guards both the computation and this write.
            ViewBindingAdapters.setPaddingStart(this.rootLayout, startInset);
        }
        if ((dirtyFlags & 0x1805L) != 0L) {
            ViewBindingAdapters.setPaddingEnd(this.rootLayout, endInset);
        }
        if ((dirtyFlags & 0x100bL) != 0L && ViewDataBinding.SDK_INT >= 11) {
            this.closeButton.setRotation(closeButtonRotation);
        }
        if ((dirtyFlags & 0x1102L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, detailModelTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }
}
