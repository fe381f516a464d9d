/*
 * Counts the starts of shared-element transitions. On every second start it pushes a BlurStep
 * built from 1 and 0 onto the analytics tracker's event stream.
 */
package app.model.webhook;

import android.transition.Transition;

import app.settings.BlurController;
import app.task.AnalyticsTracker;
import android.transition.TransitionListenerAdapter;

public final class TransitionListener extends TransitionListenerAdapter {
    /**
     * Counter for this listener only; starts 2, 4, 6 and so on send the event, and the
     * odd-numbered ones do not.
     */
    public int transitionCount = 0;

    @Override
    public final void onTransitionStart(final Transition transition)
    {
        ++transitionCount;
        if (transitionCount % 2 == 0)
        {
            final AnalyticsTracker tracker = AnalyticsTracker.getInstance();
            final BlurController.BlurStep step = new BlurController.BlurStep(1, 0.0F);
            tracker.events.onNext(step);
        }
    }
}
