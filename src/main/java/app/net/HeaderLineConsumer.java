package app.net;

import java.util.function.Consumer;

import okhttp3.Headers;

/**
 * Feeds header lines into a Headers.Builder. Kind 3 (the webhook headers of
 * NotificationActionHandler) adds each "Name: value" line; a line without a colon throws.
 */
public final class HeaderLineConsumer implements Consumer {
    public final int kind;
    public final Headers.Builder headers;

    public HeaderLineConsumer(int kind, Headers.Builder headers) {
        this.kind = kind;
        this.headers = headers;
    }

    @Override
    public final void accept(Object line) {
        this.headers.add((String) line);
    }
}
