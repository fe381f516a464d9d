package app.notification.history;

/**
 * Exposes one long time value; this interface fixes no unit or epoch.
 */
public interface Timed {
    long timestampMillis();
}
