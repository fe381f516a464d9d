/*
 * Drives an overview screen with a bar chart of per-day summaries and two pie charts, all fed from
 * NotificationStore2's live data. The data flows through RxJava chains that filter and group on
 * the computation scheduler, map on the io scheduler and deliver on the main thread, each held
 * until the Destroy step. The builders write the text fields and then signal property changes so
 * bound views re-read them. onCreateScope must run before any bar selection, because
 * BarSelectListener goes through dataViewModel.
 */
package app.settings;

import android.text.format.DateUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;

import app.binding2.ProcessingConsumer;
import app.convert.RxBindingSource;
import app.filter.AppInfoMapper;
import app.holder.BaseActivity;
import app.lifecycle.LifecycleStep;
import app.lifecycle.ManagedComponent;
import app.lifecycle.PauseActionConsumer;
import app.lifecycle.StopActionConsumer;
import app.notification.IntFieldExtractor;
import app.notification.NotificationStore2;
import app.notification2.ConsumerDispatcher;
import app.observe.ErrorConsumer;
import app.picker.DataMapper;
import app.picker.MappedFunction;
import app.picker.ValueMapper;
import app.recycler.ErrorLoggingConsumer;
import app.recycler.FilterPredicate;
import app.recycler.MappingFunction;
import app.rule2.DaySummary;
import app.rule2.PieChartEntry;
import app.task.ActionConsumer;
import app.task.EntryValueGetter;
import app.task.SortChangeConsumer;
import app.ui.list.DispatchingFunction;
import com.mirotra.base.util.TimeFormatUtil;
import com.mirotra.np.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.util.List;
import autodispose2.ObservableSubscribeProxy;
import autodispose2.SingleSubscribeProxy;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import androidx.core.content.ContextCompat;
import java.util.Comparator;
import java.util.function.Function;

public final class OverviewFragment extends ManagedComponent {

    public boolean hasSelection;
    public String descriptionText;
    public String filteredText;
    /**
     * barChart, pieChartFiltered and pieChartTotal start null, and loadBarChart and bindPieCharts
     * do nothing until the matching fields are set.
     */
    public BarChart barChart;
    public PieChart pieChartFiltered;
    public PieChart pieChartTotal;
    public SortPagerFragment dataViewModel;
    public String selectedDescription;
    public String totalText;
    /**
     * Holds a ChartDataMapper of kind 0, not a BarSelectListener. The three handlers are created
     * once in the constructor.
     */
    public final ChartDataMapper barSelectListener;
    public final ChartDataFunction resultHandler;
    public final BarChartBinder stateHandler;

    /**
     * Labels day values on an axis. Only days whose parity matches today's epoch day get a date;
     * the others get an empty string, so every other day is labelled, today included. Example: if
     * today is day 19001, parity is 1, so 19001 and 18999 show dates and 19000 is blank.
     */
    public static final class DateAxisFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {

        public final View view;
        /**
         * Fixed at construction, so a formatter kept past midnight keeps the previous day's
         * parity.
         */
        public final long parity;

        @Override
        public final String getFormattedValue(float value) {
            // The float is truncated to a whole day first. Odd negative values give a remainder of
            // -1, which never matches.
            if (((long) value) % 2L == this.parity) {
                return DateUtils.formatDateTime(this.view.getContext(), TimeFormatUtil.dayStartMillis((long) value), 65552);
            } else {
                return "";
            }
        }

        public DateAxisFormatter(View view) {
            this.parity = TimeFormatUtil.toEpochDay(System.currentTimeMillis()) % 2L;
            this.view = view;
        }
    }

    /**
     * Keeps the selected day in step with the bar chart. a takes an entry carrying a DaySummary
     * and makes that day current; b falls back to today and clears selectedDescription. Both call
     * notifyPropertyChanged(75) after the change.
     */
    public static final class BarSelectListener implements com.github.mikephil.charting.listener.OnChartValueSelectedListener {

        public final OverviewFragment overview;

        @Override
        public final void b() {
            this.overview.dataViewModel.dateKey.set(TimeFormatUtil.toEpochDay(System.currentTimeMillis()));
            OverviewFragment overview = this.overview;
            overview.selectedDescription = null;
            overview.notifyPropertyChanged(75);
        }

        @Override
        public final void a(com.github.mikephil.charting.data.Entry entry) {
            this.overview.barChart.performHapticFeedback(3);
            // The entry's b field must hold a DaySummary; any other payload throws
            // ClassCastException.
            DaySummary summary = (DaySummary) entry.b;
            this.overview.dataViewModel.dateKey.set(summary.absDay);
            OverviewFragment overview = this.overview;
            overview.selectedDescription = summary.description;
            overview.notifyPropertyChanged(75);
        }

        public BarSelectListener(OverviewFragment overview) {
            this.overview = overview;
        }
    }

    /**
     * Styles a pie chart with the host's colors, installs a selection listener and then tries to
     * load the pies. bindPieCharts loads only once both pie fields are set, so a call made before
     * both are assigned only styles the chart.
     */
    public final void setupPieChart(final PieChart pieChart) {
        pieChart.getDescription().enabled = false;
        pieChart.getLegend().enabled = false;
        pieChart.setBackgroundColor(ContextCompat.getColor(this.host, R.color.backgroundVibrant));
        pieChart.setNoDataText(this.host.getString(R.string.hint_empty));
        pieChart.setEntryLabelColor(ContextCompat.getColor(this.host, R.color.typo_primary_text));
        pieChart.setHoleColor(0);
        pieChart.setCenterTextColor(ContextCompat.getColor(this.host, R.color.typo_primary_text));
        pieChart.setCenterTextSizePixels((int) TypedValue.applyDimension(2, 16.0f, this.host.getResources().getDisplayMetrics()));
        pieChart.setHoleRadius(54.0f);
        pieChart.setTransparentCircleRadius(0.0f);
        pieChart.setRotationEnabled(false);
        // On selection, each data-set entry that FilterPredicate(1, entry) accepts gets
        // PauseActionConsumer(1), and the picked entry then receives its PieChartEntry's
        // description. On deselection, every entry gets StopActionConsumer(2).
        pieChart.setOnChartValueSelectedListener(new com.github.mikephil.charting.listener.OnChartValueSelectedListener() {
            @Override
            public final void a(com.github.mikephil.charting.data.Entry entry) {
                pieChart.performHapticFeedback(3);
                ((com.github.mikephil.charting.data.PieDataSet) ((com.github.mikephil.charting.data.PieData) pieChart.getData()).n()).W0().stream().filter(new app.notify.source.FilterPredicate(1, entry)).forEach(new PauseActionConsumer(1));
                ((com.github.mikephil.charting.data.PieEntry) entry).f(((PieChartEntry) ((com.github.mikephil.charting.data.PieEntry) entry).c()).description);
            }

            @Override
            public final void b() {
                // A NullPointerException is swallowed here, so deselecting on a chart that has no
                // data or no data set does nothing.
                try {
                    ((com.github.mikephil.charting.data.PieDataSet) ((com.github.mikephil.charting.data.PieData) pieChart.getData()).n()).W0().stream().forEach(new StopActionConsumer(2));
                } catch (NullPointerException ignored) {}
            }
        });
        this.bindPieCharts();
    }

    /**
     * Loads the pie data. Live records are expanded and filtered on the computation scheduler,
     * then grouped and flattened. Each group is mapped by ChartDataMapper(this, 1) on the io
     * scheduler and collected into one list. ChartDataFunction turns that list into the result for
     * BarChartBinder. Each call adds its own subscription, which lasts until Destroy.
     */
    public final void bindPieCharts() {
        if (this.pieChartFiltered == null) {
            return;
        }
        if (this.pieChartTotal == null) {
            return;
        }
        Single source = NotificationStore2.INSTANCE.live.load();
        androidx.transition.p_2 sourceMapper = new androidx.transition.p_2(7);
        Observable observable = source.flatMapObservable(sourceMapper).observeOn(Schedulers.computation());
        androidx.biometric.i_2 flatMapper = new androidx.biometric.i_2(7, this);
        Observable chartData = observable.filter(flatMapper).groupBy(new androidx.transition.r_2(9)).flatMap(new androidx.transition.q_2(15)).observeOn(Schedulers.io());
        ChartDataMapper entryMapper = new ChartDataMapper(this, 1);
        // toList waits for the grouped stream to complete, so the subscriber gets a single
        // emission holding every group.
        Single entries = chartData.map(entryMapper).toList();
        ChartDataFunction pairMapper = new ChartDataFunction(this);
        // observeOn comes after the mapping, so ChartDataFunction runs on the io thread and only
        // the subscriber runs on the main thread.
        SingleSubscribeProxy proxy = (SingleSubscribeProxy) entries.map(pairMapper).observeOn(AndroidSchedulers.mainThread()).to(this.bindUntil(LifecycleStep.Destroy));
        BarChartBinder binder = new BarChartBinder(this);
        proxy.subscribe(new ActionConsumer(2, binder), new app.binding2.ErrorConsumer(7));
    }

    public OverviewFragment(BaseActivity activity) {
        super(activity);
        this.barSelectListener = new ChartDataMapper(this, 0);
        this.resultHandler = new ChartDataFunction(this);
        this.stateHandler = new BarChartBinder(this);
    }

    /**
     * Builds bar data in which each list element becomes a bar through MappedFunction(14). As a
     * side step, one element accepted by FilterPredicate(6, fragment), if any exists, is mapped by
     * AppInfoMapper(13) and passed to ActionConsumer(9, fragment).
     */
    public static com.github.mikephil.charting.data.BarData buildBarData(OverviewFragment fragment, List list) {
        fragment.getClass();
        List entries = (List) list.stream().map(new MappedFunction(14)).collect(Collectors.toList());
        list.stream().filter(new FilterPredicate(6, fragment)).map(new AppInfoMapper(13)).findAny().ifPresent(new app.lifecycle.ActionConsumer(9, fragment));
        com.github.mikephil.charting.data.BarDataSet dataSet = new com.github.mikephil.charting.data.BarDataSet(fragment.getHost().getString(R.string.title_daily), entries);
        dataSet.R0(ContextCompat.getColor(fragment.getHost(), R.color.colorPrimaryContainer));
        dataSet.X0(ContextCompat.getColor(fragment.getHost(), R.color.colorAccent));
        com.github.mikephil.charting.data.BarData barData = new com.github.mikephil.charting.data.BarData(dataSet);
        barData.m();
        barData.l(ContextCompat.getColor(fragment.getHost(), R.color.typo_primary_text));
        // Bar values are printed as truncated integers, so 3.7 shows as 3.
        barData.k(new com.github.mikephil.charting.formatter.ValueFormatter() {
            @Override
            public final String getFormattedValue(float value) {
                return String.valueOf((int) value);
            }
        });
        return barData;
    }

    /**
     * Sums two totals over the entries, writes filteredText, totalText and descriptionText, and
     * signals their properties. It returns a Pair of pie data: the first keyed by count through
     * ValueGetter(0), the second by EntryValueGetter(2). Example: counts 3 and 5 give a total of
     * 8.
     */
    public static Pair buildPieData(OverviewFragment fragment, List list) {
        fragment.getClass();
        int total = list.stream().mapToInt(new CountMapper()).sum();
        int filtered = list.stream().mapToInt(new IntFieldExtractor(1)).sum();
        fragment.filteredText = fragment.getHost().getString(R.string.pie_overview_filtered, Integer.valueOf(filtered));
        fragment.totalText = fragment.getHost().getString(R.string.pie_overview_total, Integer.valueOf(total));
        // Each plural uses its number both to pick the form and as the format argument.
        fragment.descriptionText = fragment.getHost().getString(R.string.description_app_analytics, fragment.getHost().getResources().getQuantityString(R.plurals.x_notifications, total, total), fragment.getHost().getResources().getQuantityString(R.plurals.x_times, filtered, filtered));
        fragment.notifyPropertyChanged(287);
        fragment.notifyPropertyChanged(285);
        fragment.notifyPropertyChanged(286);
        return Pair.create(fragment.buildPieEntries(list, new ValueGetter(0)), fragment.buildPieEntries(list, new EntryValueGetter(2)));
    }

    /**
     * Turns entries into one pie. They are sorted by the key MappingFunction(2, valueGetter)
     * derives, and the first ten become slices through DispatchingFunction(3, valueGetter). The
     * values of all later entries are summed into one extra slice, and a null Integer among them
     * throws while summing.
     */
    public final com.github.mikephil.charting.data.PieData buildPieEntries(List<PieChartEntry> list, Function<PieChartEntry, Integer> valueGetter) {
        List sorted = (List) list.stream().sorted(Comparator.comparing(new MappingFunction(2, valueGetter))).collect(Collectors.toList());
        List top = (List) sorted.stream().limit(10L).map(new DispatchingFunction(3, valueGetter)).collect(Collectors.toList());
        // Example: with 14 entries whose last four values are 1, 2, 0 and 3, rest is 6, and the
        // extra slice records 4 folded entries.
        int rest = sorted.stream().skip(top.size()).mapToInt(new IndexOrValueMapper(0, valueGetter)).sum();
        // With ten or fewer entries, or only zero values past the tenth, no extra slice is added.
        if (rest > 0) {
            com.github.mikephil.charting.data.PieEntry others = new com.github.mikephil.charting.data.PieEntry(rest, new PieChartEntry(this.getHost(), rest, sorted.size() - top.size()));
            top = (List) Stream.concat(top.stream(), Stream.of(others)).collect(Collectors.toList());
        }
        // One color is taken per slice in order, so the extra slice gets one too.
        List colors = (List) top.stream().map(new DataMapper(15)).map(new ValueMapper(17)).collect(Collectors.toList());
        com.github.mikephil.charting.data.PieDataSet dataSet = new com.github.mikephil.charting.data.PieDataSet(this.getHost().getString(R.string.title_overview), top);
        dataSet.S0(colors);
        dataSet.J(0);
        return new com.github.mikephil.charting.data.PieData(dataSet);
    }

    /**
     * Loads the bar chart along the same path as bindPieCharts, with some differences. Groups are
     * mapped by ChartDataMapper(this, 2) and sorted by ValueMapper(16) before toList.
     * BarChartBinder converts the list off the main thread, and ProcessingConsumer(2, this)
     * receives it on the main thread. Each call subscribes anew until Destroy.
     */
    public final void loadBarChart() {
        // Nothing is loaded without a bar chart, so this must be called again once barChart is
        // set.
        if (this.barChart == null) {
            return;
        }
        ((SingleSubscribeProxy) NotificationStore2.INSTANCE.getLive().load().flatMapObservable(new androidx.transition.q_2(6)).observeOn(Schedulers.computation()).filter(new androidx.biometric.j_2(11, this)).groupBy(new z2.d_2(11)).flatMap(new ChartDataMapper(this, 2)).observeOn(Schedulers.io()).sorted(Comparator.comparing(new ValueMapper(16))).hide().toList().map(new BarChartBinder(this)).observeOn(AndroidSchedulers.mainThread()).to(this.bindUntil(LifecycleStep.Destroy))).subscribe(new ProcessingConsumer(2, this), new app.binding2.ErrorLoggingConsumer(6));
    }

    @Override
    public final int layoutId() {
        return 18;
    }

    /**
     * Resolves dataViewModel and starts two subscriptions held until Destroy. sortIndex changes go
     * to SortChangeConsumer(6, this), and changes of this component's property 338 go to
     * ConsumerDispatcher(4, this).
     */
    @Override
    public final void onCreateScope() {
        super.onCreateScope();
        // get() is called with no presence check, so a SortPagerFragment component must be
        // reachable from this scope.
        this.dataViewModel = (SortPagerFragment) this.findComponent(SortPagerFragment.class).get();
        Observable sortChanges = RxBindingSource.observe(this.dataViewModel.sortIndex);
        LifecycleStep step = LifecycleStep.Destroy;
        ((ObservableSubscribeProxy) sortChanges.to(this.bindUntil(step))).subscribe(new SortChangeConsumer(6, this), new ErrorConsumer(14));
        ((ObservableSubscribeProxy) RxBindingSource.observe(338, this).to(this.bindUntil(step))).subscribe(new ConsumerDispatcher(4, this), new ErrorLoggingConsumer(12));
    }
}
