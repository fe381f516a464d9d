package app.binding2;

import androidx.databinding.InverseBindingListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.listeners.RefreshListeners;
import app.refresh.SwipeRefreshListeners;

/**
 * Binding adapters for the two-way "refreshing" state of a SwipeRefreshLayout: the model's state
 * drives the spinner, and a pull by the user is reported back through the inverse listener. The
 * inverse listener joins the layout's shared refresh dispatcher, so the refresh callback that
 * ViewBindings.setSwipeRefreshListener adds keeps working beside it.
 */
public final class SwipeRefreshBindings {

    private SwipeRefreshBindings() {
    }

    /** Shows or hides the spinner; an unchanged state is left alone. */
    public static void setRefreshing(SwipeRefreshLayout layout, boolean refreshing) {
        if (layout.isRefreshing() != refreshing) {
            layout.setRefreshing(refreshing);
        }
    }

    /**
     * Reports every pull to refresh to {@code attrChange}, which reads isRefreshing() back into the
     * model. A null listener adds nothing; the same listener is added only once.
     */
    public static void setRefreshingListener(SwipeRefreshLayout layout, InverseBindingListener attrChange) {
        if (attrChange != null) {
            SwipeRefreshListeners.add(layout, new RefreshingChanged(attrChange));
        }
    }

    /** Refresh callback that tells an inverse binding listener; equal when the listener is. */
    public static final class RefreshingChanged implements RefreshListeners {
        public final InverseBindingListener attrChange;

        public RefreshingChanged(InverseBindingListener attrChange) {
            this.attrChange = attrChange;
        }

        @Override
        public final void onRefresh() {
            attrChange.onChange();
        }

        @Override
        public final boolean equals(Object other) {
            return other instanceof RefreshingChanged && ((RefreshingChanged) other).attrChange == attrChange;
        }

        @Override
        public final int hashCode() {
            return System.identityHashCode(attrChange);
        }
    }
}
