/*
 * Orders notification groups by the app label looked up for each group's nh, compared with the
 * shared collator; labels are fetched again on every comparison.
 */
package app.sort;

import app.main.MainApplication;
import app.holder.App;
import app.rule2.NotificationGroup;
import app.state.AppUtils;

import java.util.Comparator;

public final class AppNameComparator implements Comparator<NotificationGroup> {
    @Override
    public final int compare(NotificationGroup notificationGroup, NotificationGroup notificationGroup2) {
        return SortOrders.collator.compare(AppUtils.getAppLabel((MainApplication) App.instance, notificationGroup.nh), AppUtils.getAppLabel((MainApplication) App.instance, notificationGroup2.nh));
    }
}
