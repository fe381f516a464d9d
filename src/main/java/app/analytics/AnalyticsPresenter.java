package app.analytics;

import androidx.databinding.p_2;
import androidx.databinding.r_2;

import com.mirotra.np.R;

import app.lifecycle.ComponentHost;
import app.lifecycle.LifecycleStep;

import ef.m_2;
import ef.t_2;

import app.recycler.ItemAdapter;
import app.recycler.BaseBinding2;
import app.recycler.ItemViewModel;
import app.recycler.ErrorLoggingConsumer;

import java.util.List;

import sf.a0_2;
import sf.n_2;

import app.ui.Dispatcher;
import app.functions.ValueMapper;

import app.convert.RxBindingSource;

import ze.s_2;

import app.notification.NotificationStore2;
import app.notification2.ConsumerDispatcher;
import app.rule2.NotificationGroup;
import app.sort.SortOrder;
import app.sort.SortOrders;
import app.text.StringBuilders;
import app.proxy.CastFunction;

/**
 * 显示分析数据 (总览)
 */

public final class AnalyticsPresenter extends ItemAdapter {
    public static final int DEFAULT_TYPE = 0;
    public final p_2 overviewSource;
    public final p_2 dailySource;
    public final r_2 dateRange;
    public final BaseBinding2 header = new BaseBinding2(this, R.layout.rv_analytics_header);
    public AnalyticsPresenter(ComponentHost owner, p_2 overviewSource, p_2 dailySource, r_2 dateRange) {
        super(owner);
        this.overviewSource = overviewSource;
        this.dailySource = dailySource;
        this.dateRange = dateRange;
        m_2<Integer> onToggleUpdate = RxBindingSource.toObservable(overviewSource);
        m_2<Integer> onSortTypeUpdate = RxBindingSource.toObservable(dailySource);
        m_2 onDateUpdate = m_2.k(new Dispatcher(5, dateRange));
        // merge
        if (onToggleUpdate == null) {
            throw new NullPointerException("source1 is null");
        }
        if (onSortTypeUpdate == null) {
            throw new NullPointerException("source2 is null");
        }
        // Changes to either bound source or to the date range all feed one merged stream, so every
        // kind of change reaches the same consumer below.
        m_2 merged = m_2.t(new ef.p_2[]{onToggleUpdate, onSortTypeUpdate, onDateUpdate});
        ((s_2) merged.s(lf.a_2.a, 3, ef.f_2.a)
                .b(owner.bindUntil(LifecycleStep.Destroy))) // 解除绑定时消除时间订阅关系
                .a(new ConsumerDispatcher(6, this), new ErrorLoggingConsumer(15));
    }

    @Override
    public m_2<Object> createRefreshSource() {
        t_2 notifications = NotificationStore2.INSTANCE.dao.loadAll();
        m_2 loaded = new rf.a_2<>(notifications, new ValueMapper(13));
        ef.s_2 scheduler = cg.a_2.b;
        n_2 mapped = new n_2<>(loaded.D(scheduler), new androidx.biometric.m_2(11, this));
        m_2 items = new n_2<>(mapped, new Dispatcher(17, this))
                .w(new androidx.transition.p_2(12))
                .r(new androidx.transition.q_2(15))
                .D(scheduler);
        m_2 filtered = new a0_2<>(items, new androidx.transition.r_2(17));
        // The current dailySource value selects the order: 0 name, 1 reverse, 2 default. Any other
        // value throws, so the bound source must stay within 0 to 2.
        int sortType = dailySource.b;
        SortOrder order;
        if (sortType == 0) {
            order = SortOrders.nameOrder;
        } else if (sortType == 1) {
            order = SortOrders.reverseOrder;
        } else if (sortType == 2) {
            order = SortOrders.defaultOrder;
        } else {
            throw new IllegalStateException(StringBuilders.of("Unknown sort type: ").append(dailySource.b).toString());
        }
        a0_2 sorted = new a0_2<>(filtered.F(order), new CastFunction(Object.class, 1));
        return m_2.h(m_2.z(header), sorted);
    }

    @Override
    public ef.q_2<Object, List<ItemViewModel>> createItemStream() {
        return new ItemFactory();
    }

    public final class ItemFactory extends ItemStreamFactory {
        public ItemFactory() {
            super(AnalyticsPresenter.this);
        }

        @Override
        public ItemViewModel createItem(Object o) {
            // Items that are already view models, such as the header, pass through unchanged.
            // NotificationGroup values get wrapped. Anything else throws, so the refresh source
            // may emit only these two kinds.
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
