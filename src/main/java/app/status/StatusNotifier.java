package app.status;

import android.content.Context;

import app.init.WidgetUpdater;

/**
 * Tells the status surfaces outside the app that the mute counters changed (MuteStatusPanel calls
 * it after RuleStats.reset): the widgets are redrawn through WidgetUpdater's throttled queue.
 */
public final class StatusNotifier {

    private StatusNotifier() {
    }

    public static void update(Context context) {
        WidgetUpdater.delayedUpdates.onNext(context.getApplicationContext());
    }
}
