/*
 * Binds a RecyclerView and an empty-state FrameLayout to an AnimationHelper item and an
 * AppScopeFragment. G0 and J0 only record which inputs changed, as bits. r0 then sets the list's
 * bottom padding from the insets, attaches a scroll animation looked up in the item's cache, and
 * installs an adapter through a reused AdapterBinder. It also fades the empty container according
 * to the fragment's pendingSync flag. AdapterBinder creates the list adapter and stores it in the
 * fragment's appsSource.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirotra.base.util.recyclerView.AdvancedLinearLayoutManager;
import com.mirotra.np.R;

import adapters.BindingAdapters;
import animation.AnimationHelper;
import animation2.Animation;
import app.binding2.ScrollAnimateBinder;
import app.binding2.ViewAction;
import app.binding2.ViewFadeAnimator;
import app.model.indicator.InsetsSnapshot;
import app.model.indicator.LazyBindingCache;
import app.settings.RulesPage;
import app.ixvorio.AppScopeFragment;
import app.ui.list.MutableItemList;
import adapters.ViewBindingAdapters;

public final class ListPanelBinding extends ContentBindingBase2 {
    /**
     * Created lazily by r0 and reused on later binds; only its model is replaced.
     */
    public AdapterBinder listener;
    public final RecyclerView recyclerView;
    public final FrameLayout emptyContainer;
    /**
     * Bits: 1 cache or item field 21, 2 item, 4 fragment, 8 rules page, 16 item field 149 or whole
     * insets, 32 fragment field 144, 64 insets field 41, 128 full refresh from D0.
     */
    public long dirtyFlags = -1L;

    public ListPanelBinding(DataBindingComponent component, View view) {
        super(5, view, component);
        // Slot 0 is the root FrameLayout, slot 1 the list and slot 2 the empty container; only the
        // last two are kept as fields.
        Object[] objArr = ViewDataBinding.F0(component, view, 3, null, null);
        FrameLayout frameLayout = (FrameLayout) objArr[0];
        frameLayout.setTag((Object)null);
        recyclerView = (RecyclerView) objArr[1];
        recyclerView.setTag((Object)null);
        FrameLayout frameLayout2 = (FrameLayout) objArr[2];
        emptyContainer = frameLayout2;
        emptyContainer.setTag((Object)null);
        view.setTag(R.id.dataBinding, this);
        D0();
    }

    @Override
    public boolean G0(int localFieldId, int fieldId, Object obj) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        InsetsSnapshot insets = (InsetsSnapshot)obj;
                        if (fieldId != 0) {
                            if (fieldId != 41) {
                                return false;
                            }
                            synchronized (this) {
                                dirtyFlags |= 64;
                            }
                            return true;
                        }
                        synchronized (this) {
                            dirtyFlags |= 16;
                        }
                        return true;
                    }
                    RulesPage page = (RulesPage)obj;
                    if (fieldId != 0) {
                        return false;
                    }
                    synchronized (this) {
                        dirtyFlags |= 8;
                    }
                    return true;
                }
                AppScopeFragment fragment = (AppScopeFragment)obj;
                if (fieldId != 0) {
                    if (fieldId != 144) {
                        return false;
                    }
                    synchronized (this) {
                        dirtyFlags |= 32;
                    }
                    return true;
                }
                synchronized (this) {
                    dirtyFlags |= 4;
                }
                return true;
            }
            AnimationHelper helper = (AnimationHelper)obj;
            if (fieldId != 0) {
                // Item field 149 shares bit 16 with whole insets, and field 21 shares bit 1 with
                // the cache, so each re-runs the step those inputs feed.
                if (fieldId == 149) {
                    synchronized (this) {
                        dirtyFlags |= 16;
                    }
                    return true;
                } else if (fieldId != 21) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
            }
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        LazyBindingCache cache = (LazyBindingCache)obj;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean J0(int variableId, Object value) {
        boolean handledVariable;
        if (396 == variableId) {
            AnimationHelper helper = (AnimationHelper)value;
            K0(1, helper);
            handledVariable = true;
            item = helper;
            synchronized (this) {
                dirtyFlags |= 2;
            }
            q0(396);
            I0();
        } else if (107 == variableId) {
            AppScopeFragment fragment = (AppScopeFragment)value;
            K0(2, fragment);
            handledVariable = true;
            viewModel = fragment;
            synchronized (this) {
                dirtyFlags |= 4;
            }
            q0(107);
            I0();
        } else if (313 == variableId) {
            handledVariable = true;
            // Kept without setting a bit or calling I0; r0 does not read spacer.
            spacer = (RulesPage)value;
        } else {
            handledVariable = false;
        }
        return handledVariable;
    }

    @Override
    public void D0() {
        synchronized (this) {
            dirtyFlags = 128;
        }
        I0();
    }

    @Override
    public boolean B0() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void r0() {
        Animation animation;
        long j;
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0;
        }
        AnimationHelper item = (AnimationHelper) this.item;
        AppScopeFragment fragment = (AppScopeFragment) viewModel;
        AdapterBinder inner = null;
        float paddingBottom = 0.0f;
        // 211 is the union of 131 (bits 1, 2 and 128), used for the scroll animation, and 210
        // (bits 2, 16, 64 and 128), used for the padding.
        if ((211 & j) != 0) {
            if ((131 & j) != 0) {
                LazyBindingCache c = item != null ? item.childSource : null;
                M0(0, c);
                // A missing item, cache or entry leaves the animation null, and that null is still
                // passed to the scroll binder below.
                Animation animation2 = c != null ? (Animation) c.get(R.id.a_rules_rv_scroll) : null;
                if (animation2 != null) {
                    animation = animation2.withId(2);
                } else {
                    animation = null;
                }
            } else {
                animation = null;
            }
            if ((210 & j) != 0) {
                InsetsSnapshot insets;
                float dpToPx;
                if (item != null) {
                    insets = item.insets;
                    dpToPx = item.dpToPx(24.0f);
                } else {
                    insets = null;
                    dpToPx = 0.0f;
                }
                K0(4, insets);
                if (insets != null) {
                    paddingBottom = insets.bottom;
                }
                // Padding is the bottom inset plus dpToPx(24); an inset of 63 with 72 from dpToPx
                // gives 135. Without insets, only the dp part remains.
                paddingBottom += dpToPx;
            }
        } else {
            animation = null;
        }
        // 164 is bits 4, 32 and 128: fragment, fragment field 144, or full refresh.
        long pendingFlags = j & 164;
        boolean visible;
        if (pendingFlags != 0) {
            // The binder is handed out only after a non-null fragment is stored in it; with no
            // fragment, null is passed to applyAction.
            if ((j & 132) != 0 && fragment != null) {
                inner = this.listener;
                if (inner == null) {
                    inner = new AdapterBinder();
                    this.listener = inner;
                }
                inner.model = fragment;
            }
            // A null fragment counts as not pending, so visible is true.
            visible = !(fragment != null ? fragment.pendingSync : false);
        } else {
            visible = false;
        }
        if ((j & 132) != 0) {
            BindingAdapters.applyAction(recyclerView, inner);
        }
        if ((j & 210) != 0) {
            ViewBindingAdapters.setPaddingBottom(recyclerView, paddingBottom);
        }
        if ((j & 131) != 0) {
            ScrollAnimateBinder.bindPaddingScrollAnimate(recyclerView, animation);
        }
        if (pendingFlags != 0) {
            ViewFadeAnimator.fadeVisibility(emptyContainer, visible, 0L);
        }
    }

    /**
     * On apply, builds a new MutableItemList for the fragment and stores it in the fragment's
     * appsSource. It then sets that list and a fresh layout manager on the view. model must be
     * non-null, because its appsSource is written.
     */
    public static final class AdapterBinder implements ViewAction {
        public AppScopeFragment model;

        @Override
        public void onApply(View view) {
            AppScopeFragment fragment = model;
            // The view is cast to RecyclerView, so this binder fits only a list view.
            RecyclerView rv = (RecyclerView) view;
            MutableItemList itemList = new MutableItemList(fragment);
            fragment.appsSource = itemList;
            rv.setAdapter(itemList);
            rv.setLayoutManager(new AdvancedLinearLayoutManager());
        }
    }
}
