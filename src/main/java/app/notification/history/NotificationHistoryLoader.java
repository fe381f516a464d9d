package app.notification.history;

import app.config.RemoteConfig;
import app.core.MmkvPreferences;
import app.filter.FlagPredicate;
import app.filter.RulePredicate;
import app.init.SearchChipBinding;
import app.lifecycle.ClassCaster;
import app.lifecycle.ClassFilter;
import app.lifecycle.ComponentHost;
import app.list.ItemFilter;
import app.notification.NotificationStore2;
import app.notification.NotifySettings;
import app.picker.AppendTransformer;
import app.picker.ChainTransformer;
import app.picker.CrossProcessTransformer;
import app.picker.ItemPredicate;
import app.picker.StartupTransformer;
import app.recycler.ItemAdapter;
import app.recycler.ItemViewModel;
import app.rule2.NotificationRecord;
import app.search.SearchTransformer;
import app.settings.AppListPage;
import app.settings.ScrollBarFragment;
import app.settings.SearchViewModel;
import app.state.AppUtils;
import app.task.ParallaxTask;
import app.task.SignalTask;
import app.text.Strings;
import app.util.KeywordHolder;

import com.mirotra.base.util.IntArrayUtils;
import com.mirotra.base.util.ComponentFinder;
import com.mirotra.base.util.SdkVersion;
import com.tencent.mmkv.MMKV;

import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.Comparator; import io.reactivex.rxjava3.subjects.PublishSubject;

public final class NotificationHistoryLoader extends ItemAdapter {

    public static final int DEFAULT_FLAGS = 0;

    @Override
    public final Observable<Object> createRefreshSource() {
        // Each refresh starts from a fresh store query.
        Single single = NotificationStore2.INSTANCE.history.loadAll();
        androidx.transition.n_2 mapper = new androidx.transition.n_2(13);
        return single.flatMapObservable(mapper).observeOn(Schedulers.computation()).flatMap(new androidx.transition.o(19)).compose(SearchChipBinding.transformer());
    }

    public NotificationHistoryLoader(ComponentHost host) {
        super(host);
    }

    @Override
    public final ObservableTransformer<Object, List<ItemViewModel>> createItemStream() {
        return new ItemStream();
    }

    public final class ItemStream extends ItemAdapter.ItemStreamFactory {
        /**
         * These three are resolved once, when the stream is built, so the host must already hold
         * these components.
         */
        public final SearchViewModel searchPanel = (SearchViewModel) NotificationHistoryLoader.this.findComponent(SearchViewModel.class).get();
        public final AppListPage appList = (AppListPage) NotificationHistoryLoader.this.findComponent(AppListPage.class).get();
        public final ScrollBarFragment scrollBar = (ScrollBarFragment) NotificationHistoryLoader.this.findComponent(ScrollBarFragment.class).get();
        public Set<String> keywords;

        public ItemStream() {
            super(NotificationHistoryLoader.this);
            keywords = KeywordHolder.INSTANCE.keywords;
            // Transformers are registered in this order; the three GroupItem indices 0, 1 and 2
            // pair with the primary, secondary and tertiary filters.
            addTransformer(new AppendTransformer(4, this));
            addTransformer(new HistoryTransformer());
            addTransformer(new ChainTransformer(this, 2));
            addTransformer(new CrossProcessTransformer(2, this));
            addTransformer(new StartupTransformer(this, 4));
            addTransformer(new SearchTransformer(1, this));
            LabelItem firstGroup = new LabelItem(NotificationHistoryLoader.this, 0, appList.headerSlot);
            LabelItem secondGroup = new LabelItem(NotificationHistoryLoader.this, 1, appList.footerSlot);
            LabelItem thirdGroup = new LabelItem(NotificationHistoryLoader.this, 2, appList.fabSlot);
            addTransformer(new GroupTransformer(this, firstGroup, secondGroup, thirdGroup));
            // The same counter instance goes to CounterTransformer and to the header, so the
            // header sees what that transformer counts.
            AtomicLong counter = new AtomicLong();
            addTransformer(new CounterTransformer(this, counter));
            addTransformer(new GroupingTransformer());
            addTransformer(new ObservableTransformer<ItemViewModel, ItemViewModel>() {
                public final TimelineHeaderItem header;

                {
                    header = new TimelineHeaderItem(NotificationHistoryLoader.this, counter);
                }

                @Override
                public final Observable apply(Observable source) {
                    // The header is put in front of the stream unless the search panel hides
                    // headers.
                    return !ItemStream.this.searchPanel.hintShown.get() ? source.startWithItem(header) : source;
                }
            });
            Class<RemoteConfig.HistoryPromo> configClass = RemoteConfig.HistoryPromo.class;
            MMKV mmkv = NotifySettings.prefs().mmkv;
            String configKey = Strings.decode(-2707963572644L);
            ParallaxItem parallaxItem = null;
            // A null result falls back to a default-constructed config, so announceConfig is never
            // null below.
            RemoteConfig.HistoryPromo announceConfig = (RemoteConfig.HistoryPromo) ComponentFinder.decode(configClass, mmkv.getString(configKey, null));
            if (announceConfig == null) {
                announceConfig = new RemoteConfig.HistoryPromo();
            }
            boolean showRate = announceConfig.showRate
                    && !NotifySettings.prefs().contains(AppUtils.longToString(-9975503154104L));
            // the purchase item takes precedence over the rate item
            if (announceConfig.showPurchaseParallax && !androidx.appcompat.widget.t_2.a().isValidAt(0L)) {
                parallaxItem = new ParallaxPurchaseItem(NotificationHistoryLoader.this);
            } else if (showRate) {
                parallaxItem = new ParallaxRateItem(NotificationHistoryLoader.this);
            }
            // No parallax transformer is added when neither the purchase item nor the rate item
            // applies.
            if (parallaxItem != null) {
                addTransformer(new ParallaxTask(1, this, parallaxItem));
            }
        }

        /**
         * True when no element of list matches the predicate built for nh, including when the list
         * is empty.
         */
        public static boolean isAbsent(List list, NotificationItem nh) {
            return list.stream().noneMatch(new ItemPredicate(9, nh));
        }

        public static List selectVisible(List list) {
            // Non-NotificationItem entries are dropped first; the filtered subset is then handed
            // to RulePredicate as context for every item.
            List items = (List) list.stream().filter(new ClassFilter(NotificationItem.class, 2))
                    .map(new ClassCaster(NotificationItem.class, 3)).collect(Collectors.toList());
            List filtered = (List) items.stream().filter(new ItemFilter(7)).collect(Collectors.toList());
            // The input order is kept; an item must pass both the rule and the flag predicate.
            return (List) items.stream().filter(new RulePredicate(6, filtered)).filter(new FlagPredicate(16))
                    .collect(Collectors.toList());
        }

        public static Observable sortByTime(ItemStream stream, Observable source) {
            // Orders the source by the long key that MlStateViewModel yields per item.
            return source.sorted(Comparator.comparingLong(new MlStateViewModel(stream)));
        }

        @Override
        public final ItemViewModel createItem(Object value) {
            NotificationRecord nh = (NotificationRecord) value;
            // From SDK 31 on, every record becomes a plain NotificationItem, whatever its type.
            if (SdkVersion.isAtLeast(31)) {
                return new NotificationItem(NotificationHistoryLoader.this, nh);
            }
            int type = nh.type;
            // Only an exact type of 1 gets the media layout, and only an exact 1024 gets the
            // picture layout; any other type falls through.
            if (IntArrayUtils.allHaveBits(new int[]{1}, type)) {
                return new MediaNotificationItem(NotificationHistoryLoader.this, nh);
            }
            int pictureType = nh.type;
            if (IntArrayUtils.allHaveBits(new int[]{1024}, pictureType)) {
                return new PictureItem(NotificationHistoryLoader.this, nh);
            }
            return new NotificationItem(NotificationHistoryLoader.this, nh);
        }

        // Buffers items and folds more than two of them behind a shared MoreItem
        public final class GroupingTransformer implements ObservableTransformer<ItemViewModel, ItemViewModel> {
            public final HashMap moreItems = new HashMap<>();
            public final ArrayList pending = new ArrayList<>();

            @Override
            public final Observable apply(Observable source) {
                PublishSubject flush = PublishSubject.create();
                ItemStream stream = ItemStream.this;
                // A group limit of 10 or more passes the source through unchanged, so nothing is
                // folded.
                if (stream.searchPanel.progress.get() >= 10.0F) {
                    return source;
                }
                Observable scheduled = source.observeOn(NotificationHistoryLoader.this.scheduler);
                androidx.biometric.m_2 collector = new androidx.biometric.m_2(13, this);
                Observable collected = scheduled.map(collector);
                SignalTask onTerminate = new SignalTask(1, this, flush);
                // The flush subject is merged in; once the source ends it emits the items still
                // pending.
                return collected.doOnComplete(onTerminate).mergeWith(flush).flatMap(new androidx.transition.p_2(19));
            }

            public final List<ItemViewModel> drain() {
                ArrayList queue = new ArrayList<>(pending);
                List result = queue;
                pending.clear();
                int size = queue.size();
                // Two or fewer pending items go out as they are. With 5 pending and the MoreItem
                // collapsed, the output is the first item plus the MoreItem, with hiddenCount 4.
                if (size > 2) {
                    NotificationItem nh = (NotificationItem) queue.get(0);
                    // Keyed by the first item's notification key, so a group keeps one MoreItem
                    // across drains.
                    MoreItem child = (MoreItem) moreItems.computeIfAbsent(nh.record.key, new ItemMapper(this, nh));
                    if (!child.expanded) {
                        result = queue.subList(0, 1);
                    }
                    child.count = size + 1 - 2;
                    child.notifyPropertyChanged(64);
                    // On a sublist, this inserts the MoreItem into queue right after the first
                    // item. When the group is expanded, it is appended after every item instead.
                    result.add(child);
                }
                return result;
            }

            // loader that owns this stream, needed to create MoreItem instances
            final NotificationHistoryLoader loader() {
                return NotificationHistoryLoader.this;
            }
        }
    }
}
