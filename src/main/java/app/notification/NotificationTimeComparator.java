/*
 * Compares StatusBarNotifications by a value built from each one's post time, giving notifications
 * that are playing media a one-day offset.
 */
package app.notification;

import android.content.Context;
import android.service.notification.StatusBarNotification;

import app.util.NotificationUtilsKt;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class NotificationTimeComparator<T> implements Comparator {
  public final Context context;

  public NotificationTimeComparator(Context context) {
    this.context = context;
  }

  @Override
  public final int compare(Object o, Object o1) {
    StatusBarNotification sbn1 = (StatusBarNotification) o;
    StatusBarNotification sbn2 = (StatusBarNotification) o1;
    // Each side's value is its negated post time, lowered by 86400000 ms more when media is
    // playing. Post times 1000 and 2000 give -1000 and -2000, and if the first is playing media it
    // gives -86401000.
    return ComparisonsKt.compareValues((-sbn1.getPostTime() +
            (NotificationUtilsKt.isMediaPlaying(this.context, sbn1) ? -86400000 * 1 : 0)), (-sbn2.getPostTime() +
            (NotificationUtilsKt.isMediaPlaying(this.context, sbn2) ? -86400000 * 1 : 0)));
  }
}
