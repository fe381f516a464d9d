/*
 * Binds an AnimationHelper item and a RuleEffectItem status to a card with a check icon, two text
 * views and an icon frame, inside a container that may sit in a flexbox. Observables reached
 * through the two variables are registered in numbered slots. onFieldChange turns each change into
 * a bit in dirtyFlags, and setVariable and invalidateAll schedule a rebind. executeBindings then
 * takes and clears those bits under the object lock, recomputes only the values whose bits are
 * set, and writes only the views that depend on them. Colors, margin and elevation are blended by
 * an Interpolation entry picked from the item's child source.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.binding2.ViewBindings;
import animation.AnimationHelper;
import animation2.Interpolation;
import app.binding2.ShapeBackgroundBinder;
import androidx.databinding.adapters.TextViewBindingAdapter;
import animation.ChildSource;
import app.model.webhook.AppPickerViewModel;
import app.model.webhook.OverlayPermissionViewModel;
import app.model.webhook.RuleActionsPage;
import app.model.webhook.RuleEditPage;
import app.model.webhook.RuleOptionsPage;
import app.model.webhook.TextConditionPage;
import app.model.webhook.TimeRangePage;
import androidx.databinding.ObservableField;
import app.rule.effect.RuleEffectItem;
import app.ui.callback.ClickDispatcher;
import com.mirotra.base.util.ClickAction;
import com.mirotra.np.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.FlexboxLayoutManager;
import androidx.appcompat.content.res.AppCompatResources;

public final class CheckableItemBinding
        extends BaseIconBinding
        implements ClickDispatcher.ClickCallback {
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * 0x8000. 0x8000 is included in every mask that executeBindings tests. Each lower bit belongs
     * to one registration slot, with slot n using bit 1 << n.
     */
    public long dirtyFlags = -1L;
    public final FrameLayout container;
    public final ConstraintLayout card;
    public final ClickDispatcher callback;

    public CheckableItemBinding(DataBindingComponent bindingComponent,
                                View root) {
        // mapBindings collects the six tagged views of the layout into an array. The private
        // constructor then casts each view out of that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private CheckableItemBinding(DataBindingComponent bindingComponent,
                                 View root,
                                 Object[] bindings) {
        // The base class receives the views at indices 3, 4, 5 and 2. They appear below as
        // iconImage, titleText, iconContainer and detailText.
        super(bindingComponent, root
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (FrameLayout) bindings[5]
                , (TextView) bindings[2]
        );
        // Clearing the tags that mapBindings used to find the views leaves them free for other
        // use.
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.card = (ConstraintLayout) bindings[1];
        this.card.setTag(null);
        this.iconContainer.setTag(null);
        this.detailText.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so the binding can be looked up
        // from the view later.
        root.setTag(R.id.dataBinding, this);
        // listeners
        callback = new app.ui.callback.ClickDispatcher(
                this,
                1
        );
        // Runs last, after every view field is assigned, because the rebind it requests reads
        // those fields.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId,
                                       int fieldId,
                                       Object object) {
        // Only fieldId 0 is treated as a change of the whole observable. For most slots it sets
        // that slot's own bit, for example slot 5 gives 0x20. The method returns true only when a
        // bit was set.
        switch (localFieldId) {
            case 0: {
                ObservableField descriptionState = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                AppPickerViewModel appVM = (AppPickerViewModel) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                TimeRangePage times = (TimeRangePage) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                ChildSource childSource = (ChildSource) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                RuleOptionsPage options = (RuleOptionsPage) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                ObservableInt selectedPosition = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                OverlayPermissionViewModel permission = (OverlayPermissionViewModel) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                ObservableField actionState = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            }
            case 8: {
                AnimationHelper item = (AnimationHelper) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x100L;
                    }
                    return true;
                } else if (fieldId == 21) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 9: {
                RuleEditPage model = (RuleEditPage) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            }
            case 10: {
                RuleActionsPage actions = (RuleActionsPage) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            }
            case 11: {
                ObservableBoolean enabled = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
            }
            case 12: {
                RuleEffectItem status = (RuleEffectItem) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1000L;
                    }
                    return true;
                } else if (fieldId == 272) {
                    synchronized (this) {
                        dirtyFlags |= 0x4000L;
                    }
                    return true;
                }
                return false;
            }
            case 13: {
                TextConditionPage config = (TextConditionPage) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2000L;
                    }
                    return true;
                }
                return false;
            }
        }
        // Slot ids outside 0 to 13 are ignored and report no change.
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every listed id. A variable of the wrong type throws ClassCastException
        // from the cast. Unknown ids return false.
        boolean variableSet = true;
        if (27 == variableId) {
            AppPickerViewModel appVM = (AppPickerViewModel) variable;
        } else if (377 == variableId) {
            TimeRangePage times = (TimeRangePage) variable;
        } else if (176 == variableId) {
            RuleOptionsPage options = (RuleOptionsPage) variable;
        } else if (115 == variableId) {
            OverlayPermissionViewModel permission = (OverlayPermissionViewModel) variable;
        } else if (396 == variableId) {
            AnimationHelper item = (AnimationHelper) variable;
            // Registering in slot 8 moves change tracking from the old item to the new one, so
            // later changes of the item reach onFieldChange. The dirty bit, notification and
            // requestRebind then schedule executeBindings.
            updateRegistration(8, item);
            this.mItem = item;
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(396);
            super.requestRebind();
        } else if (311 == variableId) {
            RuleEditPage model = (RuleEditPage) variable;
        } else if (364 == variableId) {
            RuleActionsPage actions = (RuleActionsPage) variable;
        } else if (316 == variableId) {
            RuleEffectItem status = (RuleEffectItem) variable;
            // Status uses slot 12 and bit 0x1000. That bit is part of nearly every mask below, so
            // a new status refreshes almost the whole card.
            updateRegistration(12, status);
            this.mStatus = status;
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            notifyPropertyChanged(316);
            super.requestRebind();
        } else if (370 == variableId) {
            TextConditionPage config = (TextConditionPage) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Reads the current item and status once, computes each view value in blocks gated by
     * dirty-bit masks, and applies the results at the end. Values whose masks are clean keep
     * defaults that are never written to the views.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step means a change that arrives during this
        // pass sets a fresh bit and triggers another pass. That change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final AnimationHelper item = mItem;
        final RuleEffectItem status = mStatus;
        // 0x9928 covers a full rebind, status, enabledState, item, selectedPosition and
        // childSource. Any of these can change the child source, the animation entry or the
        // stacking order.
        long itemFlags = dirtyFlags & 0x9928L;
        ChildSource childSource;
        float marginLarge;
        float marginSmall;
        if (itemFlags != 0L) {
            if (item != null) {
                // read item.childSource
                childSource = item.childSource;
            } else {
                childSource = null;
            }
            // Re-registering slot 3 on each pass follows the item's current childSource. With a
            // null item the slot is released.
            updateRegistration(3, childSource);
            // The margins are pixel values for 16 dp and 10 dp. They are converted by the item
            // only when the styling mask 0x9908 is dirty, and are 0 when there is no item.
            if ((dirtyFlags & 0x9908L) != 0L && item != null) {
                marginLarge = item.dpToPx(16.0F);
                marginSmall = item.dpToPx(10.0F);
            } else {
                marginLarge = 0.0F;
                marginSmall = 0.0F;
            }
        } else {
            childSource = null;
            marginLarge = 0.0F;
            marginSmall = 0.0F;
        }

        CharSequence descriptionText;
        float cardElevation;
        int detailTextColor;
        float blendedMargin;
        int cardColor;
        int titleTextColor;
        int zIndex;
        boolean enabled;
        CharSequence actionText;
        boolean hasDescription;
        Drawable checkDrawable;
        ClickAction clickAction;
        if ((dirtyFlags & 0xd9a9L) != 0L) {
            if ((dirtyFlags & 0x9001L) != 0L) {
                ObservableField<?> descriptionState;
                if (status != null) {
                    // read status.descriptionState
                    descriptionState = status.descriptionState;
                } else {
                    descriptionState = null;
                }
                // Slot 0 now watches the status's description field. A later edit there sets bit
                // 0x1 and refreshes only the title text block.
                updateRegistration(0, descriptionState);
                if (descriptionState != null) {
                    descriptionText = (CharSequence) descriptionState.get();
                } else {
                    descriptionText = null;
                }
                // A null or empty description gives false, and titleText is then hidden below.
                hasDescription = !TextUtils.isEmpty(descriptionText);
            } else {
                descriptionText = null;
                hasDescription = false;
            }
            if (itemFlags != 0L) {
                ObservableInt selectedPosition;
                ObservableBoolean enabledState;
                if (status != null) {
                    selectedPosition = status.selectedPosition;
                    enabledState = status.hasActionState;
                } else {
                    selectedPosition = null;
                    enabledState = null;
                }
                // Slots 5 and 11 track the selected position and status.hasActionState. Their bits
                // 0x20 and 0x800 are part of the masks for stacking and for the enabled state.
                updateRegistration(5, selectedPosition);
                updateRegistration(11, enabledState);
                int position = selectedPosition != null ? selectedPosition.get() : 0;
                // The item turns the enabled observable into an index. That index picks the
                // Interpolation entry from childSource, and without an item it falls back to index
                // 0.
                int stateIndex = item != null ? item.observe(enabledState) : 0;
                Interpolation childAnimatorEntry;
                if (childSource != null) {
                    childAnimatorEntry = (Interpolation) childSource.get(stateIndex);
                } else {
                    childAnimatorEntry = null;
                }
                // Each blend goes from the first value to the second by the entry's fraction. For
                // example, the margin blends from the 10 dp pixel value to the 16 dp one, and the
                // card color from backgroundMuted to typo_text_accent.
                if ((dirtyFlags & 0x9908L) != 0L && childAnimatorEntry != null) {
                    cardElevation = childAnimatorEntry.blendFloats(
                            card.getResources().getDimension(R.dimen.card_elevation_tiny),
                            card.getResources().getDimension(R.dimen.card_elevation_normal));
                    detailTextColor = childAnimatorEntry.blendArgb(
                            getColorFromResource(detailText, R.color.typo_text_accent),
                            getColorFromResource(detailText, R.color.white));
                    blendedMargin = childAnimatorEntry.blendFloats(marginSmall, marginLarge);
                    cardColor = childAnimatorEntry.blendArgb(
                            getColorFromResource(card, R.color.backgroundMuted),
                            getColorFromResource(card, R.color.typo_text_accent));
                    titleTextColor = childAnimatorEntry.blendArgb(
                            getColorFromResource(titleText, R.color.textColorSecondary),
                            getColorFromResource(titleText, R.color.white_secondary_text));
                } else {
                    // These zeros are written to the views only if the 0x9908 block runs without
                    // an entry. A color of 0 is fully transparent.
                    cardElevation = 0.0F;
                    detailTextColor = 0;
                    cardColor = 0;
                    blendedMargin = 0.0F;
                    titleTextColor = 0;
                }
                // Any fraction other than exactly 0 counts as raised.
                boolean raised = (childAnimatorEntry != null ? childAnimatorEntry.getFraction() : 0.0F) != 0.0F;
                if (itemFlags != 0L) {
                    // These added bits record which branch ran in this pass.
                    dirtyFlags |= raised ? 131072L : 65536L;
                }
                // raised entries sit above the others, lowered by the selected position
                zIndex = (raised ? 199 : 99) - position;
                // 0x9800 means a full rebind, a new status, or a change in hasActionState.
                long enabledFlags = dirtyFlags & 0x9800L;
                if (enabledFlags != 0L) {
                    if (enabledState != null) {
                        enabled = enabledState.get();
                    } else {
                        enabled = false;
                    }
                    if (enabledFlags != 0L) {
                        if (enabled) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 8388608L;
                        } else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 4194304L;
                        }
                    }
                    // The check icon shows a filled circle when enabled and an empty circle
                    // otherwise. A missing enabled observable counts as not enabled.
                    checkDrawable = AppCompatResources.getDrawable(iconImage.getContext(),
                            enabled ? R.drawable.ic_check_circle_24 : R.drawable.ic_check_circle_none_24);
                } else {
                    checkDrawable = null;
                    enabled = false;
                }
            } else {
                zIndex = 0;
                checkDrawable = null;
                cardElevation = 0.0F;
                detailTextColor = 0;
                enabled = false;
                cardColor = 0;
                blendedMargin = 0.0F;
                titleTextColor = 0;
            }
            // The click action is read only when 0xd000 is dirty, which includes the 0x4000 raised
            // by status property 272. A null status gives null, and that clears the listeners
            // below.
            clickAction = (dirtyFlags & 0xd000L) != 0L && status != null ? status.relayoutTask : null;
            if ((dirtyFlags & 0x9080L) != 0L) {
                ObservableField<?> actionState;
                if (status != null) {
                    // read status.actionState
                    actionState = status.actionState;
                } else {
                    actionState = null;
                }
                // Slot 7 follows status.actionState, whose text goes to detailText.
                updateRegistration(7, actionState);
                if (actionState != null) {
                    actionText = (CharSequence) actionState.get();
                } else {
                    actionText = null;
                }
            } else {
                actionText = null;
            }
        } else {
            zIndex = 0;
            clickAction = null;
            cardElevation = 0.0F;
            detailTextColor = 0;
            enabled = false;
            cardColor = 0;
            blendedMargin = 0.0F;
            titleTextColor = 0;
            actionText = null;
            descriptionText = null;
            checkDrawable = null;
            hasDescription = false;
        }

        // status.expandable is read only when bit 0x80000 was set this pass. That happens only in
        // the enabled branch, so a disabled item never reads it.
        boolean expandable = (dirtyFlags & 0x80000L) != 0L && status != null ? status.expandable : false;
        long layoutFlags = dirtyFlags & 0x9800L;
        float flexValue;
        if (layoutFlags != 0L) {
            // Disabled forces the half-width basis even if the status would allow expanding.
            if (!enabled) {
                expandable = false;
            }
            if (layoutFlags != 0L) {
                dirtyFlags |= expandable ? 2097152L : 1048576L;
            }
            // Gives a flex basis of 1.0 (the full line) when expandable, or 0.5 (half the line)
            // otherwise. The 0.0 default is never applied, because the same 0x9800 mask gates the
            // write.
            flexValue = expandable ? 1.0F : 0.5F;
        } else {
            flexValue = 0.0F;
        }

        // The same action is set on both the icon and the whole card, so a tap on either runs it.
        if ((dirtyFlags & 0xd000L) != 0L) {
            this.iconImage.setOnClickListener(clickAction);
            this.card.setOnClickListener(clickAction);
        }
        if ((dirtyFlags & 0x9800L) != 0L) {
            this.iconImage.setImageDrawable(checkDrawable);
            // apply the flex value to whichever flexbox parent holds the container
            View containerView = this.container;
            Float containerFlexValue = flexValue;
            ViewGroup.LayoutParams layoutParams = containerView.getLayoutParams();
            // Only the two flexbox LayoutParams types take a flex basis. Under any other parent
            // the container's params are left unchanged.
            if (layoutParams instanceof FlexboxLayoutManager.LayoutParams) {
                FlexboxLayoutManager.LayoutParams managerParams = (FlexboxLayoutManager.LayoutParams) layoutParams;
                if (containerFlexValue != null) {
                    managerParams.setFlexBasisPercent(containerFlexValue);
                }
            } else if (layoutParams instanceof FlexboxLayout.LayoutParams) {
                FlexboxLayout.LayoutParams flexboxParams = (FlexboxLayout.LayoutParams) layoutParams;
                if (containerFlexValue != null) {
                    flexboxParams.setFlexBasisPercent(containerFlexValue);
                }
            }
            // The icon frame is shown only while enabled.
            ViewBindings.setVisibleOrGone(this.iconContainer, enabled);
        }
        // titleText shows the description, and is hidden when the description is empty.
        if ((dirtyFlags & 0x9001L) != 0L) {
            ViewBindings.setVisibleOrGone(this.titleText, hasDescription);
            TextViewBindingAdapter.setText(this.titleText, descriptionText);
        }
        if ((dirtyFlags & 0x9908L) != 0L) {
            this.titleText.setTextColor(titleTextColor);
            // Of all the arguments, only the blended margin and the blended card color are
            // non-zero. The card's background shape is rebuilt with these two values.
            ShapeBackgroundBinder.applyShapeBackground(this.card, null, 0.0F, 0.0F, 0.0F, 0.0F, blendedMargin, 0.0F, 0.0F, 0.0F, cardColor);
            this.detailText.setTextColor(detailTextColor);
            // View elevation exists only from API 21, so older devices skip this call.
            if (getBuildSdkInt() >= 21) {
                this.card.setElevation(cardElevation);
            }
        }
        // zIndex becomes the container's elevation, which orders overlapping siblings. For
        // example, a raised entry at position 3 gets 196, while a lowered one at position 0 gets
        // 99.
        if ((dirtyFlags & 0x9928L) != 0L && getBuildSdkInt() >= 21) {
            this.container.setElevation(zIndex);
        }
        // Only a full invalidate (0x8000) attaches this listener. It routes iconContainer clicks
        // to onItemClick with source id 1.
        if ((dirtyFlags & 0x8000L) != 0L) {
            this.iconContainer.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x9080L) != 0L) {
            TextViewBindingAdapter.setText(this.detailText, actionText);
        }
    }

    /**
     * True while any bit is set, including the initial -1 and the 0x8000 from invalidateAll.
     */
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
            // Overwriting rather than OR-ing is enough here. 0x8000 is included in every block's
            // mask, so the next pass recomputes and applies each view value.
            dirtyFlags = 0x8000L;
        }
        super.requestRebind();
    }
}
