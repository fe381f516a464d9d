package app.event;

/**
 * Events the pages post on AnalyticsTracker's event stream for other pages to act on.
 */
public final class UiEvents {

    private UiEvents() {
    }

    /**
     * Posted after a rule was made from the spam model's screen (ActivityFinisher) and when
     * MainActivity opens the AI page: two flags and the page to show, as the sender passes them.
     */
    public static final class SettingsFlags {
        public final boolean first;
        public final boolean second;
        public final int page;

        public SettingsFlags(boolean first, boolean second, int page) {
            this.first = first;
            this.second = second;
            this.page = page;
        }
    }
}
