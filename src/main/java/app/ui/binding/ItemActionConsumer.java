package app.ui.binding;

import app.notification.history.NotificationItem;
import app.settings.AppListPage;

import java.util.function.Consumer;

/** Kind 9: a swiped notification item joins the list page's selected items. */
public final class ItemActionConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public ItemActionConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 9:
                ((AppListPage) obj).selectedItems.add((NotificationItem) target);
                return;
            default:
                throw new UnsupportedOperationException("kind " + kind);
        }
    }
}
