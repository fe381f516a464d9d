package app.session;

/**
 * How sessions are started: by default each non-empty id starts one job in the background.
 */
public final class SessionConfig {
    public final boolean background;

    public SessionConfig(boolean background) {
        this.background = background;
    }
}
