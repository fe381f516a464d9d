package app.jobs;

import app.session.Session;
import app.task.TaskScheduler;

/**
 * Background job that opens the session for an id and hands it to the callback.
 */
public final class SessionJob implements TaskScheduler.ThrowingRunnable {
    public final Session.Callback callback;
    public final String id;

    public SessionJob(Session.Callback callback, String id) {
        this.callback = callback;
        this.id = id;
    }

    @Override
    public final void run() {
        this.callback.onSession(new Session(this.id));
    }
}
