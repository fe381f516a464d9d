package app.task;

import java.util.HashMap;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

/**
 * The in-process event bus: pages post their events (refresh, menu, purchase, tab selection ...)
 * to events, and others observe the events of one class. getInstance() is the common bus; of(key)
 * is a bus of its own for one key, such as the filter page's reload events.
 */
public final class AnalyticsTracker {

    private static final AnalyticsTracker INSTANCE = new AnalyticsTracker();
    private static final HashMap<Integer, AnalyticsTracker> KEYED = new HashMap<>();

    /** Every event posted to this bus, delivered to the observers of the moment. */
    public final Subject<Object> events = PublishSubject.create().toSerialized();

    public static AnalyticsTracker getInstance() {
        return INSTANCE;
    }

    /** The bus kept for this key, made on first use. */
    public static synchronized AnalyticsTracker of(int key) {
        AnalyticsTracker tracker = KEYED.get(key);
        if (tracker == null) {
            tracker = new AnalyticsTracker();
            KEYED.put(key, tracker);
        }
        return tracker;
    }

    /** The events of the bus kept for this key. */
    public static Observable<Object> observe(int key) {
        return of(key).events;
    }

    /** The events of this bus that are of the given class. */
    public final <T> Observable<T> observe(Class<T> type) {
        return events.ofType(type);
    }

    public final void post(Object event) {
        events.onNext(event);
    }
}
