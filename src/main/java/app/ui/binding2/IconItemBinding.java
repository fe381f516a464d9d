/*
 * Binds an image row: a drawable, a scale value, a title, a subtitle, click and long-click
 * handlers and a selected flag. Values arrive through J0 or the typed setters, and each stores its
 * value and sets its own bit in dirtyFlags. Later, r0 takes and clears those bits under the lock
 * and writes only the changed values into the image, the root layout and the two text views. D0
 * sets 0x100, which every view mask in r0 includes, so the pass after D0 writes every view. Bits
 * 0x1 to 0x80 stand in turn for the item model, drawable, scale, title, subtitle, long-click,
 * click and selected values.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import animation.AnimationHelper;
import app.binding.error.ViewUtils;
import com.mirotra.componement.component.view.FixImageView;
import com.mirotra.np.R;
import androidx.appcompat.content.res.AppCompatResources;

public final class IconItemBinding extends ItemImageBinding  {

    /**
     * Starts as -1, with every bit set, until the constructor's D0 call replaces it with 0x100.
     */
    public long dirtyFlags = -1;

    public final ConstraintLayout rootLayout;

    public IconItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.F0(bindingComponent, view, 4
                , null, null));
    }

    /**
     * Indexes 3, 2 and 1 of bindings go to the superclass as the image and two TextViews, and
     * index 0 is kept as the root layout. Each view's tag is cleared, and the root view is tagged
     * with this binding under R.id.dataBinding before D0 marks everything dirty.
     */
    private IconItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (FixImageView) bindings[3]
                , (TextView) bindings[2], (TextView) bindings[1]);
        this.image.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        D0();
    }

    /**
     * Routes a variable by its numeric id. The drawable (132) and scale (133) ids are stored
     * directly with bits 0x2 and 0x4, and the other known ids go through the typed setters. An
     * unknown id returns false and changes nothing. A value of the wrong type throws
     * ClassCastException, and a null for id 88 throws when unboxed into setSelected's boolean.
     */
    @Override
    public final boolean J0(int variableId, Object variable) {
        boolean variableSet = true;
        if (132 == variableId) {
            this.imageDrawable = (Drawable) variable;
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            this.q0(132);
            this.I0();
        }
        else if (133 == variableId) {
            this.alpha = (Float) variable;
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            this.q0(133);
            this.I0();
        }
        else if (396 == variableId) {
            setDetailViewModel((AnimationHelper) variable);
        }
        else if (186 == variableId) {
            setTitleText((CharSequence) variable);
        }
        else if (384 == variableId) {
            setSubtitleText((CharSequence) variable);
        }
        else if (247 == variableId) {
            setLongClickHandler((View.OnLongClickListener) variable);
        }
        else if (215 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        }
        else if (88 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Returns true while any bit is still waiting for r0, including the initial 0x100.
     */
    @Override
    public final boolean B0() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Discards the individual bits and sets only 0x100. Because every view mask in r0 contains
     * 0x100, the next pass rewrites all views.
     */
    @Override
    public final void D0() {
        synchronized (this) {
            dirtyFlags = 0x100;
        }
        I0();
    }

    /**
     * Only local field 0, the observed item model, is handled; any other local field id returns
     * false.
     */
    @Override
    public final boolean G0(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemModel((AnimationHelper) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) counts and sets 0x1; other field ids return false and
     * leave the flags unchanged.
     */
    private boolean onChangeItemModel(AnimationHelper ItemModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears dirtyFlags inside the lock, so a setter running during the pass sets fresh
     * bits for the next pass instead of having them wiped. The fields are then read outside the
     * lock.
     */
    @Override
    public final void r0() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.graphics.drawable.Drawable imageDrawable = this.imageDrawable;
        float imageAlpha = this.alpha;
        java.lang.CharSequence titleText = this.titleText;
        java.lang.CharSequence subtitleText = this.subtitleText;
        android.view.View.OnLongClickListener listener = this.longClickHandler;
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        boolean selected = this.selected;

        // This is true only when bit 0x2 or 0x100 is set and the drawable is non-null; it goes to
        // ViewUtils.postIf together with the image.
        boolean imageDrawableNull = (dirtyFlags & 0x102L) != 0 && (imageDrawable) != null;

        boolean imageAlphaFloatUnboxZeroNull;
        long imageAlphaDirtyFlags = dirtyFlags & 0x104L;
        if (imageAlphaDirtyFlags != 0) {
                // Example: a scale of 0.0f marks local bit 0x1000 and later becomes 1.0f, while
                // 0.5f marks 0x800 and is used as given.
                imageAlphaFloatUnboxZeroNull = (imageAlpha) == (0.0f);
                if (imageAlphaDirtyFlags != 0) {
                    if (imageAlphaFloatUnboxZeroNull) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
        } else {
            imageAlphaFloatUnboxZeroNull = false;
        }
        android.graphics.drawable.Drawable rootLayoutImageDrawable = null;
        // Mask 0x140 is the click-handler bit plus the full bit; it decides whether the background
        // is worked out again.
        long clickHandlerDirtyFlags = dirtyFlags & 0x140L;
        if (clickHandlerDirtyFlags != 0) {

                // With a null handler rootLayoutImageDrawable stays null, so the setBackground
                // call below removes any background the row had.
                boolean clickHandlerNull = (clickHandler) != null;
                if (clickHandlerDirtyFlags != 0) {
                    if (clickHandlerNull) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // only a clickable row gets the selectable background
                if (clickHandlerNull) {
                    rootLayoutImageDrawable = AppCompatResources.getDrawable(this.rootLayout.getContext(), R.drawable.bg_selectable);
                }
        }
        long selectedDirtyFlags = dirtyFlags & 0x180L;
        // The root layout receives the inverse of selected, so selected true passes false to
        // ViewUtils.postIf; when neither 0x80 nor 0x100 is set the value is not used.
        boolean idleSelected = selectedDirtyFlags != 0 ? !selected : false;
        long imageScaleDirtyFlags = dirtyFlags & 0x104L;
        float imageAlphaFloatUnboxZeroNull1;
        if (imageScaleDirtyFlags != 0) {
                // a scale of zero is shown as full size
                imageAlphaFloatUnboxZeroNull1 = ((imageAlphaFloatUnboxZeroNull))  ?  1.0f : imageAlpha;
        } else {
            imageAlphaFloatUnboxZeroNull1 = 0.0f;
        }
        if ((dirtyFlags & 0x102L) != 0) {

            this.image.setImageDrawable(imageDrawable);
            ViewUtils.postIf(this.image, imageDrawableNull);
        }
        // The same factor goes to both axes, so the image scales evenly.
        if (imageScaleDirtyFlags != 0 && ViewDataBinding.l >= 11) {
            this.image.setScaleX(imageAlphaFloatUnboxZeroNull1);
            this.image.setScaleY(imageAlphaFloatUnboxZeroNull1);
        }
        if (selectedDirtyFlags != 0) {

            ViewUtils.postIf(this.rootLayout, idleSelected);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // The listener and the background are written together under one mask, so the
            // selectable background always matches whether a click handler is set.
            this.rootLayout.setOnClickListener(clickHandler);
            this.rootLayout.setBackground(rootLayoutImageDrawable);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.rootLayout.setOnLongClickListener(listener);
        }
        // Title and subtitle are refreshed separately, through bits 0x8 and 0x10.
        if ((dirtyFlags & 0x108L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
        }

    }
    @Override
    public final void setDetailViewModel(AnimationHelper DetailViewModel) {

    }
    /**
     * Each setter follows the same order: store the value, set its own bit under the lock, then
     * call q0 with the variable id and call I0.
     */
    @Override
    public final void setTitleText(CharSequence TitleText) {

            this.titleText = TitleText;
        synchronized(this) {
                this.dirtyFlags |= 0x8L;
        }
            this.q0(186);

        this.I0();
    }
    @Override
    public final void setSubtitleText(CharSequence SubtitleText) {

            this.subtitleText = SubtitleText;
        synchronized(this) {
                this.dirtyFlags |= 0x10L;
        }
            this.q0(384);

        this.I0();
    }
    @Override
    public final void setLongClickHandler(android.view.View.OnLongClickListener ClickHandlerWrapperOnLongClickListener) {

            this.longClickHandler = ClickHandlerWrapperOnLongClickListener;
        synchronized(this) {
                this.dirtyFlags |= 0x20L;
        }
            this.q0(247);

        this.I0();
    }
    @Override
    public final void setClickHandler(View.OnClickListener clickHandler) {

            this.clickHandler = clickHandler;
        synchronized(this) {
                this.dirtyFlags |= 0x40L;
        }
            this.q0(215);

        this.I0();
    }
    /**
     * Bit 0x80; the new value reaches the root layout only as the inverted flag computed in r0.
     */
    @Override
    public final void setSelected(boolean Selected) {

            this.selected = Selected;
        synchronized(this) {
                this.dirtyFlags |= 0x80L;
        }
            this.q0(88);

        this.I0();
    }
}
