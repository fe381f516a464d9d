/*
 * Contract that lets a caller make a listener recompute its state from a RecyclerView's current
 * position without a scroll event.
 */
package app.ui.list;

import androidx.recyclerview.widget.RecyclerView;

public interface ScrollListener {
    void refresh(RecyclerView recyclerView);
}
