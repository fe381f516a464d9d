package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A pull-to-refresh callback that can share one SwipeRefreshLayout with others: the layout holds a
 * single {@link Dispatcher} (under R.id.swiperefreshlayout_advanced_listener) that calls each one.
 */
public interface RefreshListeners {

    void onRefresh();

    /** The one listener the layout holds; it calls every added callback in the order they came. */
    final class Dispatcher implements SwipeRefreshLayout.OnRefreshListener {

        // A copy-on-write list, so a callback may remove itself while the others are called.
        public final CopyOnWriteArrayList<RefreshListeners> listeners = new CopyOnWriteArrayList<>();

        @Override
        public final void onRefresh() {
            for (RefreshListeners listener : listeners) {
                listener.onRefresh();
            }
        }
    }
}
