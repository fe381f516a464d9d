package app.settings;

/** The settings page the main screen shows next (0 is the first page). */
public final class SettingsPage {
    public static int selected;

    private SettingsPage() {
    }

    public static void select(int page) {
        selected = page;
    }
}
