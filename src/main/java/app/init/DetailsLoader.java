package app.init;

import android.content.Context;

import app.notification.history.NotificationItem;

import io.reactivex.rxjava3.functions.Consumer;

/** Kind 2: loads a notification item's app title, action hint and icons off the main thread. */
public final class DetailsLoader implements Consumer {
    public final int kind;
    public final NotificationItem item;
    public final Context context;

    public DetailsLoader(int kind, NotificationItem item, Context context) {
        this.kind = kind;
        this.item = item;
        this.context = context;
    }

    @Override
    public final void accept(Object obj) {
        NotificationItem.bindDetails(item, context);
    }
}
