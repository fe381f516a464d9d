package app.convert;

import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

/**
 * Keeps target at the size of list: sets it each time it runs (SelectionListener runs it on every
 * change of the list). IgnoredAppsFragment compares it with the item count for "select all".
 */
public final class SelectAllAction implements Runnable {
    public final ObservableInt target;
    public final ObservableList list;

    public SelectAllAction(ObservableInt target, ObservableList list) {
        this.target = target;
        this.list = list;
    }

    @Override
    public final void run() {
        this.target.set(this.list.size());
    }
}
