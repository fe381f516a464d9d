/*
 * A fixed-layout timeline header whose timestamp is read from a shared AtomicLong on each call.
 * Whoever updates that counter moves the header's time without creating a new item.
 */
package app.notification.history;

import app.lifecycle.ComponentHost;
import com.mirotra.np.R;

import java.util.concurrent.atomic.AtomicLong;

import app.recycler.SingleTypeItem;

public final class TimelineHeaderItem extends SingleTypeItem implements Timed {
	public final AtomicLong lastTime;

	public TimelineHeaderItem(ComponentHost finder, AtomicLong lastTime) {
		super(finder, R.layout.rv_timeline_header);
		this.lastTime = lastTime;
	}

	@Override
	public final long timestampMillis() {
		return lastTime.get();
	}
}
