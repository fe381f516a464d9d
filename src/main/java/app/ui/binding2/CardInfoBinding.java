/*
 * Binds one CardModel to an info card: an outer frame that is shown or collapsed, an inner
 * container that takes the surface tint and the click listener, a title and a description, and up
 * to three icon images. Setting the item through J0, or a change report routed through G0, sets
 * bits in mDirtyFlags. r0 then takes and clears those bits and rewrites only the view groups whose
 * mask they hit. D0 sets bit 0x100, which every mask in r0 contains, so the pass that follows it
 * fills every view.
 */
package app.ui.binding2;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import animation.AnimationHelper;
import app.binding2.ViewBindings;
import app.ui.binding.ActionClickListener;
import app.rules.ui.CardModel;
import app.condition.ConditionModel;
import app.theme.ColorPair;
import com.mirotra.np.R;
import rules.AppRule;

public final class CardInfoBinding extends CardBaseBinding {
    /**
     * Maps R.id.icons to slot 7 of the array that mapBindings fills; the constructor hands slot 7
     * to the base class as the Barrier.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Each change source owns one bit: 0x1 the item itself, 0x2 and 0x4 the view model and
     * listener reports, 0x8 to 0x80 single-field reports from the item, and 0x100 a full refresh.
     * It starts with all bits set until the constructor's D0 call replaces it; every read and
     * write holds the lock on this binding.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView0;
    public final ConstraintLayout mboundView1;

    static {
        sViewsWithIds.put(R.id.icons, 7);
    }

    public CardInfoBinding(DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private CardInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 3, 4, 5, 7 and 2 go to the base class in that order, so slot 6 becomes
        // mFirstView (the description) and slot 2 becomes mSixthView (the title).
        super(bindingComponent, root, (TextView) bindings[6], (ImageView) bindings[3], (ImageView) bindings[4],
                (ImageView) bindings[5], (Barrier) bindings[7], (TextView) bindings[2]);
        ((TextView) this.mFirstView).setTag(null);
        ((ImageView) this.mSecondView).setTag(null);
        ((ImageView) this.mThirdView).setTag(null);
        ((ImageView) this.mFourthView).setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        ((TextView) this.mSixthView).setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets a later lookup from the
        // view find this same binding.
        root.setTag(R.id.dataBinding, this);
        // Marks the full-refresh bit so the first r0 pass writes every view; with no item set yet,
        // the null-item defaults are applied.
        D0();
    }


    /**
     * Returns false for an id this binding does not accept. For id 357 the item is registered
     * under local field 0, so its later reports come back through G0 case 0, and bit 0x1 is set,
     * which every r0 mask includes.
     */
    @Override
    public boolean J0(final int variableId, @androidx.annotation.Nullable final Object variable) {
    boolean variableSet = true;
        if (357 == variableId) {
            CardModel ItemData = (CardModel) variable;
            updateRegistration(0, ItemData);
            this.mItemData = ItemData;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(357);
            I0();
        }
        else if (396 == variableId) {
            this.mViewModel = (AnimationHelper) variable;
        }
        else if (358 == variableId) {
            this.mListener = (ConditionModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean B0() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Replaces the flags rather than OR-ing into them, because 0x100 alone already selects every
     * view group in r0.
     */
    @Override
    public void D0() {
        synchronized(this) {
            mDirtyFlags = 0x100L;
        }
        I0();
    }

    /**
     * Dispatches on the local field id used with updateRegistration: 0 is the item, 1 the view
     * model, 2 the listener. Any other id returns false, and each handler returns false for a
     * field id it does not track.
     */
    @Override
    public boolean G0(final int localFieldId, final int fieldId, final Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemData((CardModel) object, fieldId);
            case 1 :
                return onChangeViewModel((AnimationHelper) object, fieldId);
            case 2 :
                return onChangeListener((ConditionModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 reports a whole-object change and sets 0x1, which every r0 mask contains. Each
     * other id sets one bit held by a single mask: 394 sets 0x8 (visibility and size, mask 0x109),
     * 215 sets 0x10 (click, 0x111), 65 sets 0x20 (colors, 0x121), 359 sets 0x40 (texts, 0x141) and
     * 135 sets 0x80 (icons, 0x181).
     */
    private boolean onChangeItemData(CardModel ItemData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 394) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 215) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 359) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 135) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(AnimationHelper ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListener(ConditionModel Listener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock before any view is touched, so a report
     * arriving during the writes sets a fresh bit for the next pass. Each read below and its
     * matching view write share one mask, so a default computed for an unselected group is never
     * applied.
     */
    @Override
    public void r0() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardModel ItemData = (CardModel) this.mItemData;
        float layoutWidth = 0.0F;
        float layoutHeight;
        int itemDataCardColorsB;
        String itemDataRuleTitle;
        ActionClickListener itemDataClickListener;
        boolean itemDataIsHidden;
        Drawable itemDataCardIconsValue2;
        int itemDataCardColorsF;
        String itemDataRuleDescription;
        boolean itemDataCardIconsValue1NotNull;
        boolean itemDataCardIconsValue2NotNull;
        int itemDataCardColorsG;
        Drawable itemDataCardIconsValue1;
        Drawable itemDataCardIconsValue0;
        boolean itemDataCardIconsValue0NotNull;

        // 0x1f9 is the union of the item, single-field and full-refresh bits. A pass with only 0x2
        // or 0x4 set reads and writes nothing.
        if ((dirtyFlags & 0x1f9L) != 0) {
            // Example: a 394 report alone gives flags 0x8, and 0x8 & 0x109 = 0x8, so only the
            // hidden state is reread; icons, colors, texts and the listener are skipped.
            long hiddenDirtyFlags = dirtyFlags & 0x109L;
            if (hiddenDirtyFlags != 0) {
                // read ItemData.isHidden
                itemDataIsHidden = (ItemData != null) ? ItemData.isHidden : false;
                boolean notItemDataIsHidden = !itemDataIsHidden;

                if (hiddenDirtyFlags != 0) {
                    if (notItemDataIsHidden) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
                // Hidden leaves height and width at 0. Not hidden (including a null item) gives
                // height -2 and width -1, the LayoutParams WRAP_CONTENT and MATCH_PARENT values.
                layoutHeight = notItemDataIsHidden ? -2.0F : 0.0F;
                if (notItemDataIsHidden) {
                    layoutWidth = -1.0F;
                }
            }
            else {
                // Placeholders: the frame writes further down sit under the same 0x109 mask, so
                // these values are not applied in this pass.
                itemDataIsHidden = false;
                layoutHeight = 0.0F;
            }
            // A null item or a null icon array leaves all three slots null, which hides all three
            // image views.
            if ((dirtyFlags & 0x181L) != 0) {
                // read ItemData.cardIcons
                Drawable[] itemDataCardIcons = (ItemData != null) ? ItemData.cardIcons : null;

                if (itemDataCardIcons != null) {
                    itemDataCardIconsValue1 = (Drawable) ViewDataBinding.y0(1, itemDataCardIcons);
                    itemDataCardIconsValue2 = (Drawable) ViewDataBinding.y0(2, itemDataCardIcons);
                    itemDataCardIconsValue0 = (Drawable) ViewDataBinding.y0(0, itemDataCardIcons);
                }
                else {
                    itemDataCardIconsValue2 = null;
                    itemDataCardIconsValue0 = null;
                    itemDataCardIconsValue1 = null;
                }
                // Each image view is visible only while its slot holds a drawable. Example: an
                // array with a drawable only at index 0 keeps mSecondView visible and makes
                // mThirdView and mFourthView gone.
                itemDataCardIconsValue1NotNull = itemDataCardIconsValue1 != null;
                itemDataCardIconsValue2NotNull = itemDataCardIconsValue2 != null;
                itemDataCardIconsValue0NotNull = itemDataCardIconsValue0 != null;
            }
            else {
                itemDataCardIconsValue2 = null;
                itemDataCardIconsValue0 = null;
                itemDataCardIconsValue1 = null;
                itemDataCardIconsValue0NotNull = false;
                itemDataCardIconsValue1NotNull = false;
                itemDataCardIconsValue2NotNull = false;
            }
            // A missing color pair gives 0 for all three colors, which as an ARGB int is fully
            // transparent.
            if ((dirtyFlags & 0x121L) != 0) {
                // read ItemData.cardColors
                ColorPair itemDataCardColors = (ItemData != null) ? ItemData.cardColors : null;

                if (itemDataCardColors != null) {
                    // The primary color goes to the title in mSixthView, the secondary color to
                    // the description in mFirstView, and the surface color to the container's
                    // background tint.
                    itemDataCardColorsF = itemDataCardColors.primaryTextColor;
                    itemDataCardColorsB = itemDataCardColors.surfaceColor;
                    itemDataCardColorsG = itemDataCardColors.secondaryTextColor;
                }
                else {
                    itemDataCardColorsF = 0;
                    itemDataCardColorsB = 0;
                    itemDataCardColorsG = 0;
                }
            }
            else {
                itemDataCardColorsF = 0;
                itemDataCardColorsB = 0;
                itemDataCardColorsG = 0;
            }
            if ((dirtyFlags & 0x141L) != 0) {
                // read ItemData.rule
                AppRule itemDataRule = (ItemData != null) ? ItemData.rule : null;

                if (itemDataRule != null) {
                    itemDataRuleDescription = itemDataRule.description;
                    itemDataRuleTitle = itemDataRule.title;
                }
                else {
                    itemDataRuleTitle = null;
                    itemDataRuleDescription = null;
                }
            }
            else {
                itemDataRuleTitle = null;
                itemDataRuleDescription = null;
            }
            // A null item yields a null listener, so setOnClickListener removes any earlier one
            // from the container.
            if ((dirtyFlags & 0x111L) != 0 && ItemData != null) {
                // read ItemData.clickListener
                itemDataClickListener = ItemData.clickListener;
            }
            else {
                itemDataClickListener = null;
            }
        }
        else {
            // Every write below is skipped in this branch; these assignments only satisfy Java's
            // definite-assignment rule.
            itemDataCardColorsG = 0;
            itemDataCardColorsF = 0;
            itemDataCardIconsValue1NotNull = false;
            itemDataRuleDescription = null;
            itemDataCardColorsB = 0;
            itemDataRuleTitle = null;
            itemDataCardIconsValue0NotNull = false;
            itemDataCardIconsValue0 = null;
            itemDataCardIconsValue1 = null;
            itemDataCardIconsValue2NotNull = false;
            layoutHeight = 0.0F;
            itemDataCardIconsValue2 = null;
            itemDataIsHidden = false;
            itemDataClickListener = null;
        }
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText((TextView) this.mFirstView, itemDataRuleDescription);
            TextViewBindingAdapter.setText((TextView) this.mSixthView, itemDataRuleTitle);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            ((TextView) this.mFirstView).setTextColor(itemDataCardColorsG);
            ((TextView) this.mSixthView).setTextColor(itemDataCardColorsF);
            // setBackgroundTintList exists only from API 21, so on older devices the surface color
            // is not applied.
            if (ViewDataBinding.SDK_INT >= 21) {
                this.mboundView1.setBackgroundTintList(ColorStateList.valueOf(itemDataCardColorsB));
            }
        }
        if ((dirtyFlags & 0x181L) != 0) {
            ViewBindings.setVisibleOrGone((ImageView) this.mSecondView, itemDataCardIconsValue0NotNull);
            ((ImageView) this.mSecondView).setImageDrawable(itemDataCardIconsValue0);
            ViewBindings.setVisibleOrGone((ImageView) this.mThirdView, itemDataCardIconsValue1NotNull);
            ((ImageView) this.mThirdView).setImageDrawable(itemDataCardIconsValue1);
            ViewBindings.setVisibleOrGone((ImageView) this.mFourthView, itemDataCardIconsValue2NotNull);
            ((ImageView) this.mFourthView).setImageDrawable(itemDataCardIconsValue2);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            // Visibility and size are written under the same mask from the same isHidden value, so
            // they cannot disagree within a pass.
            ViewBindings.setVisibleOrGone(this.mboundView0, !itemDataIsHidden);
            ViewBindings.setMarginsAndSize(this.mboundView0, null, null, null, null, layoutWidth, layoutHeight);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            this.mboundView1.setOnClickListener(itemDataClickListener);
        }
    }
}
