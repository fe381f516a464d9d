package app.timeline;

import android.content.Context;
import android.text.format.DateUtils;

import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import app.lifecycle.ComponentHost;
import app.notification.NotificationStore2;
import app.recycler.ItemAdapter;
import app.recycler.ItemViewModel;
import app.rule2.HourBucket;
import app.rule2.NotificationRecord;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;

/**
 * Items of the timeline scroll bar: one TimeData per two-hour slot of local time (the slot key
 * NotificationItem uses as its timestamp), newest slot first down to the oldest record's slot,
 * slots without records included.
 */
public final class TimelineAdapter extends ItemAdapter {
    /** Follows getItemCount() whenever the adapter announces a change of its items. */
    public final ObservableInt itemCount = new ObservableInt(0);

    /** Record count of the busiest slot of the last refresh; bar lengths are relative to it. */
    public int maxCount = 1;

    /** Label of each slot shown so far (the local time of day it starts at), by slot key. */
    public final Map<Long, CharSequence> titles = new java.util.concurrent.ConcurrentHashMap<>();

    public TimelineAdapter(ComponentHost host) {
        super(host);
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                itemCount.set(getItemCount());
            }

            @Override
            public void onItemRangeInserted(int positionStart, int count) {
                itemCount.set(getItemCount());
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int count) {
                itemCount.set(getItemCount());
            }
        });
    }

    public final int getCount() {
        return getItemCount();
    }

    /** Local two-hour slot of a post time, as NotificationItem computes it. */
    public static long slotOf(long postTime) {
        return (postTime + TimeZone.getDefault().getRawOffset()) / 3600000L / 2L;
    }

    @Override
    public final Observable<Object> createRefreshSource() {
        return NotificationStore2.INSTANCE.history.loadAll().flatMapObservable(records -> {
            Context context = getContext();
            TreeMap<Long, List<NotificationRecord>> bySlot = new TreeMap<>();
            for (NotificationRecord record : records) {
                bySlot.computeIfAbsent(slotOf(record.postTime), slot -> new ArrayList<>()).add(record);
            }
            List<Object> buckets = new ArrayList<>();
            int max = 1;
            if (!bySlot.isEmpty()) {
                for (long slot = bySlot.lastKey(); slot >= bySlot.firstKey(); slot--) {
                    List<NotificationRecord> slotRecords = bySlot.get(slot);
                    HourBucket bucket = slotRecords == null ? new HourBucket(context, slot)
                            : new HourBucket(context, slot, slotRecords);
                    max = Math.max(max, bucket.count);
                    buckets.add(bucket);
                }
            }
            maxCount = max;
            return Observable.fromIterable(buckets);
        });
    }

    @Override
    public final ObservableTransformer<Object, List<ItemViewModel>> createItemStream() {
        return new ItemAdapter.ItemStreamFactory(this) {
            @Override
            public ItemViewModel createItem(Object obj) {
                HourBucket bucket = (HourBucket) obj;
                // Start of the slot in UTC millis, labelled with the local time of day.
                long start = bucket.absHour2 * 2L * 3600000L - TimeZone.getDefault().getRawOffset();
                String text = DateUtils.formatDateTime(getContext(), start, DateUtils.FORMAT_SHOW_TIME);
                titles.put(bucket.absHour2, text);
                return new TimeData(TimelineAdapter.this, bucket, (float) bucket.count / maxCount, text);
            }
        };
    }
}
