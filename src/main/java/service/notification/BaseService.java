package service.notification;

import android.app.Service;
import android.content.Intent;

import app.coroutines.j0_2;
import app.coroutines.o1_2;
import app.coroutines.z_2;

import java.util.HashSet;

import mg.f_2;

/**
 * Emits CREATE and DESTROY on events and cancels scope when destroyed.
 */
public abstract class BaseService extends Service {
    public final o1_2 scope = new o1_2(null);
    /**
     * Field initializers run in order, so scope must stay declared above this line.
     */
    public final lh.c_2 job = z_2.a(f_2.a_2.a_3.c(j0_2.b, scope));

    public final dg.b_2<Event> events = new dg.b_2<>();

    public final HashSet<BaseConnection> connections = new HashSet<>();

    @Override
    public void onCreate() {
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

        // Runs after DESTROY has been emitted.
        scope.f(null);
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
