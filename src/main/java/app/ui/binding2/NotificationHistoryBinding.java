/*
 * Binds a notification-history row: a FrameLayout wrapping an included ImageToggleBinding. The
 * AnimationHelper in ruleRow gives the start padding and top margin from its insets. The
 * AppListPage in ruleEffectItem gives elevation from its dragging flag. The AppListPage.DragState
 * in ruleEffectDetail gives visibility, vertical offset and the NotificationItem forwarded to the
 * included icon. r0 clears and applies the dirty bits and ends by calling s0 on the included
 * binding; B0 and D0 also consult it.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.mirotra.np.R;

import animation.AnimationHelper;
import adapters.ViewBindingAdapters;
import app.binding2.ViewBindings;
import app.model.indicator.InsetsSnapshot;
import app.notification.history.NotificationItem;
import app.settings.AppListPage;

public final class NotificationHistoryBinding extends RuleEffectBinding {

    // Field bindings
    public final ImageToggleBinding includedIcon;
    public final FrameLayout rootFrame;

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);

    public long dirtyFlags;

    static {
        // Declares one include under root slot 0: layout rv_include_notification_history_icon at
        // bindings index 1, the entry the constructor casts to ImageToggleBinding.
        sIncludes.a(0, new String[] {"rv_include_notification_history_icon"}, new int[] {1}, new int[] {R.layout.rv_include_notification_history_icon});
    }

    public NotificationHistoryBinding(androidx.databinding.DataBindingComponent component, View root) {
        // Passes 2 and sIncludes; the private constructor reads bindings[0] and bindings[1].
        this(component, root, ViewDataBinding.F0(component, root, 2, sIncludes, null));
    }

    private NotificationHistoryBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(root, component);

        // Replaced by 0x100 when D0 runs at the end of the constructor.
        dirtyFlags = -1L;

        includedIcon = (ImageToggleBinding) bindings[1];
        if (includedIcon != null) {
            includedIcon.k = this;
        }

        rootFrame = (FrameLayout) bindings[0];
        rootFrame.setTag(null);

        root.setTag(R.id.dataBinding, this);
        D0();
    }

    /**
     * Slots are 0 AnimationHelper, 1 AppListPage, 2 InsetsSnapshot and 3 NotificationItem. Field 0
     * sets 1<<slot, and each listed property id sets one bit that feeds particular masks in r0.
     * Any other pair returns false.
     */
    @Override
    public final boolean G0(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
        case 0: {
                AnimationHelper rule = (AnimationHelper) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                else if (fieldId == 149) {
                    // Rule property 149 sets the insets bit 0x4, which reruns the inset read and
                    // both the padding and margin writes.
                    synchronized(this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
        case 1: {
                AppListPage ruleEffect = (AppListPage) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                else if (fieldId == 161) {
                    // 161 sets 0x20, which feeds only the elevation mask 0x122.
                    synchronized(this) {
                        dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
        case 2: {
                InsetsSnapshot listeners = (InsetsSnapshot) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                else if (fieldId == 389) {
                    // 389 sets 0x40, used only by the top-margin mask 0x145; 352 below sets 0x80,
                    // used only by the start-padding mask 0x185.
                    synchronized(this) {
                        dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                else if (fieldId == 352) {
                    synchronized(this) {
                        dirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            }
        case 3: {
                NotificationItem item = (NotificationItem) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void r0() {
        long dirty;
        // Copies and clears the flags under the lock, so bits set while views are written wait for
        // the next pass.
        synchronized(this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        AnimationHelper rule = this.ruleRow;
        AppListPage ruleEffect = this.ruleEffectItem;
        AppListPage.DragState ruleEffectDetail = this.ruleEffectDetail;
        float translationY = 0.0F;
        float leftInset;
        float topMargin;

        // 0x1c5 is the union of the top-margin mask 0x145 and the padding mask 0x185. Both hold
        // full rebind 0x100, rule bit 0x1 and insets bit 0x4.
        if ((0x1c5L & dirty) != 0L) {
            // The top margin is insets top plus rule.dpToPx(42): with top 24 and a dpToPx result
            // of 42 it is 66. Null insets leave only the dpToPx part, and a null rule gives 0.
            long topMarginDirty = dirty & 0x145L;
            // read ruleEffectDetail.dpToPx(42.0F)
            float dpToPx = topMarginDirty != 0L && rule != null ? rule.dpToPx(42.0F) : 0.0F;
            InsetsSnapshot listeners;
            if (rule != null) {
                // read rule.listeners
                listeners = rule.insets;
            } else {
                listeners = null;
            }

            // Hands the current insets, possibly null, to K0 as slot 2, which G0 maps to 0x4, 0x40
            // and 0x80.
            K0(2, listeners);

            // read rule.listeners.mirroredLeft
            leftInset = (dirty & 0x185L) != 0L && listeners != null ? listeners.mirroredLeft : 0.0F;
            // read rule.listeners.top + rule.dpToPx(42.0F)
            topMargin = topMarginDirty != 0L ? (listeners != null ? listeners.top : 0.0F) + dpToPx : 0.0F;
        } else {
            topMargin = 0.0F;
            leftInset = 0.0F;
        }
        // 0x122 covers item bit 0x2, its dragging property 0x20 and full rebind.
        long elevationDirty = dirty & 0x122L;
        int margin;
        if (elevationDirty != 0L) {
            boolean dragging;
            if (ruleEffect != null) {
                // read ruleEffect.dragging
                dragging = ruleEffect.dragging;
            } else {
                dragging = false;
            }
            if (elevationDirty != 0L) {
                dirty |= dragging ? 1024L : 512L;
            }
            // Dragging gives elevation -1, otherwise 0; a null ruleEffect counts as not dragging.
            if (dragging) {
                margin = -1;
            } else {
                margin = 0;
            }
        } else {
            margin = 0;
        }
        // 0x118 covers the detail setter bit 0x10, the item bit 0x8 and full rebind.
        long itemDirty = dirty & 0x118L;
        NotificationItem item;
        boolean visible;
        if (itemDirty != 0L) {
            if ((dirty & 0x110L) != 0L) {
                // The row is shown only while a DragState is set, and its offset becomes the
                // translation. Without one, setVisibleOrGone gets false and the translation stays
                // 0.
                visible = ruleEffectDetail != null;
                if (ruleEffectDetail != null) {
                    // read ruleEffectDetail.offset
                    translationY = ruleEffectDetail.offset;
                }
            } else {
                visible = false;
            }
            if (ruleEffectDetail != null) {
                // read ruleEffectDetail.item
                item = ruleEffectDetail.item;
            } else {
                item = null;
            }
            // Passes the drag state's item, or null, to K0 as slot 3, the NotificationItem case in
            // G0.
            K0(3, item);
        } else {
            visible = false;
            item = null;
        }

        if ((dirty & 0x101L) != 0L) {
            // Bit 0x1 or full rebind pushes the rule into the included binding; the item follows
            // under 0x118.
            includedIcon.setViewModel(rule);
        }
        if (itemDirty != 0L) {
            includedIcon.setItem(item);
        }
        if ((0x100L & dirty) != 0L) {
            // Bit 0x100 is set only by D0 in this class, so setChecked(true) runs only on a full
            // rebind.
            includedIcon.setChecked(true);
        }
        if ((dirty & 0x110L) != 0L) {
            ViewBindings.setVisibleOrGone(rootFrame, visible);
            // Translation is written only when ViewDataBinding.l is at least 11; elevation below
            // needs at least 21.
            if (ViewDataBinding.l >= 11) {
                rootFrame.setTranslationY(translationY);
            }
        }
        if ((dirty & 0x122L) != 0L && ViewDataBinding.l >= 21) {
            rootFrame.setElevation(margin);
        }
        if ((dirty & 0x185L) != 0L) {
            ViewBindingAdapters.setPaddingStart(rootFrame, leftInset);
        }
        if ((dirty & 0x145L) != 0L) {
            ViewBindings.setMarginsAndSize(rootFrame, null, null, null, null, null, topMargin);
        }
        // Called on every pass, whether or not any bit was set.
        includedIcon.s0();
    }

    @Override
    public final boolean B0() {
        // Pending bits here or in the included binding both count as work.
        synchronized(this) {
                if (dirtyFlags != 0L) {
                    return true;
                }
        }
        if (includedIcon.B0()) {
            return true;
        }
        return false;
    }

    @Override
    public final void D0() {
        // 0x100 is in every r0 mask, so this forces a full rebind; the included binding's D0 is
        // called before I0.
        synchronized(this) {
            dirtyFlags = 0x100L;
        }
        includedIcon.D0();
        I0();
    }

    @Override
    public final boolean J0(int variableId, Object variable) {
        // Ids 396, 387 and 294 go to the matching setter and return true; any other id returns
        // false.
        switch (variableId) {
        case 396:
            {
                setRuleRow((AnimationHelper) variable);
                return true;
            }
        case 387:
            {
                setRuleEffectItem((AppListPage) variable);
                return true;
            }
        case 294:
            {
                setRuleEffectDetail((AppListPage.DragState) variable);
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setRuleEffectDetail(AppListPage.DragState ruleEffectDetail) {

        // Unlike the other setters it does not call K0, and G0 has no DragState case. The offset
        // and item are therefore reread only after this setter sets 0x10 or a full rebind.
        this.ruleEffectDetail = ruleEffectDetail;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        q0(294);
        I0();
    }

    @Override
    public final void setRuleEffectItem(AppListPage ruleEffect) {

        // Passes the page to K0 as slot 1 before storing it; G0 maps that slot's field 0 to 0x2
        // and 161 to 0x20.
        K0(1, ruleEffect);
        this.ruleEffectItem = ruleEffect;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        q0(387);
        I0();
    }

    @Override
    public final void setRuleRow(AnimationHelper rule) {

        // Slot 0 in G0 maps field 0 to 0x1 and 149 to 0x4, which reruns the inset reads.
        K0(0, rule);
        this.ruleRow = rule;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        q0(396);
        I0();
    }

}
