/*
 * Binds an effect list and a rule edit page to a layout with a title text view and a flexbox.
 * Setting a variable, or a change in an observed object, only ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose mask matches. The title shows the page's action summary and is hidden when that summary is
 * empty. The flexbox is filled through a reused attacher, with one inflated row per effect.
 */
package app.ui.binding2;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import animation.AnimationHelper;
import app.binding2.ViewAction;
import app.binding2.ViewBindings;
import app.convert.StringObservable;
import app.model.webhook.RuleEditPage;
import app.preference.binding.AbstractLayoutBinding;
import app.rule.effect.RuleEffectItem;
import app.rule.effect.RuleEffectList;
import app.lifecycle.ManagedComponent;
import bindings.BindingAdapters;

import com.mirotra.np.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Binding for a rule effect detail. Its dirty bits are 1 effect list, 2 edit page, 4 action summary, 8
 * row and 16 full refresh. The masks used are 17 = 16 + 1 and 22 = 16 + 4 + 2.
 */
public final class EffectDetailBinding extends AbstractLayoutBinding {

    /**
     * Created on first need and reused across passes; each pass that sees bit 1 or 16 points it at
     * the current effect list.
     */
    public EffectDetailAttacher effectDetailAttacher;
    /** Variable 7, the effect list whose effects fill the flexbox. */
    public RuleEffectList filterRule;
    /** Variable 311, the edit page whose action summary (the chosen effects' conflict, if any) is the title. */
    public RuleEditPage ruleEdit;
    /** Variable 396, kept only. */
    public AnimationHelper viewModelBase;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 16, so the
     * first pass runs both masks.
     */
    public long mDirtyFlags = -1L;

    public EffectDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    /**
     * Array slots from mapBindings: 0 is the root RelativeLayout, 1 the flexbox and 2 the title;
     * the 4 passed up equals the number of slots G0 handles (0 to 3).
     */
    private EffectDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4, (TextView) bindings[2], (FlexboxLayout) bindings[1]);
        ((TextView) this.titleView).setTag(null);
        ((FlexboxLayout) this.summaryView).setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Routes a change in an observed object by slot: 0 effect list, 1 edit page, 2 summary
     * observable, 3 animation helper. A handler returns true only when it marked a bit, and
     * unknown slots return false.
     */
    @Override
    public final boolean G0(int localFieldId, int result, Object changedObject) {
        switch (localFieldId) {
            case 0:
                return setFilterRule((RuleEffectList) changedObject, result);
            case 1:
                return addEditRuleDetail((RuleEditPage) changedObject, result);
            case 2:
                return setEditRuleDetailName((StringObservable) changedObject, result);
            case 3:
                return setFilterRuleRow((AnimationHelper) changedObject, result);
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Variables 7 and 311 re-register their slot before the value is stored, so changes inside
        // the new object reach G0 and changes in the old one no longer do.
        if (7 == variableId) {
            updateRegistration(0, (RuleEffectList) obj);
            filterRule = (RuleEffectList) obj;
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            notifyPropertyChanged(7);
            requestRebind();
            return true;
        }
        if (311 == variableId) {
            updateRegistration(1, (RuleEditPage) obj);
            ruleEdit = (RuleEditPage) obj;
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            notifyPropertyChanged(311);
            requestRebind();
            return true;
        }
        // Variable 396 gets no registration, dirty bit or rebind, so setting it alone never
        // updates a view.
        if (396 == variableId) {
            viewModelBase = (AnimationHelper) obj;
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared in one locked step; any bit set while the views are
        // being updated waits for the next pass.
        long flags = 0;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RuleEffectList filterRule = (RuleEffectList) this.filterRule;
        RuleEditPage editRule = (RuleEditPage) this.ruleEdit;
        EffectDetailAttacher effectDetailAttacher_filterRule = null;
        boolean dbIndices = false;
        String rowsAffected = null;
        ObservableField<?> editRuleRuleName = null;
        // Bit 1 or 16: the attacher takes the current list. With no list the local attacher stays
        // null and the flexbox receives a null action.
        if ((flags & 17) != 0) {
            if (filterRule != null) {
                if (this.effectDetailAttacher == null) {
                    this.effectDetailAttacher = new EffectDetailAttacher();
                }
                effectDetailAttacher_filterRule = this.effectDetailAttacher;
                effectDetailAttacher_filterRule.ruleEffectList = filterRule;
            }
        }
        // 22 covers a new edit page (2), its action summary (4) and a full refresh. The summary observable is
        // re-registered each time, so a replaced observable is followed.
        if ((flags & 22) != 0) {
            // Example: a page whose summary is "x" gives rowsAffected "x" and dbIndices true; with
            // no page the observable is null, slot 2 is unregistered, and the title gets null text
            // and is hidden.
            if (editRule != null) {
                editRuleRuleName = editRule.actionSummary;
            }
            updateRegistration(2, editRuleRuleName);
            if (editRuleRuleName != null) {
                rowsAffected = (String) editRuleRuleName.get();
            }
            // The title is hidden when the summary is null or empty.
            dbIndices = !TextUtils.isEmpty(rowsAffected);
        }
        // Views are written only after all values are read, and only for dirty masks:
        // setVariable(311, page) alone gives flags 2, so 2 & 22 updates the title while 2 & 17 is
        // 0 and the flexbox is left alone.
        if ((flags & 22) != 0) {
            TextViewBindingAdapter.setText((TextView) this.titleView, rowsAffected);
            ViewBindings.setVisibleOrGone((TextView) this.titleView, dbIndices);
        }
        if ((flags & 17) != 0) {
            BindingAdapters.setViewAction((FlexboxLayout) summaryView, effectDetailAttacher_filterRule);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces all bits with 16 rather than adding to them; 16 is in both masks, so the next pass
     * rebinds the title and the flexbox.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    /**
     * Only a whole-object change (field 0) of the list counts; any other property id returns false
     * and marks nothing.
     */
    private boolean setFilterRule(RuleEffectList ruleEffectList, int FIELD) {
        if (FIELD != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean setFilterRuleRow(AnimationHelper animationHelper, int FIELD) {
        if (FIELD != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Slot 1 handler. A whole-object change marks bit 2. Property 67 marks the summary bit 4, because
     * the summary is read from this page.
     */
    private boolean addEditRuleDetail(RuleEditPage ruleEditPage, int FIELD) {
        if (FIELD == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (FIELD != 67) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
    }

    /**
     * Any whole change of the summary observable marks bit 4, so a new summary string reaches the
     * title on the next pass.
     */
    private boolean setEditRuleDetailName(StringObservable stringObservable, int FIELD) {
        if (FIELD != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Holds the list to apply and fills a FlexboxLayout when it is run as the view action set in
     * executeBindings.
     */
    public static final class EffectDetailAttacher implements ViewAction {
        public RuleEffectList ruleEffectList;

        @Override
        public final void onApply(@NonNull View view) {
            RuleEffectList ruleEffectList = this.ruleEffectList;
            FlexboxLayout flexboxLayout = (FlexboxLayout) view;
            boolean attachToRoot = true;
            LayoutInflater inflater = LayoutInflater.from(flexboxLayout.getContext());
            // Rows are added only into an empty flexbox, so repeated calls do not duplicate them;
            // once it has children, a later list adds nothing.
            if (flexboxLayout.getChildCount() <= 0) {
                for (RuleEffectItem item : (Iterable<RuleEffectItem>) ruleEffectList.effects.getValue()) {
                    // Inflated with attachToRoot true, so each row is added to the flexbox as it
                    // is created.
                    ViewDataBinding ruleEffectDetail = (CheckableItemBinding) ViewDataBinding.inflateInternal(
                            inflater, R.layout.rv_edit_rule_effect_detail_0_wrapper, flexboxLayout, attachToRoot, null);
                    // Every ManagedComponent of the list goes to the new row binding through a
                    // TargetConsumer with 0, before the item is set as variable 316 and bound.
                    ruleEffectList.streamComponents(ManagedComponent.class)
                            .forEach(new app.lifecycle.TargetConsumer(0, ruleEffectDetail));
                    ruleEffectDetail.setVariable(316, item);
                    item.bind(ruleEffectDetail, 0, true);
                }
            }
        }
    }
}
