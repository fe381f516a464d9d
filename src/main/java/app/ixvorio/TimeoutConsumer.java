/*
 * Saves a chosen timeout in milliseconds to the NotifySettings preferences under a fixed key.
 * NotificationFragment's throttle binding writes through it.
 */
package app.ixvorio;

import app.state.AppUtils;

import java.util.function.LongConsumer;

import app.notification.NotifySettings;

public final class TimeoutConsumer implements LongConsumer {

    @Override
    public final void accept(long timeoutMs) {
        NotifySettings.prefs().putLong(AppUtils.longToString(-10516669033400L), timeoutMs);
    }
}
