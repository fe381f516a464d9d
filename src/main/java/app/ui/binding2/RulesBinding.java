/*
 * Binds the rules list screen. A RecyclerView is set up through a ViewAction built from the bound
 * RuleFilterFragment; its bottom padding comes from the item's insets and its scroll animation
 * from the item's child source. A container fades according to whether the rule count is zero.
 * Setters and observable changes only OR bits into dirtyFlags and request a rebind.
 * executeBindings takes a snapshot and clears it, registers the nested observables it reads, and
 * updates only the views whose masks match. Bit 0x40 from invalidateAll is in every mask, so a
 * full invalidation redoes all of it.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;
import animation.AnimationHelper;
import animation2.Animation;
import app.model.indicator.InsetsSnapshot;
import app.model.indicator.LazyBindingCache;
import app.binding2.ScrollAnimateBinder;
import app.binding2.ViewFadeAnimator;
import app.binding2.ViewAction;
import app.settings.RuleFilterFragment;
import app.settings.ScrollHintListener;
import adapters.ViewBindingAdapters;
import com.mirotra.base.util.recyclerView.AdvancedLinearLayoutManager;

import com.mirotra.np.R;

public final class RulesBinding extends ContentBindingBase2 {
    /**
     * Kept across passes so the same RulesRecyclerListener is handed to applyViewAction; only its
     * fragment is replaced.
     */
    public RulesRecyclerListener listener;
    /**
     * Bits: 0x1 child source or item field 21, 0x2 item, 0x4 rule count, 0x8 insets or item field
     * 149, 0x10 view model, 0x20 insets field 41, 0x40 full invalidation.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout rulesContainer;

    public RulesBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns three entries: 0 the root RelativeLayout, 1 the rules container, 2
        // the RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // The mapped views have to be known before the super constructor runs.
    private RulesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView is handed to the superclass, which exposes it as spacer;
        // executeBindings casts spacer back for its RecyclerView calls.
        super(bindingComponent, root, 5, (RecyclerView) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        rulesContainer = (LinearLayout) bindings[1];
        rulesContainer.setTag(null);
        ((RecyclerView) spacer).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets 0x40 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Slot numbers match the updateRegistration calls in setVariable and executeBindings; unknown
     * slots return false.
     */
    @Override
    public final boolean G0(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 : {
                return onChangeChildSource((LazyBindingCache) object, fieldId);
            }
            case 1 : {
                return onChangeItem((AnimationHelper) object, fieldId);
            }
            case 2 : {
                return onChangeRuleCount((ObservableInt) object, fieldId);
            }
            case 3 : {
                return onChangeInsets((InsetsSnapshot) object, fieldId);
            }
            case 4 : {
                return onChangeViewModel((RuleFilterFragment) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeChildSource(LazyBindingCache childSource, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 21 shares bit 0x1 with the child source, so the scroll animation is looked up again.
     * Field 149 shares 0x8 with the insets, so the padding is recomputed.
     */
    private boolean onChangeItem(AnimationHelper item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 149) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 21) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRuleCount(ObservableInt ruleCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInsets(InsetsSnapshot insets, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 41) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(RuleFilterFragment viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles the item (396) and the rule filter fragment (123), swapping the observed object in
     * each slot before storing it. Any other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        if (396 == variableId) {
            AnimationHelper item = (AnimationHelper) variable;
            updateRegistration(1, item);
            this.item = item;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(396);
            super.requestRebind();
        } else if (123 == variableId) {
            RuleFilterFragment ruleFilterFragment = (RuleFilterFragment) variable;
            updateRegistration(4, ruleFilterFragment);
            this.viewModel = ruleFilterFragment;
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(123);
            super.requestRebind();
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Takes a snapshot under the lock and clears it, then computes only the values whose masks
     * meet the snapshot.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AnimationHelper item = (AnimationHelper) this.item;
        RuleFilterFragment ruleFilterFragment = (RuleFilterFragment) this.viewModel;
        float paddingInPx = 0.0F;
        boolean noRules = false;
        Animation scrollAnimation;
        // 0x6b covers the scroll-animation mask 0x43 and the padding mask 0x6a. With neither
        // matched, the animation stays null and the padding 0.
        if ((0x6bL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x43L) != 0L) {
                LazyBindingCache childSource;
                if (item != null) {
                    childSource = item.childSource;
                } else {
                    childSource = null;
                }
                updateRegistration(0, childSource);
                Animation rulesRvAnimation;
                if (childSource != null) {
                    // Looked up in the child source by resource id; the value returned by
                    // withId(0) is what gets bound, and a missing entry binds null.
                    rulesRvAnimation = (Animation) childSource.get(R.id.a_rules_rv_scroll);
                } else {
                    rulesRvAnimation = null;
                }
                if (rulesRvAnimation != null) {
                    scrollAnimation = rulesRvAnimation.withId(0);
                } else {
                    scrollAnimation = null;
                }
            } else {
                scrollAnimation = null;
            }
            if ((dirtyFlags & 0x6aL) != 0L) {
                float extraPaddingInPx;
                InsetsSnapshot insets;
                if (item != null) {
                    extraPaddingInPx = item.dpToPx(104.0F);
                    insets = item.insets;
                } else {
                    insets = null;
                    extraPaddingInPx = 0.0F;
                }
                updateRegistration(3, insets);
                if (insets != null) {
                    paddingInPx = insets.bottom;
                }
                // Example: insets.bottom 48 plus a dpToPx(104) of 208 gives 256. With no item,
                // both parts are 0, and so is the padding.
                paddingInPx += extraPaddingInPx;
            }
        } else {
            scrollAnimation = null;
        }
        long rulesFlags = dirtyFlags & 0x54L;
        RulesRecyclerListener recyclerListener;
        if (rulesFlags != 0L) {
            ObservableInt ruleCount;
            if (ruleFilterFragment != null) {
                ruleCount = ruleFilterFragment.observableRules;
            } else {
                ruleCount = null;
            }
            // Registering the count in slot 2 makes later count changes set 0x4. That bit is in
            // 0x54 but not in 0x50, so the container fade reruns without the adapter being
            // installed again.
            updateRegistration(2, ruleCount);
            // A missing fragment or count is treated like a count of zero.
            if ((ruleCount != null ? ruleCount.get() : 0) == 0) {
                noRules = true;
            }
            // A listener is prepared only when a fragment is present, because onApply dereferences
            // it; otherwise null is passed on.
            if ((dirtyFlags & 0x50L) != 0L && ruleFilterFragment != null) {
                recyclerListener = this.listener;
                if (recyclerListener == null) {
                    recyclerListener = new RulesRecyclerListener();
                    this.listener = recyclerListener;
                }
                recyclerListener.fragment = ruleFilterFragment;
            } else {
                recyclerListener = null;
            }
        } else {
            recyclerListener = null;
        }
        if (rulesFlags != 0L) {
            // Zero is passed as the last argument, as in the drawer binding's fade call.
            ViewFadeAnimator.fadeVisibility(rulesContainer, noRules, 0L);
        }
        if ((dirtyFlags & 0x50L) != 0L) {
            BindingAdapters.applyViewAction((RecyclerView) spacer, recyclerListener);
        }
        if ((dirtyFlags & 0x6aL) != 0L) {
            ViewBindingAdapters.setPaddingBottom((RecyclerView) spacer, paddingInPx);
        }
        if ((dirtyFlags & 0x43L) != 0L) {
            ScrollAnimateBinder.bindPaddingScrollAnimate((RecyclerView) spacer, scrollAnimation);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Every mask in executeBindings includes 0x40, so this one bit forces a full pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 64L;
        }
        super.requestRebind();
    }

    /**
     * When applied, sets the fragment's adapter, a new AdvancedLinearLayoutManager and a
     * ScrollHintListener tied to the fragment on the RecyclerView, then refreshes the adapter. The
     * fragment is read once at apply time and must be non-null.
     */
    public static final class RulesRecyclerListener implements ViewAction {
        public RuleFilterFragment fragment;

        @Override
        public final void onApply(View view) {
            RuleFilterFragment current = fragment;
            RecyclerView recyclerView = (RecyclerView) view;
            recyclerView.setAdapter(current.adapter);
            recyclerView.setLayoutManager(new AdvancedLinearLayoutManager());
            recyclerView.addOnScrollListener(new ScrollHintListener(current));
            current.adapter.refresh();
        }
    }
}
