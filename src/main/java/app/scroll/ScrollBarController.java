package app.scroll;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

/**
 * The scroll-to-top button of a list (the timeline's scroll bar thumb, the app list's fade view):
 * the button fades in once the first visible item lies more than {@code threshold} items down and
 * fades out above it (its clicks stay with the layout's own listeners). {@link #scrollTo(int)}
 * jumps to within {@code threshold} items of a far target first, then smooth-scrolls the rest with
 * a scroller from {@code scrollerFactory}.
 */
public final class ScrollBarController extends RecyclerView.OnScrollListener {
    public final RecyclerView recyclerView;
    public final View button;
    public final int threshold;
    public final Function0 scrollerFactory;
    public boolean shown;

    public ScrollBarController(RecyclerView recyclerView, View button, int threshold, Function0 scrollerFactory) {
        this.recyclerView = recyclerView;
        this.button = button;
        this.threshold = threshold;
        this.scrollerFactory = scrollerFactory;
        recyclerView.addOnScrollListener(this);
        button.setAlpha(0.0f);
        button.setVisibility(View.GONE);
        update();
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        update();
    }

    /** Jumps near a far position, then smooth-scrolls to it. */
    public final void scrollTo(int position) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            recyclerView.scrollToPosition(position);
            return;
        }
        int first = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        if (first - position > threshold) {
            layoutManager.scrollToPosition(position + threshold);
        } else if (position - first > threshold) {
            layoutManager.scrollToPosition(position - threshold);
        }
        RecyclerView.SmoothScroller scroller = (RecyclerView.SmoothScroller) scrollerFactory.invoke();
        scroller.setTargetPosition(position);
        layoutManager.startSmoothScroll(scroller);
    }

    private void update() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int first = layoutManager instanceof LinearLayoutManager
                ? ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition() : 0;
        boolean show = first > threshold;
        if (show == shown) {
            return;
        }
        shown = show;
        button.animate().cancel();
        if (show) {
            button.setVisibility(View.VISIBLE);
            button.animate().alpha(1.0f).setDuration(200L).start();
        } else {
            button.animate().alpha(0.0f).setDuration(200L)
                    .withEndAction(() -> button.setVisibility(View.GONE)).start();
        }
    }
}
