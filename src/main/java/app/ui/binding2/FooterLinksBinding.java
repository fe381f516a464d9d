/*
 * Shows two footer entries from the RuleGroup held by the bound ConditionModel handler, each as a
 * TextView with text and an optional click action. If an entry's link (footerLink or footerLink1)
 * is non-empty, the view shows the text converted by StringUtils.toDisplayText and opens the link
 * through UriUtils.toUrlAction. If the link is empty, the raw text is shown and the click listener
 * is set to null. Handler changes and invalidateAll raise bits 2, 4 and 8. executeBindings
 * converts link emptiness into further bits, and those bits decide which texts and actions are
 * computed before both views are written.
 */
package app.ui.binding2;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.condition.ConditionModel;
import animation.AnimationHelper;
import app.text.StringUtils;
import com.mirotra.base.util.ClickAction;
import com.mirotra.base.util.UriUtils;
import com.mirotra.np.R;
import rules.RuleGroup;

public final class FooterLinksBinding extends ItemBinding2 {

    /**
     * Bit 1 is an item change, bit 2 a new or fully changed handler, bit 4 handler property 312,
     * and bit 8 invalidateAll; bits 16 to 2048 are only set inside executeBindings to choose
     * branches.
     */
    public long dirtyFlags;
    public final TextView primaryLinkView;
    public final TextView secondaryLinkView;

    public FooterLinksBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private FooterLinksBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 matches the two local field ids that G0 routes: 0 for the item and 1 for
        // the handler.
        super(2, root, bindingComponent);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        primaryLinkView = (TextView) bindings[1];
        primaryLinkView.setTag(null);
        secondaryLinkView = (TextView) bindings[2];
        secondaryLinkView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones starting value with bit 8, which falls inside the mask 14 that
        // executeBindings checks.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ConditionModel handler = (ConditionModel) this.handler;
        boolean footerLinkEmpty = false;
        // Mask 14 covers bits 2, 4 and 8 but not bit 1, so a change reported for the item alone
        // does not update either view.
        long conditionDirty = dirtyFlags & 14L;
        RuleGroup ruleGroup;
        String footerLink1;
        String footerLink;
        boolean footerLink1Empty;
        if (conditionDirty != 0L) {
            if (handler != null) {
                ruleGroup = handler.group;
            } else {
                ruleGroup = null;
            }
            if (ruleGroup != null) {
                footerLink1 = ruleGroup.footerLink1;
                footerLink = ruleGroup.footerLink;
            } else {
                footerLink1 = null;
                footerLink = null;
            }
            footerLink1Empty = TextUtils.isEmpty(footerLink1);
            footerLinkEmpty = TextUtils.isEmpty(footerLink);
            // Mark which text / click branches are needed below
            if (conditionDirty != 0L) {
                // Example: if footerLink1 is empty, bits 128 and 2048 are set, so the secondary
                // view gets the raw footerText1 and a null action; if it is non-empty, bits 64 and
                // 1024 lead to formatted text and a URL action.
                if (footerLink1Empty) {
                    dirtyFlags |= 128L;
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 64L;
                    dirtyFlags |= 1024L;
                }
            }
            if ((dirtyFlags & 14L) != 0L) {
                if (footerLinkEmpty) {
                    dirtyFlags |= 32L;
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 16L;
                    dirtyFlags |= 256L;
                }
            }
        } else {
            ruleGroup = null;
            footerLink1 = null;
            footerLink = null;
            footerLink1Empty = false;
        }
        CharSequence footerText1;
        CharSequence formattedText1;
        // Mask 192 is bit 64 or bit 128, so footerText1 is read in either case, but it is
        // formatted only when bit 64 marks a non-empty link.
        if ((dirtyFlags & 192L) != 0L) {
            if (ruleGroup != null) {
                footerText1 = ruleGroup.footerText1;
            } else {
                footerText1 = null;
            }
            if ((dirtyFlags & 64L) != 0L) {
                formattedText1 = StringUtils.toDisplayText(footerText1);
            } else {
                formattedText1 = null;
            }
        } else {
            footerText1 = null;
            formattedText1 = null;
        }
        CharSequence footerText;
        CharSequence formattedText;
        // Mask 768 mirrors the block above for the primary entry: bit 256 means footerLink is
        // non-empty and bit 512 means it is empty.
        if ((dirtyFlags & 768L) != 0L) {
            if (ruleGroup != null) {
                footerText = ruleGroup.footerText;
            } else {
                footerText = null;
            }
            if ((dirtyFlags & 256L) != 0L) {
                formattedText = StringUtils.toDisplayText(footerText);
            } else {
                formattedText = null;
            }
        } else {
            footerText = null;
            formattedText = null;
        }
        // Actions are built only for non-empty links; bit 1024 is the secondary link and bit 16
        // the primary link.
        ClickAction secondaryAction = (dirtyFlags & 1024L) != 0L ? UriUtils.toUrlAction(footerLink1) : null;
        ClickAction primaryAction = (dirtyFlags & 16L) != 0L ? UriUtils.toUrlAction(footerLink) : null;
        long bindDirty = dirtyFlags & 14L;
        // For a non-empty link the raw text is replaced by its formatted version; for an empty
        // link the action is forced back to null.
        if (bindDirty != 0L) {
            if (footerLinkEmpty) {
                primaryAction = null;
            }
            if (!footerLink1Empty) {
                footerText1 = formattedText1;
            }
            if (!footerLinkEmpty) {
                footerText = formattedText;
            }
            if (footerLink1Empty) {
                secondaryAction = null;
            }
        } else {
            footerText = null;
            secondaryAction = null;
            footerText1 = null;
            primaryAction = null;
        }
        if (bindDirty != 0L) {
            // The primary view pairs footerText with footerLink, and the secondary view pairs
            // footerText1 with footerLink1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(primaryLinkView, footerText);
            primaryLinkView.setOnClickListener(primaryAction);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(secondaryLinkView, footerText1);
            secondaryLinkView.setOnClickListener(secondaryAction);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns bit 8 rather than OR-ing it, which drops any bits already pending; bit 8
            // alone is enough to redo both views.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean G0(int localFieldId, int fieldId, Object object) {
        // Local field 0 is the item and local field 1 is the handler, matching the
        // updateRegistration id used in setVariable.
        switch (localFieldId) {
            case 0:
                return onChangeItem((AnimationHelper) object, fieldId);
            case 1:
                return onChangeHandler((ConditionModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItem(AnimationHelper itemModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHandler(ConditionModel conditionModel, int fieldId) {
        // Field id 0 reports a change to the whole handler and sets bit 2; only property 312 sets
        // bit 4; any other property is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId != 312) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Variable 396 stores the item without registering it or raising a flag, so setting it
        // alone does not trigger a rebind.
        if (396 == variableId) {
            item = (AnimationHelper) value;
            return true;
        } else if (358 != variableId) {
            return false;
        } else {
            ConditionModel conditionModel = (ConditionModel) value;
            // Registering the handler at local field 1 routes its property change callbacks to
            // onChangeHandler.
            updateRegistration(1, conditionModel);
            handler = conditionModel;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(358);
            requestRebind();
            return true;
        }
    }
}
