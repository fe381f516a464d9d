package purchases;

import java.util.List;

/**
 * Holds the last answer of a purchases query for the pages that read it later (null until one
 * arrived).
 */
public enum Holder {
    INSTANCE;

    public volatile Result cache;

    /** One answer of a purchases query: the items bought, null when the answer listed none. */
    public static final class Result {
        public final List items;

        public Result(List items) {
            this.items = items;
        }
    }
}
