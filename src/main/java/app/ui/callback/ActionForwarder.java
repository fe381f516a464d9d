/*
 * Adapts a no-argument Action into a ViewAction that runs the action on each onApply and ignores
 * the view it is given.
 */
package app.ui.callback;

import android.view.View;

import app.binding2.ViewAction;

public final class ActionForwarder implements ViewAction {

    public final Action action;

    public interface Action {
        void run();
    }

    public ActionForwarder(Action action) {
        this.action = action;
    }

    @Override
    public final void onApply(View view) {
        action.run();
    }
}
