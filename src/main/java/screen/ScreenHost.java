package screen;

/**
 * The screen that hosts the settings pages.
 */
public final class ScreenHost {

    private ScreenHost() {
    }

    /**
     * Posted on the app's event bus (AnalyticsTracker) when a settings page sends the user to
     * another screen, such as the ML intro's filtered-count button opening the timeline.
     */
    public static final class Event {
    }
}
