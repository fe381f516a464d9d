/*
 * Function1 that runs a history cleanup against a millisecond limit. It loads all of
 * NotificationStore2's history and flattens it through ValueFilter(2). It keeps the items
 * RetentionFilter passes for the limit and gives each to kind 0 of HistoryCleanupAction with the
 * record saver and the history.
 */
package app.init;

import android.content.Context;

import app.binding2.ErrorLogger;
import app.notification.NotificationFilter;
import app.notification.NotificationStore2;
import app.notification.NotifySettings;
import app.retention.RetentionFilter;
import app.task.EventSource;
import app.ui.ValueFilter;
import autodispose2.ObservableSubscribeProxy;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.functions.Function1;

public final class SnoozeRetentionFunction implements Function1 {
  @Override
  public final Object invoke(Object arg) {
    Context context = (Context) arg;
    NotificationStore2.HistoryCollection history = NotificationStore2.INSTANCE.history;
    NotificationFilter.RecordSaver recordSaver = NotificationFilter.INSTANCE.getRecordSaver();
    long days = NotifySettings.getStoredCountLimit();
    // getStoredCountLimit() times 86400000, computed as a long, so 7 gives 604800000.
    long limit = 86400000L * days;
    Single recent = history.loadAll();
    ValueFilter notNull = new ValueFilter(2);
    Observable notNullItemPublisher = recent.flatMapObservable(notNull);
    RetentionFilter getTimeoutEvents = new RetentionFilter(limit);
    ((ObservableSubscribeProxy) notNullItemPublisher.filter(getTimeoutEvents).to(EventSource.converter()))
        .subscribe(new HistoryCleanupAction(0, recordSaver, history), new ErrorLogger(3));
    // Returns 0 right after subscribing, whatever the cleanup does; errors go to ErrorLogger(3)
    // instead of to the caller.
    return 0;
  }
}
