package app.timeline;

import com.mirotra.np.R;

import app.lifecycle.ComponentHost;
import app.recycler.ItemViewModel;
import app.rule2.HourBucket;
import app.rules.ui.ClickHandler;

/**
 * One hour of the timeline scroll bar (layout rv_scroll_time_normal): the hour's bucket, the bar
 * length as a fraction of the busiest hour, the label, and the click that jumps the list to it.
 */
public final class TimeData extends ItemViewModel {

    public final HourBucket bucket;

    /** Bar length, 0 to 1. */
    public final float ratio;

    public final String text;

    /** Kind 6 of ClickHandler scrolls the scroll bar's list to this item's position. */
    public final ClickHandler clickHandler;

    public TimeData(ComponentHost owner, HourBucket bucket, float ratio, String text) {
        super(owner);
        this.bucket = bucket;
        this.ratio = ratio;
        this.text = text;
        this.clickHandler = new ClickHandler(6, this);
    }

    /** One item per hour: the hour identifies it. */
    @Override
    public int getItemType() {
        return Long.hashCode(bucket.absHour2);
    }

    @Override
    public final int getItemId() {
        return R.layout.rv_scroll_time_normal;
    }

    /** The binding variable (ruleSet) this item is bound to. */
    @Override
    public final int layoutId() {
        return 395;
    }
}
