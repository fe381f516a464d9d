package app.helper;

import android.app.Activity;

/** Ends the activity that hosted a page once the page's scope is cancelled. */
public final class HostHelper {

    private HostHelper() {
    }

    public static void release(Activity host) {
        if (!host.isFinishing()) {
            host.finish();
        }
    }
}
