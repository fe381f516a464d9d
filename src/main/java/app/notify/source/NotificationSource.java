/*
 * Contract that each relay-specific notification source implements: recovering a notification's
 * real sender, detecting group summaries and duplicates, and offering a SourceInfo, which pairs a
 * label with a click listener.
 */
package app.notify.source;

import android.content.Context;
import android.service.notification.StatusBarNotification;

import app.model.PackageUser;
import app.notification.history.NotificationItem;
import app.rule2.NotificationRecord;

public interface NotificationSource {

    public final class SourceInfo {
        public AnchoredClickListener clickListener;
        public String label;
    }

    public final class SourceException extends Exception {
    }

    /**
     * Implementations may return null when they have nothing to offer.
     */
    SourceInfo findSource(Context context, NotificationRecord rec);

    PackageUser extractSource(StatusBarNotification statusBarNotification);

    boolean isGroupSummary(NotificationItem notificationItem);

    boolean isSameNotification(NotificationItem notificationItem, NotificationItem notificationItem2);

    boolean isSpecial(PackageUser packageUser);

    boolean isSupported(Context context, NotificationRecord rec);

    boolean matchesPackage(PackageUser packageUser);
}
