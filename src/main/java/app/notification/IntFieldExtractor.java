package app.notification;

import java.util.function.ToIntFunction;

import app.rule2.PieChartEntry;

/**
 * Reads an int field of a chart entry; kind 1 (the overview pie) reads how many of the entry's
 * notifications were filtered.
 */
public final class IntFieldExtractor implements ToIntFunction {
    public final int kind;

    public IntFieldExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public final int applyAsInt(Object entry) {
        return ((PieChartEntry) entry).filteredCount;
    }
}
