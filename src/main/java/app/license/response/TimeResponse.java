package app.license.response;

/** The server's clock, in milliseconds, as the status request answers it. */
public final class TimeResponse {
    public long time;
}
