package app.core;

import android.content.Context;

import app.init.WidgetUpdater;

/**
 * Brings the app's shown state up to date after the recent-record stats changed: the widgets that
 * list them are refreshed (throttled by WidgetUpdater).
 */
public final class AppInitializer {
    private AppInitializer() {
    }

    public static void initialize(Context context) {
        WidgetUpdater.delayedUpdates.onNext(context);
    }
}
