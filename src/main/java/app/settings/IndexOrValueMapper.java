package app.settings;

import app.recycler.ItemAdapter;
import app.recycler.ItemViewModel;
import app.rule2.PieChartEntry;
import java.util.function.ToIntFunction;
import java.util.function.Function;

/**
 * Kind 0 applies the Function held in source and unboxes the result, so a null Integer throws. Any
 * other kind returns the item's index in the adapter.
 */
public final class IndexOrValueMapper implements ToIntFunction {

    public final int kind;
    public final Object source;

    @Override
    public final int applyAsInt(Object value) {
        switch (this.kind) {
            case 0: {
                return (Integer) ((Function) this.source).apply((PieChartEntry) value);
            }
            default: {
                ItemAdapter adapter = (ItemAdapter) this.source;
                ItemViewModel item = (ItemViewModel) value;
                adapter.getClass();
                // The result is -1 for a null item, for an absent item, or when indexOf throws.
                int index = -1;
                if (item != null) {
                    try {
                        index = adapter.items.indexOf(item);
                    } catch (Exception e) {}
                }
                return index;
            }
        }
    }

    public IndexOrValueMapper(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }
}
