package app.convert;

import androidx.databinding.ObservableInt;

import app.listeners.ObservableListCallback;

/**
 * Runs the sync action on any change of the observed list, so target follows the list.
 */
public final class SelectionListener extends ObservableListCallback {
    public final Runnable action;
    public final ObservableInt target;

    public SelectionListener(Runnable action, ObservableInt target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onChanged() {
        this.action.run();
    }
}
