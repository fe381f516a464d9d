package app.refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mirotra.np.R;

import app.listeners.RefreshListeners;

/**
 * Adds refresh callbacks to a SwipeRefreshLayout through the shared dispatcher kept in its tag, so
 * that several bindings can listen to the same layout.
 */
public final class SwipeRefreshListeners {

    public static void add(SwipeRefreshLayout layout, RefreshListeners listener) {
        Object tag = layout.getTag(R.id.swiperefreshlayout_advanced_listener);
        // The dispatcher is created and installed on first use.
        if (tag == null) {
            tag = new RefreshListeners.Dispatcher();
            layout.setOnRefreshListener((RefreshListeners.Dispatcher) tag);
            layout.setTag(R.id.swiperefreshlayout_advanced_listener, tag);
        }
        RefreshListeners.Dispatcher dispatcher = (RefreshListeners.Dispatcher) tag;
        if (!dispatcher.listeners.contains(listener)) {
            dispatcher.listeners.add(listener);
        }
    }
}
