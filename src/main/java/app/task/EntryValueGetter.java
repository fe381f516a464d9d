package app.task;

import app.rule2.PieChartEntry;

import java.util.function.Function;

/**
 * Kind 2 gives the filtered count of an app's pie entry: the value of the second overview pie,
 * next to the one keyed by the total count (OverviewFragment.buildPieData).
 */
public final class EntryValueGetter implements Function<PieChartEntry, Integer> {
    public final int kind;

    public EntryValueGetter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Integer apply(PieChartEntry entry) {
        switch (this.kind) {
            default:
                return entry.filteredCount;
        }
    }
}
