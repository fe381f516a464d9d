/*
 * Turns RecyclerView scroll callbacks into three position states measured against the top padding,
 * a 0-to-1 progress through that padding, and a scroll direction. Each of these is passed to an
 * empty hook for subclasses. The direction and state hooks fire only on change. refresh replays
 * onScrolled with zero deltas, so the position is re-evaluated while the direction stays as it
 * was.
 */
package app.ui.list;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollStateTracker extends RecyclerView.OnScrollListener implements ScrollListener {
    private static final int STATE_TOP = 4097;
    private static final int STATE_SCROLLING = 4098;
    private static final int STATE_SCROLL_ENDED = 4099;

    private static final int DIRECTION_FORWARD = 8193;
    private static final int DIRECTION_BACKWARD = 8194;

    /**
     * Both fields start at 0, which matches no constant, so the first non-zero dy and the first
     * evaluation each fire their hook.
     */
    public int scrollDirection;
    public int scrollState;

    /**
     * Makes onScrollProgress(0) fire once on moving past the padding; the other two branches reset
     * it.
     */
    public boolean scrolledPastTop = false;

    public ScrollStateTracker() {
    }

    @Override
    public final void refresh(RecyclerView recyclerView) {
        onScrolled(recyclerView,0,0);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy != 0) {
            int direction = dy > 0 ? DIRECTION_FORWARD : DIRECTION_BACKWARD;
            if (scrollDirection != direction) {
                scrollDirection = direction;
                onScrollDirectionChanged(scrollDirection);
            }
        }
        final int topHeight = recyclerView.getPaddingTop();
        final int scrolledOffset = recyclerView.computeVerticalScrollOffset();
        final int newState;
        if (scrolledOffset <= 0) {
            scrolledPastTop = false;
            newState = STATE_TOP;
            // Reported on every call while at the top, not only on entering it.
            onScrollProgress(1);
        } else if (scrolledOffset <= topHeight) {
            scrolledPastTop = false;
            // Padding 100 and offset 25 give 0.75. A padding of 0 never reaches this branch, since
            // the offset would have to be both above 0 and at most 0.
            onScrollProgress(1f * (topHeight - scrolledOffset) / topHeight);
            newState = STATE_SCROLLING;
        } else {
            newState = STATE_SCROLL_ENDED;
            if (!scrolledPastTop) {
                scrolledPastTop = true;
                onScrollProgress(0);
            }
        }
        if (newState != scrollState) {
            scrollState = newState;
            onScrollPositionChanged(scrollState);
        }
    }

    public void onScrollProgress(float progress) {
    }

    public void onScrollPositionChanged(int state) {
    }

    public void onScrollDirectionChanged(int direction) {
    }
}
