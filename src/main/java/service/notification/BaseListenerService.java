/*
 * Base notification listener that announces its lifecycle on a PublishSubject, sending CREATE
 * after creation and DESTROY on destruction. It also owns a JobImpl used as the parent job of a
 * Default-dispatcher coroutine scope, and cancels that job on destruction.
 */
package service.notification;

import android.content.Intent;
import android.service.notification.NotificationListenerService;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobImpl;
import kotlinx.coroutines.CoroutineScopeKt;

import java.util.HashSet;

import kotlin.coroutines.CoroutineContext; import io.reactivex.rxjava3.subjects.PublishSubject;

public abstract class BaseListenerService extends NotificationListenerService {
    public final JobImpl scope = new JobImpl(null);

    {
        CoroutineScopeKt.CoroutineScope(CoroutineContext.DefaultImpls.plus(Dispatchers.getDefault(), scope));
    }

    public final PublishSubject<Event> events = PublishSubject.create();

    public final HashSet<BaseConnection> connections = new HashSet<>();

    @Override
    public final void onCreate() {
        super.onCreate();

        // Emitted after super.onCreate. Observers that subscribe later never see it, since
        // PublishSubject does not replay.
        events.onNext(Event.CREATE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        events.onNext(Event.DESTROY);

        for (BaseConnection connection : connections) {
            // Connections have no callbacks.
        }

        // Cancelling the job last means coroutines in that scope end only after DESTROY has gone
        // out.
        scope.cancel(null);
    }

    public enum Event {
        CREATE,
        DESTROY
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        for (BaseConnection connection : connections) {
            // Connections have no callbacks.
        }

        return super.onStartCommand(intent, flags, startId);
    }
}
