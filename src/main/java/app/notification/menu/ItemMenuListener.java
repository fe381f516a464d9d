package app.notification.menu;

import android.view.View;

import app.notification.history.NotificationItem;

/** Kind 1: the menu button of a notification row opens the item's action panel. */
public final class ItemMenuListener implements View.OnClickListener {
    public final NotificationItem item;
    public final int kind;

    public ItemMenuListener(NotificationItem item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        NotificationItem.handleLongClick(item);
    }
}
