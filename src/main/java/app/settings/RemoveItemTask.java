/*
 * Runnable that removes one notification item from an AppListPage's selection and then signals
 * property 363. The signal is sent even when the item was not in the selection.
 */
package app.settings;

import app.notification.history.NotificationItem;

public final class RemoveItemTask implements Runnable {

    public final AppListPage owner;
    public final NotificationItem item;

    public RemoveItemTask(AppListPage page, NotificationItem notification) {
        this.owner = page;
        this.item = notification;
    }

    @Override
    public final void run() {
        this.owner.selectedItems.remove(this.item);
        this.owner.notifyPropertyChanged(363);
    }

}
