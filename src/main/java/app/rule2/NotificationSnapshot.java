/*
 * Copies the key, owning package and user, title and resolved text out of a StatusBarNotification
 * when constructed, and keeps them in final fields that cannot be reassigned later.
 */
package app.rule2;

import android.service.notification.StatusBarNotification;

import app.model.PackageUser;
import app.util.NotificationUtilsKt;

public final class NotificationSnapshot {

    public final String key;

    public final PackageUser appUID;

    // The content.
    public final CharSequence title;

    public final CharSequence message;

    public NotificationSnapshot(StatusBarNotification notification) {
        this.key = notification.getKey();
        this.appUID = new PackageUser(notification.getPackageName(), notification.getUser());
        this.title = NotificationUtilsKt.getTitle(notification);
        this.message = NotificationUtilsKt.getResolvedText(notification);
    }

}
