/*
 * Binds a reply row, made of a container, an EditText and an ImageButton, to the reply model of a
 * ServiceCountdownPage view model. Setting the view model, and changes that G0 reports for it, its
 * reply model and the reply text field, set bits in dirtyFlags. executeBindings clears those bits
 * under the lock and refreshes only the views whose masks intersect them. Text typed by the user
 * flows back through editTextTextAttrChanged into the reply text field. That field is also
 * observed, so user edits and model changes share one field.
 */
package app.ui.binding2;

import android.graphics.drawable.Icon;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.mirotra.base.util.SdkVersion;
import com.mirotra.np.R;

import animation.AnimationHelper;
import app.ml.spam.ServiceCountdownPage;
import app.ml.spam.ExpandableDetailPresenter;
import app.notification3.ReplyActionViewModel;
import app.notification3.ClickHandler;
import app.binding2.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.IconLoader2;
import app.init.SnoozeOrIconTask;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

public final class SearchBarBinding extends ContentBindingBase2 {
	/**
	 * Inverse binding for the EditText text: it copies the typed text into
	 * viewModel.reply.replyText, and drops it when any link in that chain is null.
	 */
	public InverseBindingListener editTextTextAttrChanged = new InverseBindingListener() {
		@Override
		public final void onChange() {
			String textString = TextViewBindingAdapter.getTextString(SearchBarBinding.this.editText);

			ServiceCountdownPage viewModel = (ServiceCountdownPage) SearchBarBinding.this.viewModel;
			if ((viewModel != null ? 1 : 0) != 0) {
				ReplyActionViewModel replyActionViewModel = viewModel.reply;
				if ((replyActionViewModel != null ? 1 : 0) != 0) {
					ObservableField<String> text = replyActionViewModel.replyText;
					if ((text != null ? 1 : 0) != 0) {
						text.set(textString);
					}
				}
			}
		}
	};
	public final LinearLayout container;
	/**
	 * Pending-update bits, guarded by this: 0x1 for the view model, 0x4 for the reply text field,
	 * 0x10 for the reply model or view-model property 148, 0x20 to 0x100 for single reply
	 * properties, and 0x200 for a full refresh.
	 */
	public long dirtyFlags;
	public final ImageButton button;
	public final EditText editText;

	public SearchBarBinding(DataBindingComponent dataBindingComponent, View view) {
		this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
	}

	private SearchBarBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
		super(5, view, dataBindingComponent);
		dirtyFlags = -1L;
		LinearLayout linearLayout = (LinearLayout) bindings[0];
		this.container = linearLayout;
		linearLayout.setTag(null);
		EditText editText = (EditText) bindings[1];
		this.editText = editText;
		editText.setTag(null);
		ImageButton imageButton = (ImageButton) bindings[2];
		this.button = imageButton;
		imageButton.setTag(null);
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	/**
	 * Turns a change in registered slot localFieldId into dirty bits. Slot 0 is the view model,
	 * slot 2 the reply text field and slot 4 the reply model, and fieldId 0 means the whole object
	 * changed.
	 */
	@Override
	public final boolean G0(int localFieldId, int fieldId, Object object) {
		switch (localFieldId) {
			case 0:
				if (fieldId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 1L;
					}
				} else if (fieldId == 148) {
					synchronized (this) {
						this.dirtyFlags |= 0x10L;
					}
				} else {
					return false;
				}
				return true;
			case 1:
				if (fieldId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 2L;
					}
					return true;
				}
				return false;
			case 2:
				if (fieldId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 4L;
					}
					return true;
				}
				return false;
			case 3:
				if (fieldId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 8L;
					}
					return true;
				}
				return false;
			case 4:
				if (fieldId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 0x10L;
					}
				} else if (fieldId == 296) {
					synchronized (this) {
						this.dirtyFlags |= 0x20L;
					}
				} else if (fieldId == 273) {
					synchronized (this) {
						this.dirtyFlags |= 0x40L;
					}
				} else if (fieldId == 5) {
					synchronized (this) {
						this.dirtyFlags |= 0x80L;
					}
				} else if (fieldId == 6) {
					synchronized (this) {
						this.dirtyFlags |= 0x100L;
					}
				} else {
					return false;
				}
				return true;
			default:
				return false;
		}
	}

	@Override
	public final boolean setVariable(int i, Object obj) {
		// Only the view model is observed and triggers a rebind; ids 396 and 176 just store their
		// value.
		if (307 == i) {
			ServiceCountdownPage serviceCountdownPage = (ServiceCountdownPage) obj;
			updateRegistration(0, serviceCountdownPage);
			this.viewModel = serviceCountdownPage;
			synchronized (this) {
				this.dirtyFlags |= 1L;
			}
			notifyPropertyChanged(307);
			requestRebind();
		}
		else if (396 == i) {
			item = (AnimationHelper) obj;
		}
		else if (176 == i) {
			spacer = (ExpandableDetailPresenter) obj;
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
		ServiceCountdownPage viewModel = (ServiceCountdownPage) this.viewModel;
		CharSequence hint;
		String text;
		Icon icon;
		CharSequence actionDescription;
		ClickHandler clickHandler;
		boolean visible;
		// 0x3f5 is the union of every view's mask, so the reply model is looked up only when some
		// view needs refreshing.
		if ((0x3f5L & flags) != 0L) {
			ReplyActionViewModel reply;
			if (viewModel != null) {
				reply = viewModel.reply;
			} else {
				reply = null;
			}
			// Registering the reply under slot 4 makes its property changes reach G0 as bits 0x20
			// to 0x100.
			updateRegistration(4, reply);
			hint = (flags & 0x231L) != 0L && reply != null ? reply.replyLabel : null;
			if ((flags & 0x215L) != 0L) {
				ObservableField textField;
				if (reply != null) {
					textField = reply.replyText;
				} else {
					textField = null;
				}
				updateRegistration(2, textField);
				if (textField != null) {
					text = (String) textField.get();
				} else {
					text = null;
				}
			} else {
				text = null;
			}
			icon = (flags & 0x311L) != 0L && reply != null ? reply.actionIcon : null;
			// The container is shown exactly when a reply model exists; for example, a view model
			// whose reply is null hides the whole row.
			visible = (flags & 0x211L) != 0L && reply != null;
			actionDescription = (flags & 0x291L) != 0L && reply != null ? reply.actionTitle : null;
			clickHandler = (flags & 0x251L) != 0L && reply != null ? reply.clickHandler : null;
		} else {
			clickHandler = null;
			hint = null;
			text = null;
			actionDescription = null;
			icon = null;
			visible = false;
		}
		if ((0x211L & flags) != 0L) {
			ViewBindings.setVisible(container, visible);
		}
		if ((flags & 0x215L) != 0L) {
			TextViewBindingAdapter.setText(editText, text);
		}
		if ((0x231L & flags) != 0L) {
			editText.setHint(hint);
		}
		// 0x200 is only set by invalidateAll, so the watcher is attached once.
		if ((0x200L & flags) != 0L) {
			TextViewBindingAdapter.setTextWatcher(editText, editTextTextAttrChanged);
		}
		if ((flags & 0x251L) != 0L) {
			this.button.setOnClickListener(clickHandler);
		}
		if ((0x291L & flags) != 0L && ViewDataBinding.SDK_INT >= 4) {
			this.button.setContentDescription(actionDescription);
		}
		if ((flags & 0x311L) != 0L) {
			ImageButton button = this.button;
			// The icon is loaded asynchronously only when SdkVersion.isBelow(23) is false;
			// otherwise the button keeps its current image.
			if (!SdkVersion.isBelow(23)) {
				IconLoader2.loadIconAsync(button, new SnoozeOrIconTask(2, icon, button));
			}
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
			// 512 is bit 0x200, which every view mask contains, so the next pass refreshes every
			// view.
			this.dirtyFlags = 512L;
		}
		requestRebind();
	}
}
