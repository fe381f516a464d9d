package app.session;

/**
 * A session named by an id string. Callback is told the id once a session job runs for it.
 */
public final class Session {
    public final String id;

    public Session(String id) {
        this.id = id;
    }

    public interface Callback {
        void onSession(Session session);
    }
}
