package app.ml.spam;

import app.holder.BaseActivity;
import app.lifecycle.ManagedComponent;
import app.rule2.NotificationRecord;

/**
 * The history part of the notification detail screen: the record NotificationDetailActivity
 * hands over, the record now shown (id 20, current; AppCardBinding marks the history card whose
 * post time matches it) and the number of records of the history (id 393, count; 9 or more show
 * the "many" text).
 * Bound under variable id 200; id 0 refreshes all of it.
 */
public final class NotificationListPresenter extends ManagedComponent implements ItemSelectionListener {
    /** The record the screen was opened with. */
    public NotificationRecord record;
    /** Id 20: the record now shown. */
    public NotificationRecord current;
    /** Id 393: the number of records in the history. */
    public int count;

    public NotificationListPresenter(BaseActivity host) {
        super(host);
    }

    @Override
    public int layoutId() {
        return 200;
    }

    @Override
    public void onItemSelected(NotificationRecord record) {
        this.record = record;
        this.current = record;
        notifyPropertyChanged(0);
    }

    /** Whether the given record is the one the screen was opened with (same post time, as the history cards compare). */
    public final boolean isSameNotification(NotificationRecord other) {
        return other != null && record != null && other.postTime == record.postTime;
    }
}
