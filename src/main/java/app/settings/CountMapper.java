/*
 * Maps a PieChartEntry to its count, which buildPieData sums into the overview total.
 */
package app.settings;

import app.rule2.PieChartEntry;
import java.util.function.ToIntFunction;

public final class CountMapper implements ToIntFunction {

    @Override
    public final int applyAsInt(Object entry) {
        return ((PieChartEntry) entry).count;
    }
}
