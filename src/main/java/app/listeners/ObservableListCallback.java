package app.listeners;

import androidx.databinding.ObservableList;

/**
 * A list callback whose every kind of change ends, unless overridden, in onChanged(): insertions
 * and removals directly (not through onChanged(sender), which a subclass may override to redraw
 * everything while it patches inserted and removed items itself, as ChipManager does), item changes
 * in onItemRangeChanged(sender), moves in onItemRangeMoved(sender), and those in onChanged(sender)
 * and then onChanged().
 */
public abstract class ObservableListCallback<T> extends ObservableList.OnListChangedCallback<ObservableList<T>> {

    /** Any change of the list. */
    public void onChanged() {
    }

    @Override
    public void onChanged(ObservableList<T> sender) {
        onChanged();
    }

    /** Items of sender changed in place. */
    public void onItemRangeChanged(ObservableList<T> sender) {
        onChanged(sender);
    }

    /** Items of sender moved. */
    public void onItemRangeMoved(ObservableList<T> sender) {
        onChanged(sender);
    }

    @Override
    public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
        onItemRangeChanged(sender);
    }

    @Override
    public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
        onItemRangeMoved(sender);
    }

    @Override
    public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
        onChanged();
    }
}
