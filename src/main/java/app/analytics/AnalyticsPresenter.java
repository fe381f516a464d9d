/*
 * Builds the analytics list: a header row followed by one row per notification group, sorted by
 * the order chosen in dailySource. The constructor merges updates from overviewSource, dailySource
 * and dateRange into one stream that feeds ConsumerDispatcher until the owner is destroyed.
 * createRefreshSource produces the raw objects. ItemFactory then turns each object into a view
 * model, passing the header through and wrapping each NotificationGroup in an AppItemViewModel.
 */
package app.analytics;

import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;

import com.mirotra.np.R;

import app.lifecycle.ComponentHost;
import app.lifecycle.LifecycleStep;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import app.recycler.ItemAdapter;
import app.recycler.SingleTypeItem;
import app.recycler.ItemViewModel;
import app.recycler.ErrorLoggingConsumer;

import java.util.List;


import app.ui.Dispatcher;
import app.picker.ValueMapper;

import app.convert.RxBindingSource;

import autodispose2.ObservableSubscribeProxy;

import app.notification.NotificationStore2;
import app.notification2.ConsumerDispatcher;
import app.rule2.NotificationGroup;
import app.sort.CompositeComparator;
import app.sort.SortOrders;
import java.lang.StringBuilder;
import app.proxy.CastFunction;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 显示分析数据 (总览)
 */

public final class AnalyticsPresenter extends ItemAdapter {
    public static final int DEFAULT_TYPE = 0;
    /**
     * These three observables are shared with the host, and each one is wired into the stream
     * built in the constructor.
     */
    public final ObservableInt overviewSource;
    public final ObservableInt dailySource;
    public final ObservableLong dateRange;
    /**
     * Header row, emitted first on every refresh.
     */
    public final SingleTypeItem header = new SingleTypeItem(this, R.layout.rv_analytics_header);
    public AnalyticsPresenter(ComponentHost owner, ObservableInt overviewSource, ObservableInt dailySource, ObservableLong dateRange) {
        super(owner);
        this.overviewSource = overviewSource;
        this.dailySource = dailySource;
        this.dateRange = dateRange;
        Observable<Integer> onToggleUpdate = RxBindingSource.observe(overviewSource);
        Observable<Integer> onSortTypeUpdate = RxBindingSource.observe(dailySource);
        Observable onDateUpdate = Observable.create(new Dispatcher(5, dateRange));
        // merge
        if (onToggleUpdate == null) {
            throw new NullPointerException("source1 is null");
        }
        if (onSortTypeUpdate == null) {
            throw new NullPointerException("source2 is null");
        }
        // flatMap with identity and a concurrency of 3 subscribes to all three sources at once, so
        // this acts as a merge: an update from any one of them reaches the consumer in arrival
        // order.
        Observable merged = Observable.fromArray(new ObservableSource[]{onToggleUpdate, onSortTypeUpdate, onDateUpdate});
        ((ObservableSubscribeProxy) merged.flatMap(io.reactivex.rxjava3.internal.functions.Functions.identity(), false, 3, Flowable.bufferSize())
                .to(owner.bindUntil(LifecycleStep.Destroy))) // 解除绑定时消除时间订阅关系
                .subscribe(new ConsumerDispatcher(6, this), new ErrorLoggingConsumer(15));
    }

    @Override
    public Observable<Object> createRefreshSource() {
        Single notifications = NotificationStore2.INSTANCE.history.loadAll();
        Observable loaded = notifications.flatMapObservable(new androidx.transition.p_2(7));
        Scheduler scheduler = Schedulers.computation();
        Observable mapped = loaded.observeOn(scheduler).filter(new androidx.biometric.m_2(11, this));
        Observable items = mapped.filter(new Dispatcher(17, this))
                .groupBy(new androidx.transition.p_2(12))
                .flatMap(new androidx.transition.q_2(15))
                .observeOn(scheduler);
        Observable filtered = items.map(new androidx.transition.r_2(17));
        // The sort type is read once, when this source is built, so a later change to dailySource
        // takes effect only on the next refresh. For example, a value of 1 picks reverseOrder, and
        // 3 throws.
        int sortType = dailySource.b;
        CompositeComparator order;
        if (sortType == 0) {
            order = SortOrders.nameOrder;
        } else if (sortType == 1) {
            order = SortOrders.reverseOrder;
        } else if (sortType == 2) {
            order = SortOrders.defaultOrder;
        } else {
            throw new IllegalStateException(new StringBuilder("Unknown sort type: ").append(dailySource.b).toString());
        }
        // sorted buffers every group before emitting, so rows appear only after the history load
        // completes. The cast lets the header and the groups share one Object stream.
        Observable sorted = filtered.sorted(order).map(new CastFunction(Object.class, 1));
        // concat puts the header ahead of the sorted groups.
        return Observable.concat(Observable.just(header), sorted);
    }

    @Override
    public ObservableTransformer<Object, List<ItemViewModel>> createItemStream() {
        return new ItemFactory();
    }

    public final class ItemFactory extends ItemStreamFactory {
        public ItemFactory() {
            super(AnalyticsPresenter.this);
        }

        @Override
        public ItemViewModel createItem(Object o) {
            // Anything other than a view model or a NotificationGroup throws, so a new row kind
            // needs a branch here.
            if (o instanceof ItemViewModel) {
                return (ItemViewModel) o;
            } else if (o instanceof NotificationGroup) {
                return new AppItemViewModel(AnalyticsPresenter.this, (NotificationGroup) o);
            } else {
                throw new IllegalStateException();
            }
        }
    }
}
