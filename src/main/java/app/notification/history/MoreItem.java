/*
 * A "more" row that stands in for the rest of a collapsed group after its last NotificationItem.
 * It copies that item's item type and timestamp, so it reports the same time position as the item
 * it follows. It starts with the default theme colors and hands itself and the item to a
 * ShuttleAction run through TaskScheduler.
 */
package app.notification.history;

import app.lifecycle.ComponentHost;
import com.mirotra.base.util.shuttle.ShuttleAction;
import com.mirotra.np.R;

import app.filter.ThemeLoader;
import app.recycler.ItemViewModel;
import app.task.TaskScheduler;
import app.theme.ColorPair;

@SuppressWarnings("WeakerAccess")
public final class MoreItem extends ItemViewModel implements Timed {
	public boolean expanded;
	public int count;
	public final int itemType;
	public final long timestamp;
	/**
	 * Starts as ThemeLoader's default theme.
	 */
	public ColorPair colors;

	public MoreItem(ComponentHost finder, NotificationItem lastNotificationItem) {
		super(finder);
		itemType = lastNotificationItem.getItemType();
		// This is the two-hour bucket number NotificationItem computes, not epoch milliseconds,
		// and timestampMillis returns it unchanged.
		timestamp = lastNotificationItem.timestamp;
		colors = ThemeLoader.defaultTheme(androidx.activity.result.d_2.a(this));

		TaskScheduler.run(new ShuttleAction(4, this, lastNotificationItem));
	}

	@Override
	public final long timestampMillis() {
		return timestamp;
	}

	/**
	 * Delegates to equals, so a row matches only the same instance unless ItemViewModel redefines
	 * equality.
	 */
	@Override
	public final boolean isSameItem(ItemViewModel another) {
		return equals(another);
	}

	@Override
	public final int getItemType() {
		return itemType;
	}

	@Override
	public final int layoutId() {
		return 395;
	}

	@Override
	public final int getItemId() {
		return R.layout.rv_more_notification;
	}
}
