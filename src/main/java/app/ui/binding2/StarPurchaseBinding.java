/*
 * Binds a purchase header: a root ConstraintLayout and a FrameLayout that hosts an included star
 * layout with its own binding. The title helper, subtitle fragment and view model arrive through
 * setVariable and are registered as local fields 1 to 3. The view model's visible flag is
 * registered as field 0 during executeBindings. executeBindings derives the container's height and
 * parallax offset and the root's visibility and height, forwards the models to the included
 * binding, then runs that binding's pending work. hasPendingBindings and invalidateAll also reach
 * into the included binding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import app.binding2.ViewBindings;
import app.notification.history.ParallaxPurchaseItem;
import app.preference.binding.BaseDataBinding;
import app.settings.ProStatusFragment;

import com.mirotra.np.R;

public final class StarPurchaseBinding extends BaseDataBinding
{
	/**
	 * Three view slots; the static block places the include_purchase_star binding in slot 2,
	 * inside the container at slot 1.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);

	/**
	 * Bits: 0x1 visible flag, 0x2 title, 0x4 subtitle, 0x8 view model, 0x10 title property 344,
	 * 0x20 view model property 399, 0x40 full pass. executeBindings adds 0x100 when visible and
	 * 0x80 when not.
	 */
	public long mDirtyFlags = -1L;
	public final SearchDrawerBindingBase starBinding;

	public final ConstraintLayout root;

	public StarPurchaseBinding(final DataBindingComponent bindingComponent, final View view)
	{
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, null));
	}

	// Receives the views mapped from the layout once, before the super constructor runs.
	private StarPurchaseBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array)
	{
		super(bindingComponent, view, 4, (FrameLayout) array[1]);
		((FrameLayout) mContainer).setTag(null);
		(root = (ConstraintLayout) array[0]).setTag(null);
		starBinding = (SearchDrawerBindingBase) array[2];
		if (starBinding != null) {
			// Registers the included binding as contained, so its rebind requests go through this
			// binding.
			setContainedBinding(starBinding);
		}
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	static {
		sIncludes.setIncludes(1, new String[]{"include_purchase_star"}, new int[]{2}, new int[]{R.layout.include_purchase_star});
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		// Pending work in the included binding counts too, since executeBindings ends by running
		// it.
		return starBinding.hasPendingBindings();
	}

	@Override
	public final boolean G0(final int localFieldId, final int fieldId, final Object object) {
		boolean result = false;
		switch (localFieldId) {
			default: {
				result = false;
				break;
			}
			case 0: {
				result = onChangeActiveObservable((ObservableBoolean) object, fieldId);
				break;
			}
			case 1: {
				result = onChangeTitle((AnimationHelper) object, fieldId);
				break;
			}
			case 2: {
				result = onChangeSubtitle((ProStatusFragment) object, fieldId);
				break;
			}
			case 3: {
				result = onChangeViewModel((ParallaxPurchaseItem) object, fieldId);
				break;
			}
		}
		return result;
	}

	private boolean onChangeActiveObservable(final ObservableBoolean observableBoolean, final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
				return true;
			}
		}
		return false;
	}

	private boolean onChangeTitle(final AnimationHelper viewModel, final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
				return true;
			}
		} else if (fieldId == 344) {
			synchronized (this) {
				mDirtyFlags |= 0x10L;
				return true;
			}
		}
		return false;
	}

	private boolean onChangeSubtitle(final ProStatusFragment priceHolder, final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
				return true;
			}
		}
		return false;
	}

	private boolean onChangeViewModel(final ParallaxPurchaseItem progressModel, final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
				return true;
			}
		} else if (fieldId == 399) {
			synchronized (this) {
				mDirtyFlags |= 0x20L;
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean setVariable(final int variableId, final Object value) {
		boolean result = true;
		if (396 == variableId) {
			final AnimationHelper title = (AnimationHelper) value;
			updateRegistration(1, title);
			mTitle = title;
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			notifyPropertyChanged(396);
			requestRebind();
		} else if (304 == variableId) {
			final ProStatusFragment subtitle = (ProStatusFragment) value;
			updateRegistration(2, subtitle);
			mSubtitle = subtitle;
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			notifyPropertyChanged(304);
			requestRebind();
		} else if (395 == variableId) {
			final ParallaxPurchaseItem viewModel = (ParallaxPurchaseItem) value;
			updateRegistration(3, viewModel);
			mViewModel = viewModel;
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			notifyPropertyChanged(395);
			requestRebind();
		} else {
			result = false;
		}
		return result;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 64L;
		}
		// The included binding is invalidated as well, so a full pass refreshes its views too.
		starBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		long flags;
		synchronized (this) {
			flags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		final AnimationHelper mTitle = (AnimationHelper) this.mTitle;
		final ProStatusFragment mSubtitle = (ProStatusFragment) this.mSubtitle;
		final ParallaxPurchaseItem mViewModel = (ParallaxPurchaseItem) this.mViewModel;
		ObservableBoolean active = null;
		float rootHeight = 0.0f;
		float starHeight;
		if ((flags & 0x52L) != 0x0L) {
			final float[] points;
			if (mTitle != null) {
				points = mTitle.points;
			} else {
				points = null;
			}
			// Mask 0x52 covers a full pass, the title or title property 344. The container height
			// is the title's second point times 1.02; getFromArray gives 0 for a too-short array.
			// For example, points[1] = 200 gives 204, and no title gives 0.
			starHeight = (points != null ? ViewDataBinding.getFromArray(points, 1) : 0.0f) * 1.02f;
		} else {
			starHeight = 0.0f;
		}
		boolean isActive = false;
		float translationY;
		// Mask 0x6b covers every input of the visibility and scroll-offset work below.
		if ((0x6BL & flags) != 0x0L) {
			final long activeFlags = flags & 0x4BL;
			if (activeFlags != 0L) {
				if (mViewModel != null) {
					active = mViewModel.visible;
				}
				// Registering the visible flag as local field 0 makes its changes set 0x1. With no
				// view model the registration is cleared and the header counts as inactive.
				updateRegistration(0, active);
				if (active != null) {
					isActive = active.b;
				}
				if (activeFlags != 0L) {
					if (isActive) {
						flags |= 0x100L;
					} else {
						flags |= 0x80L;
					}
				}
			}
			if ((flags & 0x68L) != 0x0L) {
				// The container moves up by 0.76 of the view model's scrollY; for example, a
				// scrollY of 100 gives -76. Property 399 (0x20) reaches only this branch and its
				// setTranslationY.
				translationY = -(mViewModel != null ? mViewModel.scrollY : 0.0f) * 0.76f;
			} else {
				translationY = 0.0f;
			}
		} else {
			translationY = 0.0f;
		}
		float activeHeight;
		float inactiveHeight;
		if ((0x180L & flags) != 0x0L) {
			// An active header is dpToPx(216) tall and an inactive one dpToPx(0); with no title
			// both heights stay 0.
			activeHeight = (flags & 0x100L) != 0x0L && mTitle != null ? mTitle.dpToPx(216.0f) : 0.0f;
			if ((flags & 0x80L) != 0x0L && mTitle != null) {
				inactiveHeight = mTitle.dpToPx(0.0f);
			} else {
				inactiveHeight = 0.0f;
			}
		} else {
			activeHeight = 0.0f;
			inactiveHeight = 0.0f;
		}
		final long heightFlags = flags & 0x4BL;
		if (heightFlags != 0L) {
			rootHeight = isActive ? activeHeight : inactiveHeight;
		}
		if ((flags & 0x68L) != 0x0L && ViewDataBinding.SDK_INT >= 11) {
			((FrameLayout) mContainer).setTranslationY(translationY);
		}
		if ((0x52L & flags) != 0x0L) {
			ViewBindings.setMarginsAndSize((FrameLayout) mContainer, null, null, null, null, null, starHeight);
		}
		// Root visibility follows the visible flag. A title change alone (0x2) resizes the root
		// without touching visibility, since 0x49 lacks that bit.
		if ((0x49L & flags) != 0x0L) {
			ViewBindings.setVisibleOrGone(this.root, isActive);
		}
		if (heightFlags != 0L) {
			ViewBindings.setMarginsAndSize(this.root, null, null, null, null, null, rootHeight);
		}
		// Each model goes to the included binding only when its own bit or the full-pass bit is
		// set.
		if ((0x42L & flags) != 0x0L) {
			this.starBinding.setRuleStateValue(mTitle);
		}
		if ((0x48L & flags) != 0x0L) {
			this.starBinding.setDrawerStateValue(mViewModel);
		}
		if ((flags & 0x44L) != 0x0L) {
			this.starBinding.setSearchStateValue(mSubtitle);
		}
		// Runs the included binding's pending work on every pass, so the values forwarded above
		// take effect in the same pass.
		starBinding.executePendingBindings();
	}
}
