package app.defaults;

import app.session.SessionConfig;

/**
 * Default settings shared by the session code.
 */
public final class Defaults {
    public static final SessionConfig SESSION_CONFIG = new SessionConfig(true);

    private Defaults() {
    }
}
