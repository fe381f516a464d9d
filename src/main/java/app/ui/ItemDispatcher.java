package app.ui;

import app.notification.NotifySettings;

import java.util.function.BooleanSupplier;

/**
 * Initial states of ListenerBinding slots, by kind. Kind 15 is AppListPage's third timeline section
 * (its floating-button slot): expanded unless the user folded it, like the two sections before it. The
 * hidden key of that preference is not in the tree, so it is kept under {@link #THIRD_SECTION_KEY},
 * which ItemConsumer kind 11 writes.
 */
public final class ItemDispatcher implements BooleanSupplier {
    public static final String THIRD_SECTION_KEY = "timeline_section_2_expanded";

    public final int kind;

    public ItemDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean getAsBoolean() {
        switch (this.kind) {
            case 15:
                return NotifySettings.prefs().getBoolean(THIRD_SECTION_KEY, true);
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
