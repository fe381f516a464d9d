package app.action;

import android.content.Context;

import app.init.WidgetUpdater;

/**
 * Told by NotificationPostedTask when a posted notification has dismiss actions to run: the
 * notification is about to leave the shade, so the widgets are refreshed at once rather than
 * after the usual delay.
 */
public final class ActionRunner {
    public static void onActionsPending(Context service) {
        WidgetUpdater.immediateUpdates.onNext(service.getApplicationContext());
    }
}
