/*
 * As a ViewAction, stores the total pie chart view in OverviewFragment and styles it with
 * setupPieChart. As an Rx Function, builds pie data from a list through
 * OverviewFragment.buildPieData.
 */
package app.settings;

import android.view.View;

import app.binding2.ViewAction;
import io.reactivex.rxjava3.functions.Function;
import com.github.mikephil.charting.charts.PieChart;

import java.util.List;

public final class ChartDataFunction implements ViewAction, Function {
    public final OverviewFragment owner;

    public ChartDataFunction(OverviewFragment overviewFragment) {
        this.owner = overviewFragment;
    }

    @Override
    public final Object apply(Object obj) {
        return OverviewFragment.buildPieData(owner, (List) obj);
    }

    @Override
    public final void onApply(View view) {
        OverviewFragment owner = this.owner;
        // The field is assigned before setupPieChart runs, so later users such as
        // BarChartBinder.accept find this same chart.
        owner.setupPieChart(owner.pieChartTotal = (PieChart) view);
    }
}
