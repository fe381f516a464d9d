package app.binding.error;

import android.view.View;

/** Binding adapter of the generated bindings: a view shown or gone by a bound flag. */
public final class ViewUtils {

    private ViewUtils() {
    }

    /** Shows view if visible is true, else removes it from the layout (GONE). */
    public static void postIf(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Marks view activated (its drawables take their activated state) while active is true. */
    public static void setActive(View view, boolean active) {
        view.setActivated(active);
    }
}
