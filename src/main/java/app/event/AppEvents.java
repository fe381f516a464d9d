package app.event;

import app.model.PackageUser;

/** Events about apps posted on AnalyticsTracker's bus. */
public final class AppEvents {

    private AppEvents() {
    }

    /** The user picked this app in a dialog (the detail page's "all from this app" choice). */
    public static final class AppSelected {
        public final PackageUser app;

        public AppSelected(PackageUser app) {
            this.app = app;
        }
    }
}
