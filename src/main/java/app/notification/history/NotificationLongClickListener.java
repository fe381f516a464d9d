package app.notification.history;

import android.view.View;

public final class NotificationLongClickListener implements View.OnLongClickListener {
    public final NotificationItem item;

    public NotificationLongClickListener(NotificationItem notificationItem) {
        item = notificationItem;
    }

    @Override
    public final boolean onLongClick(View view) {
        // The returned value tells Android whether the long click was consumed.
        return NotificationItem.handleLongClick(item);
    }
}
