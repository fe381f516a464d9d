/*
 * Lets the user select RecyclerView items by dragging once startDragSelection has anchored a drag
 * at one position. While that drag is active and the adapter has items, onInterceptTouchEvent
 * claims the gesture so moves reach onTouchEvent. onTouchEvent maps the pointer to an adapter
 * position and updates selection through SelectionListener, either as a range from the anchor or
 * by toggling each item entered. A pointer inside the top or bottom hotspot band starts
 * AutoScrollRunnable, which scrolls the captured list every 25 ms. Lifting the pointer ends the
 * drag and stops scrolling.
 */
package selection;

import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mirotra.np.R;

public final class DragSelectTouchListener implements RecyclerView.OnItemTouchListener {

    public final SelectionListener selectionListener;
    public final Handler handler;
    /**
     * Last adapter position handled in the drag, -1 before any; a move landing on it again is
     * ignored.
     */
    public int lastPosition;
    // mode 1 selects the range from the start position, mode 2 toggles every touched item
    public int startPosition, rangeMin, rangeMax, mode;
    /**
     * Captured in onInterceptTouchEvent; null until then, which AutoScrollRunnable checks before
     * scrolling.
     */
    public RecyclerView recyclerView;
    public boolean isActive, isScrollingUp;
    public boolean isScrollingDown;
    public final AutoScrollRunnable scrollRunnable;
    public boolean isAutoScrolling;
    /**
     * Band bounds in pixels from the list top. A 1000 px list with hotspotHeight 100 gives a top
     * band of 0–100 and a bottom band of 900–1000. scrollSpeed is pixels per 25 ms tick.
     */
    public int hotspotHeight, topHotspotEnd, bottomHotspotStart, viewHeight, scrollSpeed;

    static {
        new Defaults();
    }

    /**
     * Handler() binds to the calling thread's Looper, so this must be built on a looper thread;
     * range mode is the default.
     */
    public DragSelectTouchListener(Context context, SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
        this.handler = new Handler();
        this.scrollRunnable = new AutoScrollRunnable();
        this.hotspotHeight = context.getResources().getDimensionPixelSize(R.dimen.dsrv_defaultHotspotHeight);
        this.mode = 1;
        this.lastPosition = -1;
    }

    /**
     * Starts a drag at position unless one is active. Tracking and any autoscroll are reset first.
     * If canSelect refuses, the listener stays inactive with startPosition -1, so no touches are
     * intercepted; otherwise the position is selected and becomes the anchor.
     */
    public final void startDragSelection(int position) {
        if (isActive) return;
        lastPosition = -1;
        rangeMin = -1;
        rangeMax = -1;
        handler.removeCallbacks(scrollRunnable);
        if (isAutoScrolling) {
            isAutoScrolling = false;
        }
        isScrollingUp = false;
        isScrollingDown = false;
        if (!selectionListener.canSelect(position)) {
            isActive = false;
            startPosition = -1;
        } else {
            selectionListener.setSelected(position, true);
            isActive = true;
            startPosition = position;
            lastPosition = position;
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        // A null or empty adapter disables interception even during an active drag.
        boolean isEmpty = adapter == null || adapter.getItemCount() == 0;
        boolean isActive = this.isActive;
        boolean dragSelectActive = isActive && !isEmpty;
        if (dragSelectActive) {
            this.recyclerView = recyclerView;
            recyclerView.getMeasuredHeight();
            // A negative hotspotHeight turns autoscroll off; the bounds keep their old values and
            // onTouchEvent skips the band checks.
            if (this.hotspotHeight > -1) {
                topHotspotEnd = this.hotspotHeight + 0;
                bottomHotspotStart = recyclerView.getMeasuredHeight() - this.hotspotHeight - 0;
                viewHeight = recyclerView.getMeasuredHeight() - 0;
            }
        }
        // Action 1 is ACTION_UP; the drag ends here, yet true is still returned for this event.
        if (dragSelectActive && motionEvent.getAction() == 1) {
            this.isActive = false;
            isScrollingUp = false;
            isScrollingDown = false;
            handler.removeCallbacks(scrollRunnable);
            if (isAutoScrolling) {
                isAutoScrolling = false;
            }
        }
        // Returning true routes the rest of the gesture to onTouchEvent instead of the list's own
        // scrolling.
        return dragSelectActive;
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disableTouch) {
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        int motionEventAction = motionEvent.getAction();
        View child = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        // -1 when no child is under the pointer or it has no adapter position; such moves still
        // drive autoscroll but select nothing.
        int position = child != null ? recyclerView.getChildAdapterPosition(child) : -1;
        float y = motionEvent.getY();
        switch (motionEventAction) {
            case MotionEvent.ACTION_UP:
                isActive = false;
                isScrollingUp = false;
                isScrollingDown = false;
                handler.removeCallbacks(scrollRunnable);
                if (isAutoScrolling) {
                    isAutoScrolling = false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (hotspotHeight > -1) {
                    // Speed grows toward the top edge; topHotspotEnd 100 and y 20 give (100 - 20)
                    // / 2 = 40 px per tick, and y 0 gives 50.
                    if (y >= 0 && y <= topHotspotEnd) {
                        isScrollingDown = false;
                        // The runnable is posted only on entering the band, so further moves there
                        // just update scrollSpeed without stacking callbacks.
                        if (!isScrollingUp) {
                            isScrollingUp = true;
                            handler.removeCallbacks(scrollRunnable);
                            handler.postDelayed(scrollRunnable, 25);
                            if (!isAutoScrolling) {
                                isAutoScrolling = true;
                            }
                        }
                        scrollSpeed = (int) (topHotspotEnd - 0 - (y - 0)) / 2;
                    } else if (y >= bottomHotspotStart && y <= viewHeight) {
                        isScrollingUp = false;
                        if (!isScrollingDown) {
                            isScrollingDown = true;
                            handler.removeCallbacks(scrollRunnable);
                            handler.postDelayed(scrollRunnable, 25);
                            if (!isAutoScrolling) {
                                isAutoScrolling = true;
                            }
                        }
                        // Reduces to (y - bottomHotspotStart) / 2; with the band starting at 900,
                        // y 980 scrolls 40 px per tick.
                        scrollSpeed = (int) (y + viewHeight - (bottomHotspotStart + viewHeight)) / 2;
                    } else if (isScrollingUp || isScrollingDown) {
                        handler.removeCallbacks(scrollRunnable);
                        if (isAutoScrolling) {
                            isAutoScrolling = false;
                        }
                        isScrollingUp = false;
                        isScrollingDown = false;
                    }
                }
                // Toggle mode flips each newly entered item once; staying on it does nothing.
                if (mode == 2 && position != -1) {
                    if (lastPosition == position) return;
                    lastPosition = position;
                    selectionListener.setSelected(position, !selectionListener.isSelected(position));
                } else if (mode == 1 && position != -1 && lastPosition != position) {
                    lastPosition = position;
                    // Widening the span before selecting lets the loops below reach every item
                    // visited since the anchor.
                    if (rangeMin == -1) rangeMin = position;
                    if (rangeMax == -1) rangeMax = position;
                    if (position > rangeMax) rangeMax = position;
                    if (position < rangeMin) rangeMin = position;
                    // Back on the anchor, everything visited except the anchor is cleared, even
                    // items selected before the drag began.
                    if (startPosition == position) {
                        for (int i = rangeMin; i <= rangeMax; i++) {
                            if (i != startPosition) {
                                selectionListener.setSelected(i, false);
                            }
                        }
                    } else {
                        // With anchor 5, dragging to 8 selects 5–8; then moving to 3 selects 3–5,
                        // and the last loop clears 6–8.
                        if (position < startPosition) {
                            for (int i = position; i <= startPosition; i++) {
                                selectionListener.setSelected(i, true);
                            }
                            int i;
                            if (rangeMin > -1 && rangeMin < position) {
                                for (i = rangeMin; i < position; i++) {
                                    if (i != startPosition) {
                                        selectionListener.setSelected(i, false);
                                    }
                                }
                            }

                            // Clears the side beyond the anchor, which a drag that crossed it may
                            // have selected.
                            if (rangeMax > -1) {
                                for (i = startPosition + 1; i <= rangeMax; i++) {
                                    selectionListener.setSelected(i, false);
                                }
                            }
                        } else {
                            if (startPosition <= position) {
                                for (int i = startPosition; i <= position; i++) {
                                    selectionListener.setSelected(i, true);
                                }
                            }

                            int i;
                            // Moving back toward the anchor clears positions past the pointer;
                            // with anchor 5, reaching 8 and then 6 clears 7–8.
                            if (rangeMax > -1 && rangeMax > position) {
                                for (i = position + 1; i <= rangeMax; i++) {
                                    if (i != startPosition) {
                                        selectionListener.setSelected(i, false);
                                    }
                                }
                            }
                            // Mirror of the lower case: everything visited before the anchor is
                            // cleared.
                            if (rangeMin > -1) {
                                for (i = rangeMin; i < startPosition; i++) {
                                    selectionListener.setSelected(i, false);
                                }
                            }
                        }
                    }
                    // On the anchor the span collapses to it, so later moves grow a fresh span
                    // from there.
                    if (startPosition == lastPosition) {
                        rangeMin = rangeMax = lastPosition;
                    }
                }
                return;
            default:
        }
    }

    public static final class Defaults {
    }

    /**
     * Re-posts itself every 25 ms while either scroll flag is set and stops once both are cleared.
     * scrollSpeed is read on each tick, so moving deeper into a band takes effect at once. A null
     * recyclerView skips the scroll but keeps the loop going.
     */
    private final class AutoScrollRunnable implements Runnable {
        @Override
        public void run() {
            if (isScrollingUp) {
                if (recyclerView != null) {
                    recyclerView.scrollBy(0, -scrollSpeed);
                }
                handler.postDelayed(this, 25);
            } else if (isScrollingDown) {
                if (recyclerView != null) {
                    recyclerView.scrollBy(0, scrollSpeed);
                }
                handler.postDelayed(this, 25);
            }
        }
    }
}
