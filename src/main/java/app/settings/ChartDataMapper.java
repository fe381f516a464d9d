/*
 * As a ViewAction, stores the filtered pie chart in OverviewFragment and styles it. As an Rx
 * Function, its behaviour depends on kind. Kind 1 wraps a list in a PieChartEntry built with the
 * host. Any other kind turns each grouped stream into a single list that is mapped off the main
 * thread.
 */
package app.settings;

import android.view.View;

import app.binding2.ViewAction;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.observables.GroupedObservable;
import app.lifecycle.ManagedComponent;
import io.reactivex.rxjava3.core.Observable;
import app.rule2.PieChartEntry;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.mirotra.base.util.shuttle.ShuttleAction;
import com.github.mikephil.charting.charts.PieChart;

import java.util.List;

public final class ChartDataMapper implements ViewAction, Function {
    public final int kind;
    public final OverviewFragment owner;

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 1:
                {
                    ManagedComponent owner = this.owner;
                    List list = (List) obj;
                    return new PieChartEntry(owner.host, list);
                }
            default:
                {
                    OverviewFragment owner = this.owner;
                    // The input must be a GroupedObservable for this kind; any other object fails
                    // the cast.
                    Observable group = (GroupedObservable) obj;
                    Observable collected = group.toList().toObservable();
                    ShuttleAction mapper = new ShuttleAction(3, owner, group);
                    // Each group is collected into one list and mapped by ShuttleAction, which
                    // receives both the fragment and the group. subscribeOn places each group's
                    // collecting and mapping on the computation scheduler.
                    return collected.map(mapper).subscribeOn(Schedulers.computation());
                }
        }
    }

    public ChartDataMapper(OverviewFragment overviewFragment, int kind) {
        this.kind = kind;
        this.owner = overviewFragment;
    }

    @Override
    public final void onApply(View view) {
        OverviewFragment owner = this.owner;
        owner.setupPieChart(owner.pieChartFiltered = (PieChart) view);
    }
}
