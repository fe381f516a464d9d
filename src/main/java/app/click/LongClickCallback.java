/*
 * Sends a long press on a list row to the selection callback of the hosting activity. The row's
 * item and the activity are read from the binding passed in as the listener.
 */
package app.click;

import android.view.View;

import app.binding.base.AppItemBindingImpl;
import app.binding.base.ItemBindingBase;
import app.recycler.ItemViewModel;
import app.rules.ui.AppItem;
import app.rules.ui.AppSelectActivity;

public final class LongClickCallback implements View.OnLongClickListener {
    public final LongClickListener listener;

    public LongClickCallback(LongClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final boolean onLongClick(View v) {
        boolean handled;
        // The listener must be an AppItemBindingImpl; any other LongClickListener fails this cast.
        AppItemBindingImpl binding = (AppItemBindingImpl) this.listener;
        ItemViewModel item = (AppItem) binding.info;
        AppSelectActivity activity = (AppSelectActivity) binding.item;
        if (activity != null) {
            activity.dragSelect.startDragSelection(item.position);
            handled = true;
        } else {
            // Returning false leaves the long press unconsumed when no activity is bound.
            handled = false;
        }
        return handled;
    }

    public interface LongClickListener {
    }
}
