/*
 * Scroll listener that gathers positions around a LinearLayoutManager's visible range and hands
 * them, as VisibleItem records, to onVisibleItemsChanged. refresh always runs collectVisibleItems,
 * while scrolls run it only when the mode check passes. edgeOffsets hold the X and Y thresholds
 * that both the collection and each VisibleItem's offset are measured from.
 */
package app.ui.list;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.filter.FlagPredicate;

import com.mirotra.base.util.IntArrayUtils;

import java.util.stream.Collectors;

import java.util.HashSet;
import java.util.List;

public class VisibleItemTracker extends RecyclerView.OnScrollListener implements ScrollListener {
    public final int mode;
    public final LinearLayoutManager layoutManager;
    /**
     * Index 0 is the X threshold and index 1 the Y threshold. Both stay 0 until assigned, and
     * indices 2 and 3 are not read here.
     */
    public float[] edgeOffsets = new float[4];

    public VisibleItemTracker(RecyclerView recyclerView) {
        mode = 1;
        layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
    }

    @Override
    public final void refresh(RecyclerView recyclerView) {
        collectVisibleItems();
    }

    public boolean isItemVisible(int position) {
        throw null;
    }

    public void onVisibleItemsChanged(List<VisibleItem> items) {
        throw null;
    }

    @Override
    public final void onScrolled(RecyclerView rv, int x, int y) {
        // mode is final and set to 1 in the constructor.
        if (IntArrayUtils.allHaveBits(new int[] {1}, this.mode)) {
            collectVisibleItems();
        }
        IntArrayUtils.allHaveBits(new int[] {2}, this.mode);
    }

    /**
     * Walks backward from the position findFirstVisibleItemPosition returns, with
     * findLastVisibleItemPosition as the upper bound. Each loop stops once findViewByPosition yields null.
     */
    public final void collectVisibleItems() {
        final int endPosition = layoutManager.findLastVisibleItemPosition();
        int position = layoutManager.findFirstVisibleItemPosition();
        // Example for the first loop: with zero edge offsets, a first view at Y 30 lies beyond
        // them, so the previous position is tried next.
        var view = layoutManager.findViewByPosition(position);
        // Step back while the view still lies beyond the edge offsets
        while (view != null && (view.getX() > edgeOffsets[0] || view.getY() > edgeOffsets[1])) {
            position--;
            view = layoutManager.findViewByPosition(position);
        }

        // A set, so a position reached in several rounds is recorded once. Its iteration order is
        // unspecified, so the reported list need not follow position order.
        final var visibleItems = new HashSet<Integer>();
        while (view != null && view.getX() + view.getWidth() >= 0 && view.getY() + view.getHeight() >= 0) {
            // Each round advances from the current position while isItemVisible accepts the next
            // one and it stays within endPosition. It adds the position reached, then steps one
            // back. A view at Y -40 with height 60 ends at 20 and keeps the loop going; at Y -80
            // it ends at -20 and stops it.
            int firstPosition = position;
            while (isItemVisible(firstPosition + 1) && (1 + firstPosition <= endPosition)) ++firstPosition;
            visibleItems.add(firstPosition);
            --position;
            view = layoutManager.findViewByPosition(position);
        }
        // Each position becomes a VisibleItem, or null when no view is laid out there, before
        // FlagPredicate(2) filters the list.
        onVisibleItemsChanged((List) visibleItems.stream().map(new DispatchingFunction(0, this)).filter(new FlagPredicate(2)).collect(Collectors.toList()));
    }

    /**
     * offset is the view's Y minus edgeOffsets[1], set when DispatchingFunction kind 0 builds the
     * record.
     */
    public static final class VisibleItem {
        public int position;
        public View view;
        public float offset;
    }
}
