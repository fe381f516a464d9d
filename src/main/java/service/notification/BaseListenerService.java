package service.notification;

import android.content.Intent;
import android.service.notification.NotificationListenerService;

import app.coroutines.j0_2;
import app.coroutines.o1_2;
import app.coroutines.z_2;

import java.util.HashSet;

import mg.f_2;

/**
 * Emits CREATE and DESTROY on events and cancels scope when destroyed.
 */
public abstract class BaseListenerService extends NotificationListenerService {
    public final o1_2 scope = new o1_2(null);

    {
        // The returned value is discarded here, whereas BaseService keeps it in job.
        z_2.a(f_2.a_2.a_3.c(j0_2.b, scope));
    }

    public final dg.b_2<Event> events = new dg.b_2<>();

    public final HashSet<BaseConnection> connections = new HashSet<>();

    @Override
    public final void onCreate() {
        super.onCreate();

        events.i(Event.CREATE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        events.i(Event.DESTROY);

        for (BaseConnection connection : connections) {
            // Connections have no callbacks.
        }

        // Cancels the scope only after DESTROY has been emitted.
        scope.f(null);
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
