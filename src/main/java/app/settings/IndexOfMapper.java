/*
 * Maps a TimeData row to its position in the timeline adapter's items. It returns -1 when the row
 * is null or when indexOf throws.
 */
package app.settings;

import app.recycler.ItemAdapter;
import app.timeline.TimeData;
import app.timeline.TimelineAdapter;
import java.util.function.ToIntFunction;

public final class IndexOfMapper implements ToIntFunction {

    public final TimelineAdapter list;

    @Override
    public final int applyAsInt(Object value) {
        ItemAdapter adapter = this.list;
        TimeData item = (TimeData) value;
        // Throws NullPointerException when the adapter is null, even for a null item.
        adapter.getClass();
        int index = -1;
        if (item != null) {
            try {
                index = adapter.items.indexOf(item);
            } catch (Exception e) {}
        }
        return index;
    }

    public IndexOfMapper(TimelineAdapter list) {
        this.list = list;
    }
}
