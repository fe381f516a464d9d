/*
 * Binds a webhook rule list screen: a floating add button, a RecyclerView, a summary TextView and
 * a root ConstraintLayout whose size follows an AnimationHelper. The fragment variable supplies an
 * ObservableInt whose value hides or shows the summary, plus two helper objects, one that handles
 * the add button and one that sets up the list. Setters and G0 raise bits in mDirtyFlags and
 * request a rebind; r0 takes the bits and updates only the views whose mask overlaps them. D0's
 * bit 16 is part of every mask, so the first pass sets everything.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirotra.base.util.recyclerView.AdvancedLinearLayoutManager;
import com.mirotra.np.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import animation.AnimationHelper;
import adapters.BindingAdapters;
import app.binding2.ViewAction;
import app.binding2.ViewBindings;
import app.notification.RuleManager;
import app.notification2.FilterRuleEditActivity;
import app.rule2.HttpRequestConfig;
import app.rule2.Rule;
import app.ixvorio.WebhookRulesFragment;

public final class NotificationDetailBinding
        extends FloatSettings {
    
    public static final SparseIntArray sViewsWithIds;
    
    /**
     * Created once on the first pass that needs it and then reused, with only its fragment field
     * updated on later passes.
     */
    public DismissClickListener dismissListener;
    
    public ListSetupBinding listSetup;
    
    /**
     * Bit 1 is the fragment's ObservableInt, bit 2 the fragment, bit 4 the item, bit 8 the item's
     * field 344 and bit 16 the full rebind from D0.
     */
    public long mDirtyFlags = -1;
    
    public final ConstraintLayout rootLayout;
    
    public final TextView summaryView;
    
    static {
        sViewsWithIds = new SparseIntArray();
        // Gives the title view index 4 of the bindings array, after slots 0 to 3 read by the
        // constructor.
        sViewsWithIds.put(R.id.title, 4);
    }
    
    public NotificationDetailBinding(
            DataBindingComponent bindingComponent,
            View root) {
        // F0 is given a count of 5, so the array has slots 0 to 4.
        this(bindingComponent, root, F0(bindingComponent, root, 5, null, sViewsWithIds));
    }
    
    private NotificationDetailBinding(
            DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, (FloatingActionButton) bindings[3], (RecyclerView) bindings[1]);
        FloatingActionButton fab = (FloatingActionButton) bindings[3];
        RecyclerView recyclerView = (RecyclerView) bindings[1];
        fab.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.summaryView = (TextView) bindings[2];
        this.summaryView.setTag(null);
        recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Must come after the view fields are assigned because the rebind it starts reads them in
        // r0.
        this.D0();
    }
    
    @Override
    public final boolean B0() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        
        return false;
    }
    
    @Override
    public final void D0() {
        synchronized (this) {
            // Replacing the mask with 16 drops older bits; 16 lies in all three masks r0 tests, so
            // every view is set.
            this.mDirtyFlags = 16L;
        }
        
        this.I0();
    }
    
    private boolean onChangeAdapter(androidx.databinding.ObservableInt adapter, int fieldId) {
        if (fieldId != 0) return false;
        
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        
        return true;
    }
    
    private boolean onChangeFeature(WebhookRulesFragment feature, int fieldId) {
        if (fieldId != 0) return false;
        
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        
        return true;
    }
    
    private boolean onChangeItem(AnimationHelper item, int fieldId) {
        // fieldId 0 is a change of the whole item and 344 one specific property; both lead r0's
        // mask of 28 to recompute the size.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 344) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    
    // Marks the bindings that depend on the changed observable as dirty.
    @Override
    public final boolean G0(
            int localFieldId, int fieldId,
            Object object) {
        // Slot 0 is the ObservableInt registered inside r0, slot 1 the fragment and slot 2 the
        // item; others return false.
        switch (localFieldId) {
            case 0 :
                return this.onChangeAdapter((androidx.databinding.ObservableInt) object, fieldId);
            
            case 1 :
                return this.onChangeFeature((WebhookRulesFragment) object, fieldId);
            
            case 2 :
                return this.onChangeItem((AnimationHelper) object, fieldId);
        }
        
        return false;
    }
    
    @Override
    public final void r0() {
        long _dirtyFlags;
        
        synchronized (this) {
            _dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        
        WebhookRulesFragment feature = this.feature;
        AnimationHelper item = this.item;

        float scaled = 0.0f;

        int visibility = 0;

        DismissClickListener fragmentDismiss = null;
        ListSetupBinding fragmentSetupList = null;

        // 19 is bits 16, 2 and 1: the full rebind, a new fragment, or a change in the fragment's
        // ObservableInt.
        long flag19 = _dirtyFlags & 19L;

        if (flag19 != 0L) {
            androidx.databinding.ObservableInt adapter = null;

            if (feature != null) {
                adapter = feature.binder;
            }

            // Registers whatever ObservableInt the current fragment holds as local field 0, so
            // switching fragments moves the listener to the new one, and null unregisters it.
            K0(0, adapter);

            // A null fragment or ObservableInt gives 0, which leaves the summary visible.
            visibility = (adapter != null ? adapter.b : 0);

            // 18 leaves out bit 1, so a change only in the ObservableInt recomputes visibility
            // without touching the listeners; for example flags of 1 give 1 & 18 = 0.
            long flagHold = _dirtyFlags & 18L;

            // When the fragment is null these locals stay null, and the block below then sets a
            // null click listener and passes null to applyAction.
            if (flagHold != 0L && feature != null) {
                fragmentDismiss = this.dismissListener;
                if (fragmentDismiss == null) {
                    fragmentDismiss = new DismissClickListener();
                    this.dismissListener = fragmentDismiss;
                }
                fragmentDismiss.fragment = feature;

                fragmentSetupList = this.listSetup;
                if (fragmentSetupList == null) {
                    fragmentSetupList = new ListSetupBinding();
                    this.listSetup = fragmentSetupList;
                }

                fragmentSetupList.fragment = feature;
            }
        }

        // 28 is bits 16, 8 and 4, any change of the item or its field 344.
        long flag28 = 28L & _dirtyFlags;

        if (flag28 != 0L) {
            float[] points = (item != null ? item.points : null);
            if (points != null) {
                // Only reached with a non-null points array; otherwise scaled stays 0 and becomes
                // 0 after the multiply.
                scaled = ViewDataBinding.x0(points, 1);
            }
            // For example, if x0 returns 100f the size passed on is 70f.
            scaled *= 0.7f;
        }

        // batch finished

        if ((18L & _dirtyFlags) != 0L) {

            this.addButton.setOnClickListener(fragmentDismiss);
            BindingAdapters.applyAction(this.recyclerView, fragmentSetupList);
        }

        if (flag28 != 0L) {
            // Only the last argument, the scaled value, is given; the other five are null.
            ViewBindings.setMarginsAndSize(this.rootLayout, null, null, null, null, null, scaled);
        }

        if (flag19 != 0L) {
            // Visible only when the value is 0; a value of 3, for example, gives false and hides
            // the summary.
            ViewBindings.setVisibleOrGone(this.summaryView, visibility == 0);
        }
    }
    
    @Override
    public final boolean J0(int variableId, Object variable) {
        // Variable id 397 is the fragment and 396 the item; any other id returns false.
        if (397 == variableId) {
            setFeature((WebhookRulesFragment) variable);
            return true;
        }
        
        if (396 == variableId) {
            setItem((AnimationHelper) variable);
            return true;
        }
        
        return false;
    }
    
    @Override
    public void setItem(AnimationHelper item) {
        // Registers the item as local field 2 so its notifications reach onChangeItem through G0.
        K0(2, item);
        
        this.item = item;
        
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        
        q0(396);
        super.I0();
    }
    
    @Override
    public void setFeature(WebhookRulesFragment feature) {
        // Registers the fragment as local field 1; r0 separately registers its ObservableInt as
        // field 0.
        K0(1, feature);
        
        this.feature = feature;
        
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        
        // Announces variable 397 changed; the I0 call that follows makes r0 run with bit 2, which
        // passes both the 19 and 18 masks.
        q0(397);
        super.I0();
    }
    
    public static final class DismissClickListener
            implements View.OnClickListener {
        
        /**
         * Set by r0 before the listener is attached; onClick reads it without a null check.
         */
        public WebhookRulesFragment fragment;
        
        // Closes the dialog and opens the editor with a new rule holding one webhook action.
        @Override
        public final void onClick(View view) {
            WebhookRulesFragment frg = fragment;
            
            frg.dialog.dismiss();
            
            // The new rule's action array is replaced below with exactly one action carrying a
            // type code and a new HttpRequestConfig.
            Rule rule = RuleManager.INSTANCE.createRule();
            
            Rule.RuleAction action = new Rule.RuleAction();
            
            action.type = -1001;
            action.webhook = new HttpRequestConfig();
            
            rule.actions = new Rule.RuleAction[] {action};
            
            // Opens the editor for the new rule from the fragment's host with false and null as
            // the remaining arguments.
            FilterRuleEditActivity.launchEditor(frg.host, rule, false, null);
        }
    }
    
    public static final class ListSetupBinding
            implements ViewAction {
        
        /**
         * Set by r0 to the current fragment before BindingAdapters.applyAction passes the
         * RecyclerView here.
         */
        public WebhookRulesFragment fragment;
        
        @Override
        public final void onApply(View view) {
            WebhookRulesFragment frg = fragment;
            
            // The cast relies on applyAction being given this.recyclerView in r0.
            RecyclerView rv = (RecyclerView) view;
            
            // Each apply installs a new layout manager and hands the list the fragment's
            // rulesController as its adapter.
            rv.setLayoutManager(new AdvancedLinearLayoutManager());
            rv.setAdapter(frg.rulesController);
        }
    }
}
