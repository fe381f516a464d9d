/*
 * Acts in three roles for OverviewFragment's charts, all on the same owner. As a ViewAction it
 * stores the bar chart view in the fragment, styles it and then loads its data. As a Function it
 * turns a list into bar data through OverviewFragment.buildBarData. As a BiConsumer it takes a
 * pair of pie datasets and places them on the total and filtered pie charts.
 */
package app.settings;

import android.view.View;

import app.binding2.ViewAction;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.Utils;
import androidx.core.content.ContextCompat;
import io.reactivex.rxjava3.functions.Function;
import java.util.function.BiConsumer;
import com.mirotra.np.R;
import com.github.mikephil.charting.charts.BarChart;

import java.util.List;

public final class BarChartBinder implements ViewAction, BiConsumer, Function {
    public final OverviewFragment owner;

    @Override
    public final void onApply(View view) {
        OverviewFragment owner = this.owner;
        (owner.barChart = (BarChart) view).getDescription().enabled = false;
        owner.barChart.getLegend().enabled = false;
        owner.barChart.getXAxis().drawGridLines = false;
        owner.barChart.getXAxis().position = 2;
        XAxis xAxis = owner.barChart.getXAxis();
        // The size is given in dp and converted to pixels, so 12 dp becomes 12 times the display
        // density in pixels.
        xAxis.textSize = Utils.convertDpToPixel(12.0F);
        owner.barChart.setExtraBottomOffset(4.0F);
        owner.barChart.getXAxis().textColor = ContextCompat.getColor(owner.host, R.color.typo_primary_text);
        owner.barChart.getXAxis().valueFormatter = new OverviewFragment.DateAxisFormatter(view);
        owner.barChart.getAxisRight().enabled = false;
        owner.barChart.getAxisLeft().enabled = false;
        owner.barChart.setScaleXEnabled(false);
        owner.barChart.setScaleYEnabled(false);
        owner.barChart.setTouchEnabled(true);
        owner.barChart.setOnChartValueSelectedListener(new OverviewFragment.BarSelectListener(owner));
        // Loading comes last, after the chart field is set, the styling is done and the selection
        // listener is attached, so the first data drawn already uses all of them.
        owner.loadBarChart();
    }

    public BarChartBinder(OverviewFragment overviewFragment) {
        this.owner = overviewFragment;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        OverviewFragment owner = this.owner;
        PieData firstData = (PieData) obj;
        PieData secondData = (PieData) obj2;
        owner.pieChartTotal.setData(firstData);
        owner.pieChartFiltered.setData(secondData);
        owner.pieChartTotal.invalidate();
        owner.pieChartFiltered.invalidate();
    }

    @Override
    public final Object apply(Object obj) {
        return OverviewFragment.buildBarData(owner, (List) obj);
    }
}
