package app.notification;

import app.rule2.NotificationRecord;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Receives notification records for a record source: each record it takes is passed on to the
 * source's records stream, where the source's subscribers read it.
 */
public final class NotificationReceiver {
    public final RecordSource outer;

    public NotificationReceiver(RecordSource outer) {
        this.outer = outer;
    }

    /**
     * The stream of records that this receiver's outer source hands to its subscribers.
     */
    public static final class RecordSource {
        public final PublishSubject<NotificationRecord> records = PublishSubject.create();
    }
}
