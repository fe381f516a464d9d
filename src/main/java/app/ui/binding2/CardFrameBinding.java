/*
 * Binds a card layout, made of a clickable FrameLayout container and a background view, to a click
 * listener and an animation model. Each setter stores its input, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits. It gives the listener to
 * the container and derives the background's tint, elevation and scale from the model's blend
 * methods.
 */
package app.ui.binding2;

import android.content.res.ColorStateList;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.mirotra.np.R;
import animation2.Animation;
import animation2.Interpolation;

public final class CardFrameBinding extends ButtonBaseBinding {
    public final View background;
    public final FrameLayout container;
    /**
     * One bit per input: 1 is the click handler, 2 is the model and 4 forces a full pass. It
     * starts with every bit set until the constructor's invalidateAll replaces it with 4.
     */
    public long mDirtyFlags = -1L;

    public CardFrameBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's two tagged views into slot 0 (container) and slot 1
        // (background). No include table or id-only view table is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private CardFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        this.container = (FrameLayout) bindings[0];
        // Clears the tags that mapBindings used to find each view.
        this.container.setTag(null);
        this.background = (View) bindings[1];
        this.background.setTag(null);
        // Registers this binding on the root so it can be looked up from the view.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty so the first executeBindings applies both the listener and the
        // model.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered by this binding, so field changes never schedule a
        // rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits under the lock, so an input set during this pass stays dirty
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int backgroundTint = 0;
        View.OnClickListener clickHandler = this.mClickHandler;
        Interpolation viewModel = this.mViewModel;
        // Mask 5 matches the click-handler bit or the full-pass bit. Mask 6 below matches the
        // model bit or the full-pass bit, so invalidateAll's 4 triggers both branches.
        long clickFlags = 5L & dirtyFlags;
        float cardViewModelElevation = 0.0F;
        long modelFlags = dirtyFlags & 6L;
        float cardViewModelScaleFactor;
        if (modelFlags != 0L && viewModel != null) {
            // Elevation blends between half of card_elevation_low and the full dimension; with
            // that dimension at 8 px the endpoints are 4 and 8 px. Tint blends
            // colorPrimaryContainer with colorAccent, and scale blends 0.8 with 0.88.
            cardViewModelElevation = viewModel.blendFloats(this.background.getResources().getDimension(R.dimen.card_elevation_low) / 2.0F,
                    this.background.getResources().getDimension(R.dimen.card_elevation_low));
            backgroundTint = viewModel.blendArgb(getColorFromResource(this.background, R.color.colorPrimaryContainer), getColorFromResource(this.background, R.color.colorAccent));
            cardViewModelScaleFactor = viewModel.blendDoubles(0.8d, 0.88d);
        } else {
            // A model pass with a null model applies tint 0, elevation 0 and scale 0 to the
            // background.
            cardViewModelScaleFactor = 0.0F;
        }
        if (clickFlags != 0L) {
            this.container.setOnClickListener(clickHandler);
        }
        if (modelFlags != 0L) {
            // Tint lists and translationZ need API 21, and setScaleX/Y need API 11. On older
            // versions those properties keep their current values.
            if (Build.VERSION.SDK_INT >= 21) {
                this.background.setBackgroundTintList(ColorStateList.valueOf(backgroundTint));
                this.background.setTranslationZ(cardViewModelElevation);
            }
            if (Build.VERSION.SDK_INT >= 11) {
                this.background.setScaleX(cardViewModelScaleFactor);
                this.background.setScaleY(cardViewModelScaleFactor);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the 4 from invalidateAll, means executeBindings still
            // has work to do.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 215 is the click handler and 24 is the model. Any other id returns false, which tells
        // the caller this layout does not use it.
        if (215 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        } else {
            if (24 == variableId) {
                setModel((Animation) variable);
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void setModel(Animation model) {
        this.mViewModel = model;
        synchronized (this) {
            // The view updates are deferred to executeBindings; here the input is only marked
            // dirty.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public final void setClickHandler(View.OnClickListener clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(215);
        requestRebind();
    }
}
