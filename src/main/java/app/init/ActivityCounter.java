/*
 * Tracks started activities by hash code in the shared NotificationShared.sharedKeys set. After
 * each start or stop it broadcasts the new set size, with code 0 for a start or 1 for a stop,
 * limited to the app's own package.
 */
package app.init;

import android.app.Activity;
import android.content.Intent;

import java.util.HashSet;

import app.lifecycle.SimpleActivityCallbacks;

public final class ActivityCounter extends SimpleActivityCallbacks {
    @Override
    public final void onActivityStarted(Activity t) {
        final HashSet v = NotificationShared.sharedKeys;
        // Being a set, a repeated hash code counts once: starting A and B gives size 2, and
        // stopping A then gives 1.
        v.add(t.hashCode());
        t.sendBroadcast(
                new Intent("bwehukou")
                        .setPackage(t.getPackageName())
                        .putExtra("bwehukou",
                                new NotificationShared.ParcelablePair(0, v.size()))
        );
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        final HashSet v = NotificationShared.sharedKeys;
        v.remove(activity.hashCode());
        activity.sendBroadcast(
                new Intent("bwehukou")
                        .setPackage(activity.getPackageName())
                        .putExtra("bwehukou",
                                new NotificationShared.ParcelablePair(1, v.size()))
        );
    }
}
