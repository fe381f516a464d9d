package app.binding.error;

import android.graphics.Rect;
import android.view.View;

/** Binding adapter of the generated bindings: a view shown or gone by a bound flag. */
public final class ViewUtils {

    private ViewUtils() {
    }

    /** Shows view if visible is true, else removes it from the layout (GONE). */
    public static void postIf(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The rule editor's failed-section signal (RuleEditPage.lastOption equals the section's id for
     * 300 ms after Save's check fails on it): marks the view selected, as the text condition's
     * inputs are, and brings it into view.
     */
    public static void setHighlighted(View view, boolean highlighted) {
        view.setSelected(highlighted);
        if (highlighted) view.post(() -> view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight())));
    }

    /** Marks view activated (its drawables take their activated state) while active is true. */
    public static void setActive(View view, boolean active) {
        view.setActivated(active);
    }
}
