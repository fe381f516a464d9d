/*
 * A recycler row that shows one of three fixed section labels and flips a shared filter flag when
 * clicked. The constructor picks the label string from the type code, and the same code also
 * serves as the row's item type.
 */
package app.notification.history;

import android.view.View;

import com.mirotra.np.R;

import app.observe.ListenerBinding;
import app.lifecycle.ComponentHost;
import app.recycler.ItemViewModel;

public final class LabelItem extends ItemViewModel implements View.OnClickListener {

	public final int labelType;
	/**
	 * The flag comes from whoever builds the row and may be null, in which case clicks do nothing.
	 */
	public final androidx.databinding.ObservableBoolean filterState;
	public boolean checked;
	public final String labelText;

	/**
	 * Passes the flag the negation of its current b field, so each click inverts it.
	 */
	@Override
	public final void onClick(View v) {
		androidx.databinding.ObservableBoolean filterState = this.filterState;
		if (filterState == null) return;
		filterState.s0(!filterState.b);
	}

	public LabelItem(ComponentHost host, int type, ListenerBinding filterState) {
		super(host);
		this.labelType = type;
		this.filterState = filterState;
		this.checked = true;
		int label;
		// Type 0 is ongoing, 1 is dismissed and 2 is history. Any other code throws
		// UnsupportedOperationException before any text is read, so callers must pass one of these
		// three.
		if (type == 0) {
			label = R.string.label_on_going;
		} else if (type == 1) {
			label = R.string.label_dismissed;
		} else if (type == 2) {
			label = R.string.label_history;
		} else {
			throw new UnsupportedOperationException();
		}
		// The text is resolved once here, so a later locale change needs a new row.
		this.labelText = host.getContext().getString(label);
	}

	@Override
	public final int getItemType() {
		return labelType;
	}

	@Override
	public final int layoutId() {
		return 395;
	}

	@Override
	public final int getItemId() {
		return R.layout.rv_label_notification;
	}
}
