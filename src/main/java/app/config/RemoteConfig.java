package app.config;

/** Settings the app receives as JSON and keeps in its preferences (decoded with ComponentFinder.decode). */
public final class RemoteConfig {

    /** Which promotion card the notification history may show. */
    public static final class HistoryPromo {
        /** The rate card may be shown (until the user has answered it). */
        public boolean showRate;
        /** The purchase card may be shown to users without a valid purchase. */
        public boolean showPurchaseParallax;
    }
}
