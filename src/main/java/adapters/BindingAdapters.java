package adapters;

import android.view.View;

import app.binding2.ViewAction;

/**
 * Binding adapters that hand a bound view to a ViewAction: the layouts use them to set up a list
 * (its adapter, its layout manager) once the binding has the model the action needs. A null action
 * leaves the view as it is.
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    public static void applyAction(View view, ViewAction action) {
        if (action != null) {
            action.onApply(view);
        }
    }

    public static void applyViewAction(View view, ViewAction action) {
        applyAction(view, action);
    }
}
