/*
 * Smooth scroller whose vertical snap is fixed at -1, LinearSmoothScroller.SNAP_TO_START, so a
 * target reached by vertical scrolling stops aligned to the top.
 */
package app.ui.list;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class NoSnapSmoothScroller extends LinearSmoothScroller {
    public NoSnapSmoothScroller(Context context) {
        super(context);
    }

    /**
     * getVerticalSnapPreference() always returns -1, whatever the target or state.
     */
    @Override
    public final int getVerticalSnapPreference() {
        return -1;
    }
}
