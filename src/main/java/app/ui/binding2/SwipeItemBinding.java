/*
 * Binds a single icon view for a swipeable notification-history item, combining the item's own
 * properties with animations and per-user touch scaling taken from the AnimationHelper view model.
 * The view model, the item, and the view model's animation and state caches are registered in
 * slots 0 to 3, so their changes reach G0 as dirty bits. setChecked, setItem, setViewModel and
 * invalidateAll set bits directly. executeBindings reads and clears the bits under the lock,
 * computes translation, scale, alpha, listeners, drawable, activation, description and touch
 * feedback, and applies each one only when its mask matches.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mirotra.componement.component.view.FixImageView;
import com.mirotra.np.R;

import animation.AnimationHelper;
import animation2.Animation;
import animation2.Interpolation;
import app.model.indicator.LazyBindingCache;
import app.model.indicator.ScaleAnimator;
import app.model.PackageUser;
import app.notification.history.NotificationItem;
import app.notification.history.NotificationClickListener;
import app.settings.ActionLongClickListener;
import app.binding2.TouchFeedbackBinding;
import app.binding2.ViewStateBindings;
import androidx.databinding.DataBindingComponent;

public final class SwipeItemBinding extends ImageToggleBinding {
	/**
	 * Pending bits, guarded by this: 0x1 view model, 0x2 item, 0x4 animation cache, 0x8 state
	 * cache, 0x10 checked, 0x20 to 0x800 single item properties, and 0x1000 full refresh.
	 */
	public long dirtyFlags;

	public SwipeItemBinding(DataBindingComponent dataBindingComponent, View view) {
		super(dataBindingComponent, view, (FixImageView) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0]);
		dirtyFlags = -1L;
		this.icon.setTag(null);
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	/**
	 * Maps a change in slot localFieldId to a bit. View-model properties 21 and 351 reuse the
	 * cache bits 0x4 and 0x8, so they rerun the same scale and alpha work.
	 */
	@Override
	public final boolean G0(int localFieldId, int fieldId, Object object) {
		switch (localFieldId) {
			case 0:
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 1L;
					}
				} else if (fieldId == 351) {
					synchronized (this) {
						dirtyFlags |= 8L;
					}
				} else if (fieldId == 21) {
					synchronized (this) {
						dirtyFlags |= 4L;
					}
				} else {
					return false;
				}
				return true;
			case 1:
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 2L;
					}
				} else if (fieldId == 360) {
					synchronized (this) {
						dirtyFlags |= 0x20L;
					}
				} else if (fieldId == 238) {
					synchronized (this) {
						dirtyFlags |= 0x40L;
					}
				} else if (fieldId == 239) {
					synchronized (this) {
						dirtyFlags |= 0x80L;
					}
				} else if (fieldId == 133) {
					synchronized (this) {
						dirtyFlags |= 0x100L;
					}
				} else if (fieldId == 29) {
					synchronized (this) {
						dirtyFlags |= 0x200L;
					}
				} else if (fieldId == 120) {
					synchronized (this) {
						dirtyFlags |= 0x400L;
					}
				} else if (fieldId == 33) {
					synchronized (this) {
						dirtyFlags |= 0x800L;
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
			case 3:
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 8L;
					}
					return true;
				}
				return false;
			default:
				return false;
		}
	}

	@Override
	public final void executeBindings() {
		long flags;
		synchronized (this) {
			flags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		AnimationHelper viewModel = this.viewModel;
		NotificationItem item = this.item;
		boolean checked = this.checked;
		// 0x110f gathers the view-model, item, cache, item property 133 and full-refresh bits, all
		// of which feed into scale.
		long scaleFlags = flags & 0x110fL;
		Animation swipeAnimation;
		ScaleAnimator touchScale;
		float scrollOpen;
		if (scaleFlags != 0L) {
			LazyBindingCache animations;
			LazyBindingCache states;
			if (viewModel != null) {
				animations = viewModel.childSource;
				states = viewModel.pageMapper;
			} else {
				animations = null;
				states = null;
			}
			// Slots 2 and 3 are re-pointed at the current caches, or released when the view model
			// is null.
			updateRegistration(2, animations);
			updateRegistration(3, states);
			Interpolation scrollOpenAnimation;
			if (animations != null) {
				swipeAnimation = (Animation) animations.get(R.id.a_rv_item_swipe);
				scrollOpenAnimation = (Animation) animations.get(R.id.a_tl_scroll_open);
			} else {
				scrollOpenAnimation = null;
				swipeAnimation = null;
			}
			if (states != null) {
				touchScale = (ScaleAnimator) states.get(R.id.s_icon_touch);
			} else {
				touchScale = null;
			}
			scrollOpen = scrollOpenAnimation != null ? scrollOpenAnimation.blendIntFloat(1, 0.83F) : 0.0F;
		} else {
			scrollOpen = 0.0F;
			touchScale = null;
			swipeAnimation = null;
		}
		int touchState;
		float scale;
		float alpha;
		ActionLongClickListener longClickListener;
		boolean selected;
		Drawable iconDrawable;
		String label;
		NotificationClickListener clickHandler;
		float translationX;
		if ((flags & 0x1fffL) != 0L) {
			if (scaleFlags != 0L) {
				float iconScale;
				int position;
				PackageUser user;
				if (item != null) {
					user = item.getIconSource();
					iconScale = item.iconSize;
					position = item.getItemType();
				} else {
					iconScale = 0.0F;
					position = 0;
					user = null;
				}
				// The touch feedback state is 0 without a view model; otherwise it is a hash of
				// the touch state id and the item's icon source user.
				touchState = (flags & 0x1003L) != 0L && viewModel != null ? AnimationHelper.combineHash(R.id.s_icon_touch, user) : 0;
				ScaleAnimator userScale;
				if (touchScale != null) {
					userScale = touchScale.bindingFor(user);
				} else {
					userScale = null;
				}
				Interpolation swipe;
				if (swipeAnimation != null) {
					swipe = swipeAnimation.withId(position);
				} else {
					swipe = null;
				}
				// Scale is the product of four factors, and any missing factor counts as 0; for
				// example, a null item gives iconScale 0, so the icon is scaled to 0.
				scale = iconScale * (userScale != null ? userScale.lerp(1, 1.5F) : 0.0F) * (swipe != null ? swipe.blendIntFloat(1, 0.6F) : 0.0F) * scrollOpen;
				if ((flags & 0x1007L) != 0L && swipe != null) {
					alpha = swipe.blendInts(1, 0);
				} else {
					alpha = 0.0F;
				}
			} else {
				touchState = 0;
				scale = 0.0F;
				alpha = 0.0F;
			}
			longClickListener = (flags & 0x1082L) != 0L && item != null ? item.actionLongClick : null;
			long selectedFlags = flags & 0x1412L;
			if (selectedFlags != 0L) {
				if (item != null) {
					selected = item.selected.get();
				} else {
					selected = false;
				}
				if (selectedFlags != 0L) {
					// Records which branch of the selection state was taken.
					flags |= selected ? 16384L : 8192L;
				}
			} else {
				selected = false;
			}
			clickHandler = (flags & 0x1042L) != 0L && item != null ? item.clickListener : null;
			// The swipe offset is divided by 20 before use; for example, an offset of 100 moves
			// the icon 5 pixels, and a null item gives 0.
			translationX = (flags & 0x1022L) != 0L ? (item != null ? item.swipeOffset : 0.0F) / 20.0F : 0.0F;
			iconDrawable = (flags & 0x1202L) != 0L && item != null ? item.icon : null;
			label = (flags & 0x1802L) != 0L && item != null ? item.appTitle : null;
		} else {
			touchState = 0;
			label = null;
			scale = 0.0F;
			alpha = 0.0F;
			iconDrawable = null;
			longClickListener = null;
			selected = false;
			translationX = 0.0F;
			clickHandler = null;
		}
		// Recomputed from flags after the 16384/8192 bits were added; the 0x1412 mask ignores
		// those bits.
		long selectedFlags = flags & 0x1412L;
		// When selection is dirty, the icon is activated if either the checked flag or the item's
		// selected field is true; for example, checked false and selected true gives activated.
		if (selectedFlags != 0L) {
			if (selected) {
				checked = true;
			}
		} else {
			checked = false;
		}
		if ((flags & 0x1022L) != 0L && ViewDataBinding.SDK_INT >= 11) {
			this.icon.setTranslationX(translationX);
		}
		if ((flags & 0x1042L) != 0L) {
			this.icon.setOnClickListener(clickHandler);
		}
		if ((flags & 0x1082L) != 0L) {
			this.icon.setOnLongClickListener(longClickListener);
		}
		if ((0x110fL & flags) != 0L && ViewDataBinding.SDK_INT >= 11) {
			this.icon.setScaleX(scale);
			this.icon.setScaleY(scale);
		}
		if ((flags & 0x1007L) != 0L && ViewDataBinding.SDK_INT >= 11) {
			this.icon.setAlpha(alpha);
		}
		if ((flags & 0x1202L) != 0L) {
			this.icon.setImageDrawable(iconDrawable);
		}
		if (selectedFlags != 0L) {
			ViewStateBindings.setActivated(this.icon, checked);
		}
		if ((flags & 0x1802L) != 0L && ViewDataBinding.SDK_INT >= 4) {
			this.icon.setContentDescription(label);
		}
		// Touch feedback is refreshed on view-model or item changes, and a state of 0 is passed
		// when there is no view model.
		if ((flags & 0x1003L) != 0L) {
			TouchFeedbackBinding.setTouchFeedback(this.icon, touchState, true, 0L);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// 4096 is bit 0x1000, which is present in every mask, so the next pass rebinds every
			// property.
			this.dirtyFlags = 4096L;
		}
		requestRebind();
	}

	/**
	 * Id 396 sets the view model, 395 sets the item and 293 sets the checked flag, which must be a
	 * non-null Boolean.
	 */
	@Override
	public final boolean setVariable(int i, Object obj) {
		if (396 == i) {
			setViewModel((AnimationHelper) obj);
		} else if (395 == i) {
			setItem((NotificationItem) obj);
		} else if (293 != i) {
			return false;
		} else {
			setChecked(((Boolean) obj).booleanValue());
		}
		return true;
	}

	@Override
	public final void setChecked(boolean z) {
		this.checked = z;
		synchronized (this) {
			this.dirtyFlags |= 16;
		}
		notifyPropertyChanged(293);
		requestRebind();
	}

	@Override
	public final void setItem(NotificationItem notificationItem) {
		// Registering the item in slot 1 lets its property changes reach G0 as bits 0x20 to 0x800.
		updateRegistration(1, notificationItem);
		this.item = notificationItem;
		synchronized (this) {
			this.dirtyFlags |= 2;
		}
		notifyPropertyChanged(395);
		requestRebind();
	}

	@Override
	public final void setViewModel(AnimationHelper itemModel) {
		updateRegistration(0, itemModel);
		this.viewModel = itemModel;
		synchronized (this) {
			this.dirtyFlags |= 1;
		}
		notifyPropertyChanged(396);
		requestRebind();
	}
}
