/*
 * A timeline label row for one time position. On a full bind it formats the date without the year
 * and a two-hour range starting at the hour TimeFormatUtil.hourStartMillis gives, e.g. 14:00 to
 * 16:00, then notifies all bound properties.
 */
package app.notification.history;

import app.lifecycle.ComponentHost;
import android.text.format.DateUtils;

import androidx.databinding.ViewDataBinding;

import com.mirotra.base.util.TimeFormatUtil;
import com.mirotra.np.R;

import app.recycler.ItemViewModel;

public final class ScrollTimeItem extends ItemViewModel implements Timed {

	public String startLabel;
	public String rangeLabel;
	public final long timeMillis;

	public ScrollTimeItem(ComponentHost finder, long timeMillis) {
		super(finder);
		this.timeMillis = timeMillis;
	}

	@Override
	public final long timestampMillis() {
		return timeMillis;
	}

	/**
	 * Expects another ScrollTimeItem; rows match when their times are equal.
	 */
	@Override
	public final boolean isSameItem(ItemViewModel another) {
		return ((ScrollTimeItem) another).timeMillis == timeMillis;
	}

	/**
	 * Folds the 64-bit time into 32 bits by XOR of its halves, the same value Long.hashCode gives.
	 */
	@Override
	public final int getItemType() {
		return (int) (timeMillis ^ (timeMillis >>> 32));
	}

	@Override
	public final void onBind(ViewDataBinding binding, int payloadSize, boolean fullBind) {
		if (fullBind) {
			startLabel = DateUtils.formatDateTime(
					androidx.activity.result.d_2.a(this), TimeFormatUtil.hourStartMillis(timeMillis),
					DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR);
			// This local shadows the startLabel field: the field keeps the date and the local
			// keeps the start time for the range string.
			String startLabel = TimeFormatUtil.formatTime24(TimeFormatUtil.hourStartMillis(timeMillis));
			// The end is the hour start plus 7,200,000 ms, two hours later.
			String endLabel = TimeFormatUtil.formatTime24(TimeFormatUtil.hourStartMillis(timeMillis) + 2 * 3600 * 1000);
			rangeLabel = androidx.activity.result.d_2.a(this).getString(R.string.label_scroll_tl_time, startLabel, endLabel);
			// Property id 0 is data binding's id for all properties.
			notifyPropertyChanged(0);
		}
	}

	@Override
	public final int layoutId() {
		return 395;
	}

	@Override
	public final int getItemId() {
		return R.layout.rv_label_scroll_timer_notification;
	}
}
