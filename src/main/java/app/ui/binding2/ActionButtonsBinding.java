/*
 * Keeps a rule-list layout in step with two models. The AnimationHelper in ruleRow sets three
 * things: the frame's side padding; the bottom LinearLayout's visibility, margins and background;
 * and the RecyclerView's margin, scale and translation. The RuleEditPage in ruleList sets the
 * three buttons' click listeners and the secondary button's visibility. J0 stores variables 176,
 * 396 and 311 and sets their bits. G0 turns a (slot, field id) pair into a bit. r0 takes and
 * clears the bits and rewrites only the properties whose masks intersect them. D0 sets 0x200000,
 * present in every r0 mask, which forces a full rebind.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import animation.AnimationHelper;
import adapters.ViewBindingAdapters;
import app.binding2.DimStatusBarBinding;
import app.binding2.ShapeBackgroundBinder;
import app.binding2.ViewBindings;
import app.model.indicator.InsetsSnapshot;
import app.model.indicator.LazyBindingCache;
import app.model.webhook.AppPickerViewModel;
import app.model.webhook.ContactViewModel;
import app.model.webhook.RuleActionsPage;
import app.model.webhook.RuleAdvancedPage;
import app.model.webhook.RuleEditPage;
import app.model.webhook.RuleIntroPage;
import app.model.webhook.RuleOptionsPage;
import app.model.webhook.TextConditionPage;
import app.model.webhook.TimeRangePage;
import app.rules.ui.ClickHandler;
import app.ui.callback.ClickDispatcher;
import animation2.Animation;

import com.mirotra.np.R;

/**
 * container, frame, recyclerView, ruleRow, ruleList and ruleItem are used here but not declared,
 * so they come from RuleListBinding.
 */
public final class ActionButtonsBinding extends RuleListBinding implements ClickDispatcher.ClickCallback {

    // Field bindings
    public final Button btnPrimary;
    public final Button btnSecondary;
    public final Button btnTertiary;
    /**
     * Built in the constructor with this binding as its callback and 1. It is attached to frame
     * only when r0 sees the full-rebind bit 0x200000.
     */
    public final ClickDispatcher mCallback;

    // Dirty flags of the bound variables and observed fields
    public long dirtyFlags;

    public ActionButtonsBinding(androidx.databinding.DataBindingComponent component, View root) {
        // Passes 6, the number of slots the private constructor reads (bindings[0] to
        // bindings[5]).
        this(component, root, ViewDataBinding.F0(component, root, 6, null, null));
    }

    private ActionButtonsBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The superclass takes the LinearLayout from slot 2, the FrameLayout from slot 0 and the
        // RecyclerView from slot 1, an order unlike the array's.
        super(component, root, (LinearLayout) bindings[2], (FrameLayout) bindings[0],
                (RecyclerView) bindings[1]);

        // Bit layout: slot n of G0 with field 0 sets 1<<n (0x1 to 0x2000). Single properties use
        // 0x4000 to 0x100000. 0x200000 means full rebind. 0x400000 and 0x800000 appear only on
        // r0's local copy. The -1 here is replaced by D0 at the end of the constructor.
        dirtyFlags = -1L;

        container.setTag(null);

        btnPrimary = (Button) bindings[3];
        btnPrimary.setTag(null);

        btnSecondary = (Button) bindings[4];
        btnSecondary.setTag(null);

        btnTertiary = (Button) bindings[5];
        btnTertiary.setTag(null);

        frame.setTag(null);

        recyclerView.setTag(null);

        // Stores this binding on the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        // Created before D0 so the listener exists when a rebind carrying 0x200000 reaches
        // frame.setOnClickListener in r0.
        mCallback = new ClickDispatcher(this, 1);
        D0();
    }

    /**
     * G0 maps a slot and field id to one dirty bit and returns true only for a listed pair. The
     * slots match the first argument given to K0 and M0 in r0 and J0, for example slot 1 for
     * InsetsSnapshot and slot 13 for ObservableBoolean. Field 0 sets 1<<slot: slot 10 gives 1<<10
     * = 0x400.
     */
    @Override
    public final boolean G0(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
        case 0: {
                ContactViewModel contact = (ContactViewModel) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        case 1: {
                InsetsSnapshot listeners = (InsetsSnapshot) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                else if (fieldId == 352) {
                    // 352 sets 0x4000, which only the left-padding mask 0x204102 contains. 105
                    // below sets 0x8000, used only by the right-padding mask 0x208102.
                    synchronized(this) {
                        dirtyFlags |= 0x4000L;
                    }
                    return true;
                }
                else if (fieldId == 105) {
                    synchronized(this) {
                        dirtyFlags |= 0x8000L;
                    }
                    return true;
                }
                return false;
            }
        case 2: {
                AppPickerViewModel picker = (AppPickerViewModel) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
        case 3: {
                TimeRangePage range = (TimeRangePage) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
        case 4: {
                LazyBindingCache childSource = (LazyBindingCache) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
        case 5: {
                RuleAdvancedPage page = (RuleAdvancedPage) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
        case 6: {
                InsetsSnapshot pendingListeners = (InsetsSnapshot) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                else if (fieldId == 41) {
                    // 41 sets 0x10000, which feeds the margin mask 0x210140 alone.
                    synchronized(this) {
                        dirtyFlags |= 0x10000L;
                    }
                    return true;
                }
                return false;
            }
        case 7: {
                RuleOptionsPage options = (RuleOptionsPage) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            }
        case 8: {
                AnimationHelper rule = (AnimationHelper) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x100L;
                    }
                    return true;
                }
                else if (fieldId == 149) {
                    // These rule properties reuse the field-0 bits of slots 1, 4 and 6 (0x2, 0x10,
                    // 0x40). That reruns the insets, child-source and animated-insets branches,
                    // which reread rule.insets, rule.childSource and rule.animateInsets.
                    synchronized(this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                else if (fieldId == 21) {
                    synchronized(this) {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                else if (fieldId == 22) {
                    synchronized(this) {
                        dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
        case 9: {
                RuleIntroPage intro = (RuleIntroPage) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            }
        case 10: {
                RuleEditPage ruleEdit = (RuleEditPage) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x400L;
                    }
                    return true;
                }
                else if (fieldId == 225) {
                    // 225 sets 0x20000 (primary listener) and 152 sets 0x40000 (modified and
                    // secondary visibility). 226 sets 0x80000 (secondary listener and modified),
                    // and 270 sets 0x100000, which only recomputes modified and the tertiary
                    // listener.
                    synchronized(this) {
                        dirtyFlags |= 0x20000L;
                    }
                    return true;
                }
                else if (fieldId == 152) {
                    synchronized(this) {
                        dirtyFlags |= 0x40000L;
                    }
                    return true;
                }
                else if (fieldId == 226) {
                    synchronized(this) {
                        dirtyFlags |= 0x80000L;
                    }
                    return true;
                }
                else if (fieldId == 270) {
                    synchronized(this) {
                        dirtyFlags |= 0x100000L;
                    }
                    return true;
                }
                return false;
            }
        case 11: {
                RuleActionsPage actionsPage = (RuleActionsPage) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
            }
        case 12: {
                TextConditionPage textCondition = (TextConditionPage) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                return false;
            }
        case 13: {
                androidx.databinding.ObservableBoolean observable = (androidx.databinding.ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x2000L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * r0 runs in two groups. First it computes rule-derived values in the branches under 0x21e152,
     * then edit-page values under 0x3e0400. After that it writes each view property only if its
     * own mask meets the snapshot; values from a skipped branch stay 0, false or null but are not
     * written.
     */
    @Override
    public final void r0() {
        long dirty;
        // Copies and clears the flags under the lock, so bits set while views are being written
        // wait for the next pass instead of being lost by the clear.
        synchronized(this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        AnimationHelper rule = this.ruleRow;
        RuleEditPage ruleEditPage = this.ruleList;
        float smallMargin = 0.0F;
        float rightInset;
        float leftInset;
        float scale;
        float translationY;
        float containerMargin;
        float listMargin;
        boolean containerVisible;

        // 0x21e152 is the union of the five rule masks. It holds 0x2, 0x10, 0x40, 0x100, 0x2000,
        // 0x4000, 0x8000, 0x10000 and 0x200000, so a change to any of these enters this block.
        if ((0x21e152L & dirty) != 0L) {

            if ((0x20c102L & dirty) != 0L) {
                InsetsSnapshot listeners;
                if (rule != null) {
                    // read rule.listeners
                    listeners = rule.insets;
                } else {
                    listeners = null;
                }

                // Passes the current insets, possibly null, to K0 as slot 1, the slot G0 maps to
                // 0x2, 0x4000 and 0x8000.
                K0(1, listeners);

                // Each side is read only under its own mask. For a snapshot of just 0x4000,
                // leftInset becomes mirroredLeft while rightInset stays 0, and the right padding
                // is not written since 0x208102 is clear.
                rightInset = (dirty & 0x208102L) != 0L && listeners != null ? listeners.mirroredRight : 0.0F;
                leftInset = (dirty & 0x204102L) != 0L && listeners != null ? listeners.mirroredLeft : 0.0F;
            } else {
                leftInset = 0.0F;
                rightInset = 0.0F;
            }
            if ((dirty & 0x200110L) != 0L) {
                LazyBindingCache childSource;
                float defaultTranslation;
                if (rule != null) {
                    // read rule.childSource
                    childSource = rule.childSource;
                    // The 16dp translation is the second value blended by the animation below.
                    defaultTranslation = rule.dpToPx(16.0F);
                } else {
                    childSource = null;
                    defaultTranslation = 0.0F;
                }

                // Slot 4 is the LazyBindingCache case in G0, which sets 0x10 for field 0.
                M0(4, childSource);

                Animation animation;
                if (childSource != null) {
                    // The animation, if any, is looked up in the child cache under
                    // R.id.a_predicate_back.
                    animation = (Animation) childSource.get(R.id.a_predicate_back);
                } else {
                    animation = null;
                }

                if (animation != null) {
                    scale = animation.blendIntFloat(1, 0.96F);
                    translationY = animation.blendIntFloat(0, defaultTranslation);
                } else {
                    // With no rule, cache or animation, both scale and translation are 0, and
                    // those zeros are written to the RecyclerView.
                    translationY = 0.0F;
                    scale = 0.0F;
                }
            } else {
                translationY = 0.0F;
                scale = 0.0F;
            }
            if ((dirty & 0x210140L) != 0L) {
                InsetsSnapshot pendingListeners;
                float margin;
                float largeMargin;
                if (rule != null) {
                    // read rule.pendingListeners
                    pendingListeners = rule.animateInsets;
                    margin = rule.dpToPx(8.0F);
                    largeMargin = rule.dpToPx(96.0F);
                } else {
                    pendingListeners = null;
                    largeMargin = 0.0F;
                    margin = 0.0F;
                }

                // Slot 6 maps field 0 to 0x40 and property 41 to 0x10000 in G0.
                K0(6, pendingListeners);

                float bottomInset = 0.0F;
                if (pendingListeners != null) {
                    // read rule.pendingListeners.bottom
                    bottomInset = pendingListeners.bottom;
                }

                // Both margins add the animated bottom inset. For example, if rule.dpToPx gives 8
                // and 96 and bottom is 48, the container margin is 56 and the list margin 144.
                containerMargin = margin + bottomInset;
                listMargin = largeMargin + bottomInset;
                // Only set here. The background branch mask 0x200100 is a subset of this branch's
                // mask 0x210140, so smallMargin is always computed before it is used.
                smallMargin = margin;
            } else {
                listMargin = 0.0F;
                containerMargin = 0.0F;
            }
            if ((dirty & 0x202100L) != 0L) {
                androidx.databinding.ObservableBoolean observable;
                if (rule != null) {
                    // read rule.observable
                    observable = rule.observable;
                } else {
                    observable = null;
                }

                // Slot 13 sets 0x2000, which with 0x100 and 0x200000 makes up the visibility mask
                // 0x202100.
                K0(13, observable);

                // read !rule.observable.b
                containerVisible = !(observable != null ? observable.b : false);
            } else {
                // The container is visible unless observable.b is true; a null rule or observable
                // leaves it visible.
                containerVisible = false;
            }
        } else {
            containerVisible = false;
            leftInset = 0.0F;
            rightInset = 0.0F;
            translationY = 0.0F;
            listMargin = 0.0F;
            containerMargin = 0.0F;
            scale = 0.0F;
            smallMargin = 0.0F;
        }

        ClickHandler ruleClickHandler;
        app.prefs.items.ClickHandler actionClickHandler;
        boolean modified;
        // 0x3e0400 holds the edit-page bit 0x400, its four property bits and full rebind. None of
        // the rule bits are included, so this group is independent of the first.
        if ((0x3e0400L & dirty) != 0L) {
            // 0x3c0400 leaves out 0x20000 (225), since the primary listener does not depend on
            // modified.
            long modifiedDirty = dirty & 0x3c0400L;
            if (modifiedDirty != 0L) {
                if (ruleEditPage != null) {
                    // read ruleEdit.modified
                    modified = ruleEditPage.modified;
                } else {
                    modified = false;
                }
                if (modifiedDirty != 0L) {
                    // Records the branch on the local copy. Modified gives 0x800000, choosing
                    // actionClickListener for the tertiary button; unmodified gives 0x400000,
                    // choosing clickHandler. A null page counts as unmodified.
                    if (modified) {
                        dirty |= 0x800000L;
                    } else {
                        dirty |= 0x400000L;
                    }
                }
            } else {
                modified = false;
            }
            // clickHandler is read under 0x280400 and descriptionClickHandler under 0x220400. A
            // null page yields null for both.
            if ((dirty & 0x280400L) != 0L && ruleEditPage != null) {
                // read ruleEdit.ruleClickHandler
                ruleClickHandler = ruleEditPage.clickHandler;
            } else {
                ruleClickHandler = null;
            }
            // read ruleEdit.actionClickHandler
            actionClickHandler = (dirty & 0x220400L) != 0L && ruleEditPage != null ? ruleEditPage.descriptionClickHandler : null;
        } else {
            ruleClickHandler = null;
            modified = false;
            actionClickHandler = null;
        }
        // read ruleEdit.clickListener
        View.OnClickListener tertiaryListener = (dirty & 0x800000L) != 0L && ruleEditPage != null ? ruleEditPage.actionClickListener : null;
        // When unmodified, clickHandler is reread even if 0x280400 is clear. For example, a
        // snapshot of only 0x100000 still gives the tertiary button a current handler.
        if ((dirty & 0x400000L) != 0L && ruleEditPage != null) {
            ruleClickHandler = ruleEditPage.clickHandler;
        }
        // read ruleEdit.modified ? ruleEdit.clickListener : ruleEdit.ruleClickHandler
        long tertiaryDirty = dirty & 0x3c0400L;
        // With the modified bits clear, the tertiary value is not written at all, so setting it to
        // null here has no effect on the button.
        if (tertiaryDirty != 0L) {
            if (!modified) {
                tertiaryListener = ruleClickHandler;
            }
        } else {
            tertiaryListener = null;
        }

        if ((0x202100L & dirty) != 0L) {
            // Shows the container or hides it through setVisibleOrGone, according to the value
            // computed from observable.b.
            ViewBindings.setVisibleOrGone(container, containerVisible);
        }
        if ((0x210140L & dirty) != 0L) {
            // The container and list margins are written together, both under 0x210140.
            ViewBindingAdapters.setBottomMargin(container, containerMargin);
            ViewBindingAdapters.setBottomMargin(recyclerView, listMargin);
        }
        if ((0x200100L & dirty) != 0L) {
            LinearLayout container = this.container;
            // smallMargin is passed in two positions, with the color ViewDataBinding.w0 returns
            // for R.color.backgroundVibrant on the container.
            ShapeBackgroundBinder.applyShapeBackground(container, null, smallMargin, smallMargin, 0.0F, 0.0F, null, 0.0F, 0.0F, 0.0F,
                    ViewDataBinding.w0(R.color.backgroundVibrant, container));
        }
        if ((dirty & 0x220400L) != 0L) {
            btnPrimary.setOnClickListener(actionClickHandler);
        }
        if ((0x240400L & dirty) != 0L) {
            // The secondary button is shown only while the page is modified.
            ViewBindings.setVisibleOrGone(btnSecondary, modified);
        }
        if ((dirty & 0x280400L) != 0L) {
            btnSecondary.setOnClickListener(ruleClickHandler);
        }
        if (tertiaryDirty != 0L) {
            btnTertiary.setOnClickListener(tertiaryListener);
        }
        // Bit 0x200000 is set only by D0, so the frame listener and setDimStatusBar are applied
        // once per full rebind.
        if ((0x200000L & dirty) != 0L) {
            frame.setOnClickListener(mCallback);
            DimStatusBarBinding.setDimStatusBar(recyclerView);
        }
        if ((dirty & 0x204102L) != 0L) {
            ViewBindingAdapters.setPaddingLeft(frame, leftInset);
        }
        if ((dirty & 0x208102L) != 0L) {
            ViewBindingAdapters.setPaddingRight(frame, rightInset);
        }
        // Scale and translation are written only when ViewDataBinding.l is at least 11; otherwise
        // the computed values are dropped.
        if ((dirty & 0x200110L) != 0L && ViewDataBinding.l >= 11) {
            recyclerView.setScaleX(scale);
            recyclerView.setScaleY(scale);
            recyclerView.setTranslationY(translationY);
        }
    }

    /**
     * Reports pending work when any dirty bit is set.
     */
    @Override
    public final boolean B0() {
        synchronized(this) {
                if (dirtyFlags != 0L) {
                    return true;
                }
                return false;
        }
    }

    /**
     * Assigns rather than ORs, discarding pending bits; this loses nothing because 0x200000 is in
     * every r0 mask. It then calls I0.
     */
    @Override
    public final void D0() {
        synchronized(this) {
            dirtyFlags = 0x200000L;
        }
        I0();
    }

    /**
     * Only ids 176, 396 and 311 store the value, pass it to K0 in slots 7, 8 and 10, set its bit
     * and call q0 with the id, then I0. The other listed ids only cast the value, which throws
     * ClassCastException on a wrong type, and return true. Unknown ids return false.
     */
    @Override
    public final boolean J0(int variableId, Object variable) {
        switch (variableId) {
        case 397:
            {
                ContactViewModel contact = (ContactViewModel) variable;
                return true;
            }
        case 27:
            {
                AppPickerViewModel picker = (AppPickerViewModel) variable;
                return true;
            }
        case 377:
            {
                TimeRangePage range = (TimeRangePage) variable;
                return true;
            }
        case 306:
            {
                RuleAdvancedPage page = (RuleAdvancedPage) variable;
                return true;
            }
        case 176:
            {
                RuleOptionsPage options = (RuleOptionsPage) variable;
                K0(7, options);
                // Stored in ruleItem, which onItemClick reads.
                this.ruleItem = options;
                synchronized(this) {
                    dirtyFlags |= 0x80L;
                }
                q0(176);
                I0();
                return true;
            }
        case 396:
            {
                AnimationHelper rule = (AnimationHelper) variable;
                // Bit 0x100 is in every rule mask, so a new rule reruns all first-group branches.
                K0(8, rule);
                this.ruleRow = rule;
                synchronized(this) {
                    dirtyFlags |= 0x100L;
                }
                q0(396);
                I0();
                return true;
            }
        case 138:
            {
                RuleIntroPage intro = (RuleIntroPage) variable;
                return true;
            }
        case 311:
            {
                RuleEditPage ruleEditPage = (RuleEditPage) variable;
                // Bit 0x400 is in every edit-page mask, so a new page rereads modified, the
                // handlers and the listener.
                K0(10, ruleEditPage);
                this.ruleList = ruleEditPage;
                synchronized(this) {
                    dirtyFlags |= 0x400L;
                }
                q0(311);
                I0();
                return true;
            }
        case 364:
            {
                RuleActionsPage actionsPage = (RuleActionsPage) variable;
                return true;
            }
        case 370:
            {
                TextConditionPage textCondition = (TextConditionPage) variable;
                return true;
            }
        }
        return false;
    }

    // =====================================
    // BaseView listeners
    // =====================================

    @Override
    public final void onItemClick(int index, View view) {
        // Reads the options page stored by J0 for id 176; nothing happens when none is set.
        RuleOptionsPage options = this.ruleItem;
        if (options != null) {
            options.getClass();
        }
    }
}
