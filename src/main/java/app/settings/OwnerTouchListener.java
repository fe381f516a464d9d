/*
 * Touch handler for a ProgressPage that runs the host activity's back dispatch when a press
 * begins, and consumes every touch event.
 */
package app.settings;

import android.view.MotionEvent;
import android.view.View;

import app.lifecycle.ManagedComponent;

public final class OwnerTouchListener implements View.OnTouchListener {
    public final ProgressPage page;

    public OwnerTouchListener(ProgressPage progressPage) {
        this.page = progressPage;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ManagedComponent managedComponent = this.page;
        // Action 0 is ACTION_DOWN, so back runs once per gesture and not on the move or up events.
        if (motionEvent.getAction() == 0) {
            managedComponent.host.getOnBackPressedDispatcher().onBackPressed();
        }
        // Returning true for every event stops the rest of the gesture from reaching other
        // handlers.
        return true;
    }
}
