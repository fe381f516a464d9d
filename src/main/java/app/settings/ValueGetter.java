/*
 * Extracts a value by kind. Kind 0 gives a PieChartEntry's count, which buildPieData uses for its
 * first pie; any other kind gives an AppItem's label. A wrong input type throws
 * ClassCastException.
 */
package app.settings;

import app.rule2.PieChartEntry;
import app.rules.ui.AppItem;
import java.util.function.Function;

public final class ValueGetter implements Function {

    public final int kind;

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 0: {
                return ((PieChartEntry) value).count;
            }
            default: {
                AppItem item = (AppItem) value;
                return item.label;
            }
        }
    }

    public ValueGetter(int kind) {
        this.kind = kind;
    }
}
