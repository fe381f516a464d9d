package app.callbacks;

import app.notification4.NotificationService;
import app.notify.MlNotificationFilter;

import io.reactivex.rxjava3.functions.Action;

/**
 * Actions run at the end of a timer, by kind. Kind 3 (app.picker.ActionConsumer kind 2, keyed
 * R.id.func_nos_distinct_summary): the distinct keys that each notification group has shown
 * (MlNotificationFilter.groupedKeys, which tells a group summary from its members) are counted
 * again from what the shade shows now, so keys that have left the shade no longer count.
 */
public final class ActionCallback implements Action {
    public final int kind;
    public final Object target;

    public ActionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3: {
                NotificationService service = (NotificationService) this.target;
                MlNotificationFilter.groupedKeys.clear();
                // Reading the active notifications passes each through isDuplicateInGroup, which
                // records its key under its group again.
                service.filter.getFilteredActiveNotifications();
                return;
            }
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
