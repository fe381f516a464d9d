/*
 * Base Service with the same lifecycle pattern: CREATE and DESTROY are pushed to a PublishSubject.
 * The coroutine scope on the Default dispatcher, kept in job, has scope as its parent job, which
 * is cancelled when the service is destroyed. Unlike the listener base, onCreate and
 * onStartCommand can be overridden.
 */
package service.notification;

import android.app.Service;
import android.content.Intent;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobImpl;
import kotlinx.coroutines.CoroutineScopeKt;

import java.util.HashSet;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.ContextScope; import io.reactivex.rxjava3.subjects.PublishSubject;

public abstract class BaseService extends Service {
    public final JobImpl scope = new JobImpl(null);
    /**
     * Coroutines launched in job become children of scope, so the cancel in onDestroy stops them.
     */
    public final CoroutineScope job = CoroutineScopeKt.CoroutineScope(CoroutineContext.DefaultImpls.plus(Dispatchers.getDefault(), scope));

    public final PublishSubject<Event> events = PublishSubject.create();

    public final HashSet<BaseConnection> connections = new HashSet<>();

    @Override
    public void onCreate() {
        super.onCreate();

        events.onNext(Event.CREATE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        events.onNext(Event.DESTROY);

        for (BaseConnection connection : connections) {
            // Connections have no callbacks.
        }

        scope.cancel(null);
    }

    public enum Event {
        CREATE,
        DESTROY
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        for (BaseConnection connection : connections) {
            // Connections have no callbacks.
        }

        return super.onStartCommand(intent, flags, startId);
    }
}
