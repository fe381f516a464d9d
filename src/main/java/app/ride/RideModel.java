package app.ride;

import com.mirotra.np.R;

import app.lifecycle.ComponentHost;
import app.recycler.ItemViewModel;
import app.rule2.HourBucket;
import app.rules.ui.ClickHandler;

/**
 * A large row of the timeline scroll bar (layout rv_scroll_time_large, bound under variable id
 * 395): the two-hour bucket it stands for, its title and subtitle, and the click that acts on it.
 * The row is drawn highlighted while the scroll bar's last seen key is this bucket's hour.
 */
public final class RideModel extends ItemViewModel {

    public final HourBucket hourBucket;

    public final String title;

    public final String subtitle;

    public final ClickHandler clickHandler;

    public RideModel(ComponentHost owner, HourBucket hourBucket, String title, String subtitle, ClickHandler clickHandler) {
        super(owner);
        this.hourBucket = hourBucket;
        this.title = title;
        this.subtitle = subtitle;
        this.clickHandler = clickHandler;
    }

    /** One item per bucket: the hour identifies it. */
    @Override
    public final int getItemType() {
        return Long.hashCode(hourBucket.absHour2);
    }

    @Override
    public final int getItemId() {
        return R.layout.rv_scroll_time_large;
    }

    @Override
    public final int layoutId() {
        return 395;
    }
}
