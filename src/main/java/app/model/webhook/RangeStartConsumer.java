package app.model.webhook;

/**
 * Stores a time of day in milliseconds as rangeStart. The labels are not refreshed here.
 */
public final class RangeStartConsumer implements gg.i_2 {

    public final TimeRangePage page;

    @Override
    final public void accept(final int n) {
        this.page.rangeStart = n;
    }

    public RangeStartConsumer(final TimeRangePage timeRangePage) {
        this.page = timeRangePage;
    }
}
