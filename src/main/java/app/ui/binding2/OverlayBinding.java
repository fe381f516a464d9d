/*
 * Binds one overlay view's alpha to two animations looked up in the item's animation cache.
 * Observable changes arrive through G0, which ORs bits into dirtyFlags. setItem and invalidateAll
 * also set bits and request a rebind. executeBindings then takes and clears the bits under the
 * lock and updates the view only when a relevant bit is set. The item and its cache are registered
 * as observables, so their changes feed back into G0.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mirotra.np.R;

import app.settings.BlurController;
import animation.AnimationHelper;
import animation2.Animation;
import animation2.Interpolation;
import app.model.indicator.LazyBindingCache;
import androidx.databinding.DataBindingComponent;

public final class OverlayBinding extends BlurItemBinding {
	/**
	 * Pending-update bits, guarded by this: 1 for the animation cache or item property 21, 2 for
	 * the item, 4 for observable slot 2, and 8 for a full refresh.
	 */
	public long dirtyFlags;
	public final View overlay;

	public OverlayBinding(DataBindingComponent dataBindingComponent, View view) {
		this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null));
	}

	private OverlayBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
		super(dataBindingComponent, view, null);
		dirtyFlags = -1L;
		this.overlay = (View) bindings[0];
		this.overlay.setTag(null);
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	/**
	 * Maps a change in registered slot localFieldId to a dirty bit and returns whether it was
	 * handled; fieldId 0 means the whole object changed.
	 */
	@Override
	public final boolean G0(int localFieldId, int fieldId, Object object) {
		switch (localFieldId) {
			case 0:
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 1L;
					}
					return true;
				}
				return false;
			case 1:
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 2L;
					}
				} else if (fieldId == 21) {
					synchronized (this) {
						dirtyFlags |= 1L;
					}
				} else {
					return false;
				}
				return true;
			case 2:
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 4L;
					}
					return true;
				}
				return false;
			default:
				return false;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0;
		}
	}

	@Override
	public final void setViewModel(BlurController blurController) {
		this.viewModel = blurController;
	}

	@Override
	public final void setItem(AnimationHelper itemModel) {
		updateRegistration(1, itemModel);
		this.item = itemModel;
		synchronized (this) {
			this.dirtyFlags |= 2;
		}
		notifyPropertyChanged(396);
		requestRebind();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 8L;
		}
		requestRebind();
	}

	@Override
	public final boolean setVariable(int i, Object obj) {
		if (396 == i) {
			setItem((AnimationHelper) obj);
		}
		else if (40 == i) {
			viewModel = (BlurController) obj;
		}
		else {
			return false;
		}
		return true;
	}

	@Override
	public final void executeBindings() {
		long flags;
		synchronized (this) {
			flags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		AnimationHelper item = this.item;
		float alpha = 0.0F;
		// Mask 0xb covers the cache, item and full-refresh bits, so bit 4 on its own leaves the
		// overlay untouched.
		long animationFlags = flags & 0xbL;
		if (animationFlags != 0L) {
			Interpolation blurAnimation = null;
			LazyBindingCache animations;
			if (item != null) {
				animations = item.childSource;
			} else {
				animations = null;
			}
			// Re-registering slot 0 on each pass moves observation to the current item's cache, or
			// releases it when the item is null.
			updateRegistration(0, animations);
			Interpolation drawerOpen;
			if (animations != null) {
				drawerOpen = (Animation) animations.get(R.id.a_drawer_open);
				blurAnimation = (Animation) animations.get(R.id.a_blur);
			} else {
				drawerOpen = null;
			}
			// With no item, no cache or no drawer animation, alpha stays 0 and the overlay is made
			// fully transparent.
			float blurProgress = blurAnimation != null ? blurAnimation.blendIntFloat(0, 0.1F) : 0.0F;
			if (drawerOpen != null) {
				alpha = drawerOpen.blendFloatInt(blurProgress, 0);
			}
		}
		if (animationFlags != 0L && ViewDataBinding.SDK_INT >= 11) {
			overlay.setAlpha(alpha);
		}
	}
}
