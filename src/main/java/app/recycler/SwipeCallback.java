package app.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import androidx.core.view.ViewCompat;

import com.mirotra.np.R;

import java.util.WeakHashMap;
import android.graphics.Canvas;

/**
 * Tracks the holder being swiped by its hash and forwards progress to its item, which must
 * implement SwipeItem.
 */
public final class SwipeCallback extends ItemTouchHelper.Callback {
    public int dragFrom = -1;
    public int swipeFrom = -1;

    public interface SwipeItem {
        int getSwipeState();

        void onSwipeEnd();

        void onSwipeProgress(float dX);

        void onSwipeStart();

        void setSwiping(boolean isSwiping);
    }

    /**
     * Items are never dragged; each swipeable item picks its own swipe directions (0 for none),
     * and rows that are no SwipeItem (headers, spacers) cannot be swiped.
     */
    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Object item = ((ItemViewHolder) viewHolder).item;
        if (!(item instanceof SwipeItem)) {
            return 0;
        }
        return makeMovementFlags(0, ((SwipeItem) item).getSwipeState());
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    /**
     * A finished swipe marks the holder in swipeFrom (so clearView leaves it alone) and tells its
     * item, which removes itself.
     */
    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        this.swipeFrom = viewHolder.hashCode();
        ((SwipeItem) ((ItemViewHolder) viewHolder).item).setSwiping(true);
    }

    @Override
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Only actionState 1, the swipe state, is handled, and other states are ignored.
        if (actionState == 1) {
            SwipeItem swipeItem = (SwipeItem) ((ItemViewHolder) viewHolder).item;
            int hashCode = viewHolder.hashCode();
            int lastHash = this.dragFrom;
            // A holder that becomes the active one gets onSwipeEnd once, its own hook for a swipe that
            // begins on it. onSwipeStart runs on every frame, so it must tolerate repeats.
            if (lastHash != hashCode && isCurrentlyActive) {
                this.dragFrom = hashCode;
                swipeItem.onSwipeEnd();
            }
            swipeItem.onSwipeStart();
            swipeItem.onSwipeProgress(dX);
        }
    }

    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        View view = viewHolder.itemView;
        // Restore the elevation stored on the view while it was moved
        Object tag = view.getTag(R.id.item_touch_helper_previous_elevation);
        if (tag instanceof Float) {
            float floatValue = ((Float) tag).floatValue();
            ViewCompat.setElevation(view, floatValue);
        }
        view.setTag(R.id.item_touch_helper_previous_elevation, null);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        this.dragFrom = -1;
        int hashCode = viewHolder.hashCode();
        int lastHash = this.swipeFrom;
        // The holder recorded in swipeFrom only resets the marker. Any other holder's item is told
        // it is no longer swiping.
        if (lastHash == hashCode) {
            this.swipeFrom = -1;
        } else {
            ((SwipeItem) ((ItemViewHolder) viewHolder).item).setSwiping(false);
        }
    }
}
