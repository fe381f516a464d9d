/*
 * Fades a view in or out when it is attached to a window, and otherwise sets its visibility
 * directly.
 */
package app.binding2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ViewFadeAnimator {

    public static void fadeVisibility(View view, Boolean visible, long durationMs) {
        // A null visible leaves the view unchanged. A duration of 0 or less falls back to 320 ms.
        if (visible == null) {
            return;
        }
        long ms = durationMs > 0L ? durationMs : 320L;
        if (view.isAttachedToWindow()) {
            if (visible) {
                // A hidden view starts from alpha 0 so the fade-in can be seen. A view that is
                // already visible animates from its current alpha up to 1.
                if (view.getVisibility() != View.VISIBLE) {
                    view.setAlpha(0.0f);
                    view.setVisibility(View.VISIBLE);
                }
                // setListener(null) drops any pending fade-out listener, so a fade-in that
                // interrupts a fade-out does not end with the view set to GONE.
                view.animate().alpha(1.0f).setDuration(ms).setListener(null).start();
                return;
            }
            if (view.getVisibility() != View.VISIBLE) return;
            ViewPropertyAnimator listener = view.animate().alpha(0.0f).setDuration(ms);
            listener.setListener(new AnimatorListenerAdapter() {
                @Override
                public final void onAnimationEnd(Animator animator) {
                    // Alpha goes back to 1 after hiding, so a later direct change to VISIBLE shows
                    // the view fully opaque.
                    view.setVisibility(View.GONE);
                    view.setAlpha(1.0f);
                }
            });
            listener.start();
            return;
        }
        // Detached views skip the animation and switch at once between VISIBLE and GONE.
        view.setVisibility((visible) ? View.VISIBLE : View.GONE);
    }
}
