/*
 * Handler kept in BackPressedDispatcher's list: back start, press, cancel, enabled query.
 */
package app.ui;

public interface BackCallback {
    void handleBackCancel();

    void handleBackPress();

    void handleBackStart();

    boolean isEnabled();
}
