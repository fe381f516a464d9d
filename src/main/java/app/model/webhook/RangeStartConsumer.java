/*
 * IntConsumer that stores each accepted value as the page's range start; it does not refresh the
 * page's labels.
 */
package app.model.webhook;

import java.util.function.IntConsumer;

public final class RangeStartConsumer implements IntConsumer {

    public final TimeRangePage page;

    @Override
    final public void accept(final int n) {
        this.page.rangeStart = n;
    }

    public RangeStartConsumer(final TimeRangePage timeRangePage) {
        this.page = timeRangePage;
    }
}
