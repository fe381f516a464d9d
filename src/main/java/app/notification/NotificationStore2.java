package app.notification;

import android.app.Notification;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.IntStream;

import app.core.MmkvCache;
import app.core.MmkvPreferences;
import app.model.PackageUser;
import app.rule2.NotificationRecord;
import app.rule2.Rule;
import app.rule2.RuleActionSet;
import app.util.NotificationUtilsKt;

import com.mirotra.base.util.ComponentFinder;
import ui.chips.IndexConsumer;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The notification history of the :Service process. Every record is kept as JSON under its
 * notification key in activePrefs; the extras of the notification go beside it in storage as a
 * PersistableBundle. Ongoing notifications wait in history.pending and are written when they
 * are removed. live caches the loaded records for the charts and tells the pages of changes.
 */
public final class NotificationStore2 {
    public static final NotificationStore2 INSTANCE = new NotificationStore2();

    public final MmkvPreferences activePrefs;
    public final MmkvPreferences storage;
    public final HistoryCollection history;
    public final LiveRecords live;

    public NotificationStore2() {
        this.activePrefs = MmkvCache.instance.getStore("nh_history");
        this.storage = MmkvCache.instance.getStore("nh_extras");
        this.history = new HistoryCollection(this);
        this.live = new LiveRecords(this);
    }

    public HistoryCollection getHistory() {
        return history;
    }

    public LiveRecords getLive() {
        return live;
    }

    public static final class HistoryCollection {
        public final NotificationStore2 store;
        /** Records of notifications still showing that are not written yet, by key. */
        public final ConcurrentHashMap<String, NotificationRecord> pending = new ConcurrentHashMap<>();

        public HistoryCollection(NotificationStore2 store) {
            this.store = store;
        }

        /** The pending record of the key, else the written one, else null. */
        public NotificationRecord findStored(StatusBarNotification sbn) {
            NotificationRecord record = pending.get(sbn.getKey());
            return record != null ? record : load(sbn.getKey());
        }

        public NotificationRecord load(String key) {
            return (NotificationRecord) ComponentFinder.decodeOrNull(NotificationRecord.class, store.activePrefs.getString(key, null));
        }

        /**
         * Records a posted notification with the rules it matched and its spam score. An ongoing
         * one is kept pending and gives false; any other is written and gives true.
         */
        public boolean record(StatusBarNotification sbn, NotificationListenerService.RankingMap rankingMap, RuleActionSet ruleActionSet, NotificationRecord.MachineLearning machineLearning) {
            NotificationRecord record = buildRecord(findStored(sbn), sbn, rankingMap, true);
            if (ruleActionSet != null) {
                Rule[] rules = ruleActionSet.getRules();
                int[] ids = new int[rules.length];
                for (int i = 0; i < rules.length; i++) {
                    ids[i] = rules[i].id;
                }
                record.filterRuleIds = ids;
                // Each matched rule counts the post (NotifyCountCache, read by the rule cards).
                IntStream.of(ids).forEach(new IndexConsumer(2, record));
            }
            if (machineLearning != null) {
                record.machineLearning = machineLearning;
            }
            record.extra = toPersistable(sbn.getNotification().extras);
            if (sbn.isOngoing()) {
                pending.put(record.key, record);
                return false;
            }
            save(record);
            return true;
        }

        /**
         * The record of sbn: its key, time, app, texts, kind and ranking. An earlier record of the
         * same key keeps its first post time, rules, score and original app; posted counts the
         * new post as an update of it.
         */
        public static NotificationRecord buildRecord(NotificationRecord previous, StatusBarNotification sbn, NotificationListenerService.RankingMap rankingMap, boolean posted) {
            NotificationRecord record = new NotificationRecord();
            Notification notification = sbn.getNotification();
            Bundle extras = notification.extras;
            record.key = sbn.getKey();
            record.postTime = sbn.getPostTime();
            record.isOnGoing = sbn.isOngoing();
            record.appUID = new PackageUser(sbn);
            if (Build.VERSION.SDK_INT >= 26) {
                record.channel = notification.getChannelId();
            }
            record.title = text(NotificationUtilsKt.getTitle(sbn));
            record.text = text(NotificationUtilsKt.getResolvedText(sbn));
            record.subText = text(NotificationUtilsKt.getSubText(sbn));
            record.bigText = text(NotificationUtilsKt.getBigText(sbn));
            int type = NotificationRecord.TYPE_NORMAL;
            if (NotificationUtilsKt.isMediaStyle(sbn)) {
                type |= NotificationRecord.TYPE_MEDIA;
            }
            if (extras != null && extras.containsKey(Notification.EXTRA_MESSAGES)) {
                type |= NotificationRecord.TYPE_CONVERSATION;
            }
            if (extras != null && extras.get(Notification.EXTRA_LARGE_ICON) != null) {
                type |= NotificationRecord.TYPE_CONTAIN_LARGE_ICON;
            }
            if (extras != null && extras.get(Notification.EXTRA_PICTURE) != null) {
                type |= NotificationRecord.TYPE_CONTAIN_PIC;
            }
            if (sbn.isOngoing()) {
                type |= NotificationRecord.TYPE_WAS_ONGOING;
            }
            NotificationListenerService.Ranking ranking = new NotificationListenerService.Ranking();
            if (rankingMap != null && rankingMap.getRanking(sbn.getKey(), ranking)) {
                record.ranking.rank = ranking.getRank();
                if (Build.VERSION.SDK_INT >= 24) {
                    record.ranking.importance = ranking.getImportance();
                    CharSequence explanation = ranking.getImportanceExplanation();
                    record.ranking.importanceExplanation = explanation == null ? null : explanation.toString();
                }
                if (Build.VERSION.SDK_INT >= 29) {
                    record.ranking.lastAudiblyAlertedMillis = ranking.getLastAudiblyAlertedMillis();
                    record.ranking.userSentiment = ranking.getUserSentiment();
                }
                if (Build.VERSION.SDK_INT >= 26 && ranking.getChannel() != null && ranking.getChannel().getSound() == null) {
                    type |= NotificationRecord.TYPE_NO_SOUND;
                }
            }
            record.type = type;
            if (previous != null) {
                record.postTime = previous.postTime;
                record.type |= previous.type & NotificationRecord.TYPE_WAS_ONGOING;
                record.filterRuleIds = previous.filterRuleIds;
                record.machineLearning = previous.machineLearning;
                record.originalAppUID = previous.originalAppUID;
                record.extra = previous.extra;
                record.updateTimes = previous.updateTimes + (posted ? 1 : 0);
                record.updateTimestamp = posted ? sbn.getPostTime() : previous.updateTimestamp;
            }
            return record;
        }

        private static String text(CharSequence text) {
            return text == null ? null : text.toString();
        }

        /** Keeps the extras a PersistableBundle can hold: texts, numbers and flags. */
        public static PersistableBundle toPersistable(Bundle extras) {
            PersistableBundle bundle = new PersistableBundle();
            if (extras == null) {
                return bundle;
            }
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof CharSequence) {
                    bundle.putString(key, value.toString());
                } else if (value instanceof Integer) {
                    bundle.putInt(key, (Integer) value);
                } else if (value instanceof Long) {
                    bundle.putLong(key, (Long) value);
                } else if (value instanceof Double) {
                    bundle.putDouble(key, (Double) value);
                } else if (value instanceof Boolean && Build.VERSION.SDK_INT >= 22) {
                    bundle.putBoolean(key, (Boolean) value);
                }
            }
            return bundle;
        }

        /** Writes the record (and its extras, when it has them) and tells live. */
        public void save(NotificationRecord record) {
            pending.remove(record.key);
            store.activePrefs.putString(record.key, ComponentFinder.encode(record));
            if (record.extra != null) {
                store.storage.notifyParcelable(record.key, record.extra);
            }
            store.live.changed(record.key);
        }

        public void delete(String key) {
            pending.remove(key);
            store.activePrefs.removeKey(key);
            store.storage.removeKey(key);
            store.live.changed(key);
        }

        public static void update(HistoryCollection collection, List records) {
            for (Object record : records) {
                collection.save((NotificationRecord) record);
            }
        }

        /** The written and the pending records, newest first. */
        public NotificationRecord[] snapshot() {
            ArrayList<NotificationRecord> records = new ArrayList<>(pending.values());
            for (String key : store.activePrefs.allKeys2()) {
                if (pending.containsKey(key)) {
                    continue;
                }
                NotificationRecord record = load(key);
                if (record != null) {
                    records.add(record);
                }
            }
            records.sort(Comparator.comparingLong((NotificationRecord record) -> record.postTime).reversed());
            return records.toArray(new NotificationRecord[0]);
        }

        public Single<List<NotificationRecord>> loadAll() {
            return Single.fromCallable(() -> Arrays.asList(snapshot())).subscribeOn(Schedulers.io());
        }
    }

    /**
     * The records loaded once for the overview pages (live, cleared on change or by the caller),
     * the records of single keys loaded once for the timeline (entries, a key's entry dropped on
     * its change) and source, which emits the key of every record written or deleted.
     */
    public static final class LiveRecords {
        public final NotificationStore2 store;
        public final PublishSubject<String> source = PublishSubject.create();
        public volatile Single<List<NotificationRecord>> live;
        public final ConcurrentHashMap<String, List<NotificationRecord>> entries = new ConcurrentHashMap<>();

        public LiveRecords(NotificationStore2 store) {
            this.store = store;
        }

        public Single<List<NotificationRecord>> load() {
            Single<List<NotificationRecord>> single = live;
            if (single == null) {
                single = store.history.loadAll().cache();
                live = single;
            }
            return single;
        }

        /** The stored records of the key: its written record, none when there is none. */
        public List<NotificationRecord> load(String key) {
            NotificationRecord record = store.history.load(key);
            return record == null ? Collections.emptyList() : Collections.singletonList(record);
        }

        public void changed(String key) {
            live = null;
            entries.remove(key);
            source.onNext(key);
        }
    }
}
