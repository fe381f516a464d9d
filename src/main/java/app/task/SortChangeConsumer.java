package app.task;

import app.settings.OverviewFragment;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Answers to a change of the analytics sort index, by kind. Kind 6 redraws OverviewFragment's pie
 * and bar charts for the new index, as a page switch does (LifecycleConsumer kind 3).
 */
public final class SortChangeConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public SortChangeConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 6:
                OverviewFragment overview = (OverviewFragment) this.target;
                overview.bindPieCharts();
                overview.loadBarChart();
                return;
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
