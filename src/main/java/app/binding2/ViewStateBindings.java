package app.binding2;

import android.view.View;

/**
 * Binding adapters for a view's drawable states.
 */
public final class ViewStateBindings {

    private ViewStateBindings() {
    }

    /** android:activated: the icon of a selected or checked row shows its activated state. */
    public static final void setActivated(View view, boolean activated) {
        if (view.isActivated() != activated) {
            view.setActivated(activated);
        }
    }
}
