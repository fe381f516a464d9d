/*
 * A Consumer of NotificationRecord that either saves each record to a history collection or stages
 * it in that collection's pending store, keyed by the record's key. Which of the two happens
 * depends on the kind fixed at construction.
 */
package app.notify;

import app.notification.NotificationStore2;
import app.rule2.NotificationRecord;

import java.util.function.Consumer;

// kind 为 0 时保存记录，否则放入 pending 缓存
public final class IndexedConsumer implements Consumer {
    public final int kind;
    public final NotificationStore2.HistoryCollection target;

    @Override
    public final void accept(Object obj) {
        // Kind 0 saves immediately; every other value only stages the record in pending and does
        // not save it here.
        switch (kind) {
            case 0: {
                target.save((NotificationRecord) obj);
                break;
            }
            default: {
                NotificationStore2.HistoryCollection cache =target;
                NotificationRecord record = (NotificationRecord) obj;
                cache.pending.put(record.key, record);
                break;
            }
        }
    }

    public IndexedConsumer(NotificationStore2.HistoryCollection collection, int kind) {
        this.kind = kind;
        this.target = collection;
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        // Both branches use the default andThen, so chaining behaves the same for either kind.
        switch (this.kind) {
            case 0:
                return Consumer.super.andThen(consumer);
            default:
                return Consumer.super.andThen(consumer);
        }
    }
}
