/*
 * Binds a text input that edits a rule description and pads its root layout above the bottom
 * inset. The AnimationHelper item model supplies the insets and a 16dp base padding. The
 * RuleEditPage held in secondaryText supplies the description holder, which the EditText both
 * displays and writes back to through textListener. G0 and the two observed setVariable branches
 * set bits in dirtyFlags. executeBindings takes and clears those bits under the lock, then updates
 * only the padding or text they cover.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.mirotra.np.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import animation.AnimationHelper;
import app.model.indicator.InsetsSnapshot;
import app.model.webhook.RuleEditPage;
import app.model.webhook.AppPickerViewModel;
import app.model.webhook.RuleActionsPage;
import app.model.webhook.TimeRangePage;
import app.model.webhook.RuleOptionsPage;
import app.model.webhook.TextConditionPage;
import app.convert.StringObservable;
import app.binding2.ViewBindings;
import adapters.ViewBindingAdapters;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextInputBinding extends BaseContentBinding {

	public final TextInputEditText editText;
	/**
	 * Inverse binding: copies the EditText text into secondaryText's descriptionHolder, and drops
	 * it when the page or the holder is null.
	 */
	public InverseBindingListener textListener = new InverseBindingListener() {
		@Override
		public final void onChange() {
			String text = TextViewBindingAdapter.getTextString(TextInputBinding.this.editText);
			RuleEditPage viewModel = (RuleEditPage) TextInputBinding.this.secondaryText;
			if ((viewModel != null ? 1 : 0) != 0) {
				StringObservable stringObservable = viewModel.descriptionHolder;
				if ((stringObservable != null ? 1 : 0) != 0) {
					stringObservable.set(text);
				}
			}
		}
	};
	/**
	 * Pending bits, guarded by this: 0x1 item model, 0x2 rule page, 0x4 insets or item-model
	 * property 149, 0x40 description holder or page property 196, 0x200 insets property 389, and
	 * 0x400 full refresh.
	 */
	public long dirtyFlags;

	public TextInputBinding(DataBindingComponent dataBindingComponent, View view) {
		this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
	}

	private TextInputBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
		// Nine observable slots are reserved, of which this class registers slots 0, 1, 2 and 6.
		super(dataBindingComponent, view, 9, (TextInputLayout) bindings[1]);
		dirtyFlags = -1L;
		((FrameLayout) bindings[0]).setTag(null);
		TextInputEditText textInputEditText = (TextInputEditText) bindings[2];
		this.editText = textInputEditText;
		textInputEditText.setTag(null);
		((TextInputLayout) rootView).setTag(null);
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	/**
	 * Maps a change in slot localFieldId to a dirty bit. Slots 0, 1, 2 and 6 hold the item model,
	 * rule page, insets and description holder, and fieldId 0 means the whole object changed.
	 */
	@Override
	public final boolean G0(int localFieldId, int fieldId, Object object) {
		boolean handled = true;
		switch (localFieldId) {
			case 0:
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 1L;
					}
				} else if (fieldId == 149) {
					synchronized (this) {
						dirtyFlags |= 4L;
					}
				} else {
					handled = false;
				}
				return handled;
			case 1:
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 2L;
					}
				} else if (fieldId == 196) {
					synchronized (this) {
						dirtyFlags |= 0x40L;
					}
				} else {
					handled = false;
				}
				return handled;
			case 2:
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 4L;
					}
				} else if (fieldId == 389) {
					synchronized (this) {
						dirtyFlags |= 0x200L;
					}
				} else {
					handled = false;
				}
				return handled;
			case 3:
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 8L;
					}
				} else {
					handled = false;
				}
				return handled;
			case 4:
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 0x10L;
					}
				} else {
					handled = false;
				}
				return handled;
			case 5:
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 0x20L;
					}
				} else {
					handled = false;
				}
				return handled;
			case 6:
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 0x40L;
					}
				} else {
					handled = false;
				}
				return handled;
			case 7:
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 0x80L;
					}
				} else {
					handled = false;
				}
				return handled;
			case 8:
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 0x100L;
					}
				} else {
					handled = false;
				}
				return handled;
			default:
				return false;
		}
	}

	/**
	 * Only the item model (396) and the rule page (311) are observed and trigger a rebind; the
	 * other ids store their value in a base field.
	 */
	@Override
	public final boolean setVariable(int i, Object obj) {
		boolean handled = true;
		if (396 == i) {
			AnimationHelper itemModel = (AnimationHelper) obj;
			updateRegistration(0, itemModel);
			this.viewModel = itemModel;
			synchronized (this) {
				dirtyFlags |= 1L;
			}
			notifyPropertyChanged(396);
			requestRebind();
		}
		else if (311 == i) {
			RuleEditPage ruleEditPage = (RuleEditPage) obj;
			updateRegistration(1, ruleEditPage);
			this.secondaryText = ruleEditPage;
			synchronized (this) {
				dirtyFlags |= 2L;
			}
			notifyPropertyChanged(311);
			requestRebind();
		}
		else if (27 == i) {
			tertiaryText = (AppPickerViewModel) obj;
		}
		else if (377 == i) {
			imageView = (TimeRangePage) obj;
		}
		else if (364 == i) {
			spacer = (RuleActionsPage) obj;
		}
		else if (176 == i) {
			extraText = (RuleOptionsPage) obj;
		}
		else if (370 == i) {
			primaryAction = (TextConditionPage) obj;
		}
		else {
			handled = false;
		}
		return handled;
	}

	@Override
	public final void executeBindings() {
		long flags;
		synchronized (this) {
			flags = dirtyFlags;
			dirtyFlags = 0L;
		}
		AnimationHelper itemModel = this.viewModel;
		RuleEditPage viewModel = (RuleEditPage) this.secondaryText;
		String description = null;
		float bottomPadding = 0.0F;
		// 0x605 covers the item-model, insets and full-refresh bits, all of which affect the
		// bottom padding.
		long insetsFlags = 0x605L & flags;
		if (insetsFlags != 0L) {
			InsetsSnapshot insets;
			float basePadding;
			if (itemModel != null) {
				insets = itemModel.insets;
				basePadding = itemModel.dpToPx(16.0F);
			} else {
				insets = null;
				basePadding = 0.0F;
			}
			// Slot 2 follows the current insets, so an inset change sets bit 0x4 and reruns the
			// padding.
			updateRegistration(2, insets);
			if (insets != null) {
				bottomPadding = insets.bottom;
			}
			// Padding is the bottom inset plus 16dp in pixels; with no insets it is just the 16dp,
			// and with no item model it is 0.
			bottomPadding += basePadding;
		}
		// 0x442 covers the page, holder and full-refresh bits.
		long descriptionFlags = 0x442L & flags;
		if (descriptionFlags != 0L) {
			ObservableField descriptionHolder;
			if (viewModel != null) {
				descriptionHolder = viewModel.descriptionHolder;
			} else {
				descriptionHolder = null;
			}
			// Slot 6 tracks the holder, so a change to it marks 0x40 and rewrites the field text.
			updateRegistration(6, descriptionHolder);
			if (descriptionHolder != null) {
				description = (String) descriptionHolder.get();
			}
		}
		if (descriptionFlags != 0L) {
			TextViewBindingAdapter.setText(editText, description);
		}
		// 0x400 is only set by invalidateAll, so the watcher is attached once.
		if ((flags & 0x400L) != 0L) {
			TextViewBindingAdapter.setTextWatcher(editText, textListener);
		}
		if (insetsFlags != 0L) {
			ViewBindingAdapters.setPaddingBottom((TextInputLayout) this.rootView, bottomPadding);
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// 1024 is bit 0x400, which both masks contain, so the next pass sets both the padding
			// and the text.
			this.dirtyFlags = 1024L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0;
		}
	}
}
