/*
 * Binds a list screen to an AnimationHelper, a NotificationFilterViewModel, a SearchFilterPage and
 * a Boolean; the screen is made of a RecyclerView, an empty-state FrameLayout, a title TextView
 * and a floating add button. J0 setters and G0 change reports only set bits in dirtyFlags. r0
 * later takes and clears those bits under the lock and updates only the views each bit feeds. The
 * binding is also the callback of its ActionForwarder and ClickDispatcher, answering with a back
 * press through the view model's host or a refresh of the filter page's loader.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirotra.base.util.recyclerView.AdvancedLinearLayoutManager;
import com.mirotra.np.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import adapters.BindingAdapters;
import animation.AnimationHelper;
import app.binding2.ViewBindings;
import app.binding2.ViewFadeAnimator;
import app.lifecycle.ManagedComponent;
import app.model.indicator.InsetsSnapshot;
import app.recycler.ItemAdapter;
import app.settings.MuteStatusPanel;
import app.settings.NotificationFilterViewModel;
import app.settings.SearchFilterPage;
import app.ui.callback.ActionForwarder;
import app.ui.callback.ClickDispatcher;
import adapters.ViewBindingAdapters;

public final class ItemDetailBinding3 extends BaseItemBinding3 implements ActionForwarder.Action, ClickDispatcher.ClickCallback {
    public final ActionForwarder recyclerListener;
    public final ClickDispatcher clickListener;
    public final FrameLayout emptyContainer;
    public final TextView titleView;
    public final FloatingActionButton addButton;
    /**
     * Bits: 1 item set or changed as a whole, 2 item field 149 or insets as a whole, 4 view model,
     * 8 filter page, 16 the loader's ObservableInt, 32 local field 5, 64 expanded, 128 insets
     * field 41, 256 full refresh. The initial -1 is replaced by 256 alone when the constructor
     * calls D0.
     */
    public long dirtyFlags = -1L;

    public ItemDetailBinding3(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.F0(component, view, 4, null, null));
    }

    // The layout's views are mapped once so the list can be handed to the base constructor.
    private ItemDetailBinding3(DataBindingComponent component, View view, Object[] views) {
        // Slot 1 is the RecyclerView and becomes the base rootView; slots 0, 2 and 3 are the empty
        // container, the title and the add button.
        super(component, view, (RecyclerView) views[1]);
        this.emptyContainer = (FrameLayout) views[0];
        this.emptyContainer.setTag(null);
        this.titleView = (TextView) views[2];
        this.titleView.setTag(null);
        this.addButton = (FloatingActionButton) views[3];
        this.addButton.setTag(null);
        this.rootView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // r0's full-refresh step installs both listeners, so they are created before D0 marks that
        // refresh pending.
        this.recyclerListener = new ActionForwarder(this);
        this.clickListener = new ClickDispatcher(this, 2);
        D0();
    }

    @Override
    public boolean G0(int localFieldId, int fieldId, Object object) {
        if (localFieldId == 0) {
            AnimationHelper animationHelper = (AnimationHelper) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 1;
                }
            } else if (fieldId == 149) {
                synchronized (this) {
                    dirtyFlags |= 2;
                }
            } else {
                return false;
            }
            return true;
        } else if (localFieldId == 1) {
            // Whole insets share bit 2 with item field 149, so either one re-runs the padding and
            // margin step in r0.
            InsetsSnapshot insetsSnapshot = (InsetsSnapshot) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 2;
                }
            } else if (fieldId == 41) {
                synchronized (this) {
                    dirtyFlags |= 128;
                }
            } else {
                return false;
            }
            return true;
        } else if (localFieldId == 2) {
            NotificationFilterViewModel viewModel = (NotificationFilterViewModel) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        } else if (localFieldId == 3) {
            SearchFilterPage filterPage = (SearchFilterPage) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        } else if (localFieldId == 4) {
            androidx.databinding.ObservableInt sizeInfo = (androidx.databinding.ObservableInt) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                dirtyFlags |= 16;
            }
            return true;
        } else if (localFieldId == 5) {
            MuteStatusPanel muteStatusPanel = (MuteStatusPanel) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean J0(int variableId, Object value) {
        if (396 == variableId) {
            AnimationHelper helper = (AnimationHelper) value;
            K0(0, helper);
            item = helper;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            q0(396);
            I0();
        } else if (321 == variableId) {
            NotificationFilterViewModel viewModel = (NotificationFilterViewModel) value;
            K0(2, viewModel);
            extraView = viewModel;
            synchronized (this) {
                dirtyFlags |= 4;
            }
            q0(321);
            I0();
        } else if (145 == variableId) {
            // G0 has no branch for this Boolean, so only this setter marks bit 64.
            expanded = (Boolean) value;
            synchronized (this) {
                dirtyFlags |= 64;
            }
            q0(145);
            I0();
        } else if (386 == variableId) {
            SearchFilterPage filterPage = (SearchFilterPage) value;
            K0(3, filterPage);
            footerView = filterPage;
            synchronized (this) {
                dirtyFlags |= 8;
            }
            q0(386);
            I0();
        } else if (382 == variableId) {
            // Stored without setting a bit or calling I0; r0 never reads label.
            label = (MuteStatusPanel) value;
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void onItemClick(int position, View view) {
        ManagedComponent viewModel = (NotificationFilterViewModel) extraView;
        if (viewModel != null) {
            viewModel.host.getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public void run() {
        SearchFilterPage filterPage = (SearchFilterPage) footerView;
        if (filterPage != null) {
            ItemAdapter listAdapter = filterPage.filterLoader;
            if (listAdapter != null) {
                listAdapter.refresh();
            }
        }
    }

    @Override
    public void r0() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AnimationHelper helper = this.item;
        Boolean expanded = (Boolean) this.expanded;
        SearchFilterPage filterPage = (SearchFilterPage) this.footerView;
        androidx.databinding.ObservableInt sizeInfo = null;
        SearchFilterPage.FilterLoader filterLoader = null;
        float marginBottom = 0.0f;
        // 0x183 is bits 1, 2, 128 and 256.
        long insetsFlags = 0x183L & flags;
        float headerSizePx;
        if (insetsFlags != 0L) {
            float dpToPx80;
            InsetsSnapshot paddingInfo;
            float dpToPx16;
            if (helper != null) {
                dpToPx80 = helper.dpToPx(80.0f);
                paddingInfo = helper.insets;
                dpToPx16 = helper.dpToPx(16.0f);
            } else {
                paddingInfo = null;
                dpToPx16 = 0.0f;
                dpToPx80 = 0.0f;
            }
            K0(1, paddingInfo);
            if (paddingInfo != null) {
                marginBottom = paddingInfo.bottom;
            }
            // headerSizePx becomes the list's bottom padding: dpToPx(80) plus the bottom inset.
            // marginBottom becomes the add button's bottom margin: the inset plus dpToPx(16). With
            // dpToPx giving 240 and 48 and a 63 inset, padding is 303 and margin is 111. Without
            // an item, both are 0.
            headerSizePx = dpToPx80 + marginBottom;
            marginBottom += dpToPx16;
        } else {
            headerSizePx = 0.0f;
        }
        boolean isEmpty = false;
        // 0x140 is bits 64 and 256; 0x118 is bits 8, 16 and 256.
        long expandedFlags = 0x140L & flags;
        long listFlags = 0x118L & flags;
        if (listFlags != 0L) {
            if (filterPage != null) {
                filterLoader = filterPage.filterLoader;
            } else {
                filterLoader = null;
            }
            if (filterLoader != null) {
                sizeInfo = filterLoader.observableState;
            }
            K0(4, sizeInfo);
            // True when no ObservableInt is reachable, since 0 <= 1, or when the int read from it
            // is at most 1; the title's visibility follows this value.
            isEmpty = (sizeInfo != null ? sizeInfo.b : 0) <= 1;
        }
        if (expandedFlags != 0L) {
            ViewFadeAnimator.fadeVisibility(emptyContainer, expanded, 0L);
        }
        if (listFlags != 0L) {
            ViewBindings.setVisibleOrGone(this.titleView, isEmpty);
        }
        // Only bit 256, set by D0, reaches this step, so the listeners and a new layout manager
        // are set once per full refresh.
        if ((0x100L & flags) != 0L) {
            this.addButton.setOnClickListener(this.clickListener);
            BindingAdapters.applyAction((RecyclerView) this.rootView, this.recyclerListener);
            RecyclerView view = (RecyclerView) this.rootView;
            e.getContext();
            view.setLayoutManager(new AdvancedLinearLayoutManager());
        }
        if (insetsFlags != 0L) {
            ViewBindings.setMarginsAndSize(this.addButton, null, marginBottom, null, null, null, null);
            ViewBindingAdapters.setPaddingBottom((RecyclerView) this.rootView, headerSizePx);
        }
        // 0x108 is bits 8 and 256, both inside 0x118, so filterLoader was already looked up above;
        // a null loader clears the adapter.
        if ((flags & 0x108L) != 0L) {
            ((RecyclerView) this.rootView).setAdapter(filterLoader);
        }
    }

    @Override
    public boolean B0() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void D0() {
        synchronized (this) {
            dirtyFlags = 256L;
        }
        I0();
    }
}
