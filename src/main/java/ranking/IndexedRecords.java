package ranking;

import app.rule2.NotificationRecord;

/**
 * Records paired with their index (the BiFunction of androidx.transition.o builds the pairs).
 */
public final class IndexedRecords {

    private IndexedRecords() {
    }

    /** One record and the index stored with it. */
    public static final class Element {
        public final NotificationRecord record;
        public final Integer index;

        public Element(NotificationRecord record, Integer index) {
            this.record = record;
            this.index = index;
        }
    }
}
