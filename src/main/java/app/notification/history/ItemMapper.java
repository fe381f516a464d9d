package app.notification.history;

import java.util.function.Function;

/**
 * Builds the MoreItem the first time a key is looked up; later drains with the same key reuse it
 * and keep its expanded state.
 */
public final class ItemMapper implements Function {
    public final NotificationHistoryLoader.ItemStream.GroupingTransformer transformer;
    public final NotificationItem nh;

    public ItemMapper(NotificationHistoryLoader.ItemStream.GroupingTransformer transformer, NotificationItem nh) {
        this.transformer = transformer;
        this.nh = nh;
    }

    @Override
    public final Object apply(Object o) {
        NotificationHistoryLoader.ItemStream.GroupingTransformer owner = transformer;
        NotificationItem item = this.nh;
        String key = (String) o;
        return new MoreItem(owner.loader(), item);
    }
}
