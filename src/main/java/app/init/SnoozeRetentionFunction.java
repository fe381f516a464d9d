package app.init;

import android.content.Context;

import app.binding2.ErrorLogger;
import app.notification.NotificationFilter;
import app.notification.NotificationStore2;
import app.notification.NotifySettings;
import app.retention.RetentionFilter;
import app.task.EventSource;
import app.ui.ValueFilter;

public final class SnoozeRetentionFunction implements ug.l_2 {
  @Override
  public final Object z(Object arg) {
    Context context = (Context) arg;
    NotificationStore2.NotificationCollection history = NotificationStore2.INSTANCE.history;
    NotificationFilter.RecordSaver recordSaver = NotificationFilter.INSTANCE.getRecordSaver();
    long days = NotifySettings.getStoredCountLimit();
    // The stored limit counts days; 30 gives 30 × 86400000 = 2592000000 ms.
    long limit = 86400000L * days;
    ef.t_2 recent = history.getRecent();
    ValueFilter notNull = new ValueFilter(2);
    rf.a_2 notNullItemPublisher = new rf.a_2<>(recent, notNull);
    // Non-null recent items pass through RetentionFilter with this limit, and its output goes to
    // HistoryCleanupAction kind 0.
    RetentionFilter getTimeoutEvents = new RetentionFilter(limit);
    ((ze.s_2) new sf.n_2<>(notNullItemPublisher, getTimeoutEvents).b(EventSource.scope()))
        .a(new HistoryCleanupAction(0, recordSaver, history), new ErrorLogger(3));
    return 0;
  }
}
