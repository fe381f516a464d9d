/*
 * Handles long presses for two kinds of owner, stored as the shared BindingBase type and cast
 * according to kind. Kind 0 opens the sort menu of a ScrollBarFragment. Any other kind adds a
 * NotificationItem's icon source to the notification filter. If kind and owner don't match, the
 * cast throws ClassCastException.
 */
package app.settings;

import android.view.View;

import app.lifecycle.BindingBase;
import app.notification.history.NotificationItem;

public final class ActionLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final BindingBase owner;

    @Override
    public final boolean onLongClick(View view) {
        int kind = this.kind;
        boolean handled = true;
        switch (kind) {
            case 0:
                ((ScrollBarFragment) this.owner).showSortMenu(view, true);
                return true;
            default:
                {
                    NotificationItem notificationItem = (NotificationItem) this.owner;
                    String tag = NotificationItem.TAG;
                    SearchViewModel searchEntryPanel = (SearchViewModel) notificationItem.findComponent(SearchViewModel.class).orElse(null);
                    NotificationFilterViewModel notificationFilterViewModel = (NotificationFilterViewModel) notificationItem.findComponent(NotificationFilterViewModel.class).orElse(null);
                    // The uid is added only when both view models are found. If either is missing
                    // the method returns false, so Android treats the long press as not consumed.
                    if (searchEntryPanel != null && notificationFilterViewModel != null) {
                        notificationFilterViewModel.addSelectedUid(notificationItem.getIconSource());
                    } else {
                        handled = false;
                    }
                    return handled;
                }
        }
    }

    public ActionLongClickListener(BindingBase bindingBase, int kind) {
        this.kind = kind;
        this.owner = bindingBase;
    }
}
