package app.events;

/** Events posted on AnalyticsTracker's bus that move the main screen. */
public final class ScreenEvents {

    private ScreenEvents() {
    }

    /** Asks the main screen to show a page: whether to animate, whether to open it, and which one. */
    public static final class Navigate {
        public final boolean animate;
        public final boolean open;
        public final int page;

        public Navigate(boolean animate, boolean open, int page) {
            this.animate = animate;
            this.open = open;
            this.page = page;
        }
    }
}
