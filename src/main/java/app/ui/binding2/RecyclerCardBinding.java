/*
 * Binds a single RecyclerView to an ElroTroFragment handler and an AnimationHelper item. Changes
 * arrive through J0 and G0 as dirty bits. r0 takes those bits, installs an InnerListener action
 * for the handler, sets the list's bottom padding from the item's insets, and attaches the scroll
 * animation stored in the item's cache. InnerListener does the list setup itself: layout manager,
 * adapter with a header row, a settings updater, and an event subscription passed through the
 * fragment's bindUntil for DestroyView.
 */
package app.ui.binding2;

import android.view.View;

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
import app.lifecycle.LifecycleStep;
import app.model.indicator.InsetsSnapshot;
import app.model.indicator.LazyBindingCache;
import app.recycler.SingleTypeItem;
import app.task.AnalyticsTracker;
import app.task.EventBinder;
import app.task.EventSource;
import app.ui.list.MutableItemList;
import app.ui.settings.ElroTroFragment;
import app.ui.settings.RecyclerScrollHandler;
import app.ui.settings.SettingsUpdater;
import adapters.ViewBindingAdapters;
import autodispose2.ObservableSubscribeProxy;

/**
 * Binds a RecyclerView for an ElroTroFragment handler. Dirty bits: 1 handler, 2 scroll cache or
 * item field 21, 4 item, 8 item field 149 or whole insets, 16 insets field 41, 32 full refresh set
 * by D0.
 */
public final class RecyclerCardBinding extends ItemBinding2 {
    public final RecyclerView recyclerView;
    public long dirtyFlags = -1L;
    /**
     * Created by the first r0 that has a handler and reused afterwards; r0 only swaps its model.
     */
    public InnerListener listener;

    public RecyclerCardBinding(DataBindingComponent component, View view) {
        super(4, view, component);
        // One view is mapped, and slot 0 is the RecyclerView.
        Object[] views = ViewDataBinding.F0(component, view, 1, null, null);
        recyclerView = (RecyclerView) views[0];
        recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        D0();
    }

    @Override
    public boolean G0(int localFieldId, int fieldId, Object object) {
        if (localFieldId == 0) {
            ElroTroFragment fragment = (ElroTroFragment) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (localFieldId == 1) {
            LazyBindingCache cache = (LazyBindingCache) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (localFieldId == 2) {
            AnimationHelper helper = (AnimationHelper) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
            } else if (fieldId == 149) {
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
            } else if (fieldId == 21) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
            } else {
                return false;
            }
            return true;
        } else if (localFieldId == 3) {
            InsetsSnapshot insets = (InsetsSnapshot) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
            } else if (fieldId == 41) {
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
            } else {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean J0(int variableId, Object value) {
        boolean handledVariable;
        // Ids 191 and 396 store the handler and the item and hand them to K0 under the slots G0
        // reads them from (0 and 2). They then set bits 1 and 4 and call q0 and I0; other ids
        // return false.
        if (191 == variableId) {
            ElroTroFragment fragment = (ElroTroFragment) value;
            K0(0, fragment);
            handledVariable = true;
            this.handler = fragment;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            q0(191);
            I0();
        } else if (396 == variableId) {
            AnimationHelper apiVar = (AnimationHelper) value;
            K0(2, apiVar);
            handledVariable = true;
            this.item = apiVar;
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            q0(396);
            I0();
        } else {
            handledVariable = false;
        }
        return handledVariable;
    }

    @Override
    public void D0() {
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        I0();
    }

    @Override
    public boolean B0() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void r0() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ElroTroFragment handler = (ElroTroFragment) this.handler;
        AnimationHelper item = this.item;
        InsetsSnapshot insets = null;
        Animation animation = null;
        // 33 is bits 1 and 32: handler change or full refresh. With no handler, null is passed to
        // applyAction instead of a listener.
        long j = dirtyFlags & 33;
        InnerListener listener;
        if (j != 0 && handler != null) {
            listener = this.listener;
            if (listener == null) {
                listener = new InnerListener();
                this.listener = listener;
            }
            listener.model = handler;
        } else {
            listener = null;
        }

        float paddingBottom = 0.0f;
        // 62 joins 38 (bits 2, 4 and 32), used for the scroll animation, and 60 (bits 4, 8, 16 and
        // 32), used for the padding.
        if ((62 & dirtyFlags) != 0) {
            if ((dirtyFlags & 38) != 0) {
                LazyBindingCache cache = item != null ? item.childSource : null;
                // Slot 1 matches the cache branch in G0, just as slot 3 matches the insets branch
                // in the K0 call below.
                M0(1, cache);
                Animation scrollAnimation = cache != null ? (Animation) cache.get(R.id.a_rules_rv_scroll) : null;
                // A missing item, cache or entry yields a null animation, which is still passed on
                // at the end.
                if (scrollAnimation != null) {
                    animation = scrollAnimation.withId(1);
                } else {
                    animation = null;
                }
            } else {
                animation = null;
            }
            if ((dirtyFlags & 60) != 0) {
                float dpToPx;
                if (item != null) {
                    insets = item.insets;
                    dpToPx = item.dpToPx(24.0f);
                } else {
                    dpToPx = 0.0f;
                }
                K0(3, insets);
                if (insets != null) {
                    paddingBottom = insets.bottom;
                }
                // Padding is the bottom inset plus dpToPx(24). With an inset of 63 and 72 from
                // dpToPx it is 135; without an item it is 0.
                paddingBottom += dpToPx;
            }
        }
        if (j != 0) {
            BindingAdapters.applyAction(this.recyclerView, listener);
        }
        if ((60 & dirtyFlags) != 0) {
            ViewBindingAdapters.setPaddingBottom(this.recyclerView, paddingBottom);
        }
        if ((dirtyFlags & 38) != 0) {
            ScrollAnimateBinder.bindPaddingScrollAnimate(this.recyclerView, animation);
        }
    }

    /**
     * Sets up the list when applied. model must be non-null, because its modelPrefs and bindUntil
     * are read. Each application builds a new adapter and a new subscription.
     */
    public static final class InnerListener implements ViewAction {
        public ElroTroFragment model;

        @Override
        public void onApply(View view) {
            ElroTroFragment elroTroFragment = this.model;
            RecyclerView recyclerView = (RecyclerView) view;
            recyclerView.getContext();
            recyclerView.setLayoutManager(new AdvancedLinearLayoutManager());
            MutableItemList mutableItemList = new MutableItemList(androidx.activity.result.d_2.b(elroTroFragment));
            // The header row is added before the list reaches the settings updater or the view.
            mutableItemList.addItems(new SingleTypeItem(mutableItemList, R.layout.rv_machine_learning_intro_header));
            // The fragment's modelPrefs, a new ObservableField, and a SettingsUpdater holding the
            // list and the fragment are passed together.
            androidx.activity.z_2.D(elroTroFragment.modelPrefs, new androidx.databinding.ObservableField<>(), new SettingsUpdater(mutableItemList, elroTroFragment));
            recyclerView.setAdapter(mutableItemList);
            // SettingsFlags events from AnalyticsTracker are composed with EventSource.disposeOn
            // for this view. They are then converted through the fragment's bindUntil for
            // DestroyView before RecyclerScrollHandler receives them.
            EventBinder.subscribe((ObservableSubscribeProxy) AnalyticsTracker.getInstance().observe(app.event.UiEvents.SettingsFlags.class)
                    .compose(EventSource.disposeOn(R.id.func_ml_intro_app_area_notice_event, recyclerView)).to(elroTroFragment.bindUntil(LifecycleStep.DestroyView)),
                    new RecyclerScrollHandler(recyclerView, elroTroFragment));
        }
    }

}
