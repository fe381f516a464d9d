/*
 * Adapts the platform click listener to a position-based callback: each instance pairs one
 * listener with a fixed int and reports that int together with the clicked view.
 */
package app.click;

import android.view.View;

public final class ClickCallback implements View.OnClickListener {
    public final ClickListener callback;
    public final int position;

    public ClickCallback(ClickListener listener, int itemId) {
        this.callback = listener;
        this.position = itemId;
    }

    @Override
    public final void onClick(View v) {
        this.callback.onPositionClick(this.position, v);
    }

    public interface ClickListener {
        void onPositionClick(int itemPosition, View view);
    }
}
