/*
 * Click listener bound to a fixed position. Each click calls the callback with that stored
 * position and the clicked view, so one callback can serve many rows.
 */
package app.ui.callback;

import android.view.View;

// UI click callbacks
public final class ClickDispatcher implements View.OnClickListener {

    public final ClickCallback callback;
    public final int position;

    public interface ClickCallback {
        void onItemClick(int position, View view);
    }

    public ClickDispatcher(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        callback.onItemClick(position, view);
    }
}
