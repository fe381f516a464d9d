/*
 * Dialog button listener that removes one notification item from an AppListPage's selection and
 * raises the same property change that ConnectErrorHandler raises. The button index is ignored, so
 * every button wired to it has the same effect.
 */
package app.settings;

import android.content.DialogInterface;

import app.notification.history.NotificationItem;

public final class RemoveItemClickListener implements DialogInterface.OnClickListener {
    public final AppListPage page;
    public final NotificationItem item;

    public RemoveItemClickListener(AppListPage appListPage, NotificationItem notificationItem) {
        this.page = appListPage;
        this.item = notificationItem;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AppListPage appListPage = this.page;
        NotificationItem notificationItem = this.item;
        appListPage.selectedItems.remove(notificationItem);
        // The change is raised after the removal, so bound views read the updated selection.
        appListPage.notifyPropertyChanged(363);
    }
}
