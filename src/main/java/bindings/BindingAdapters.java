package bindings;

import android.view.View;

import app.binding2.ViewAction;

/**
 * Binding adapter that hands a bound view to a ViewAction once the binding has the model the
 * action needs. A null action leaves the view as it is.
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    public static void setViewAction(View view, ViewAction action) {
        if (action != null) {
            action.onApply(view);
        }
    }
}
