package app.drag;

import android.graphics.Insets;
import android.os.CancellationSignal;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimationControlListener;
import android.view.WindowInsetsAnimationController;
import android.view.WindowInsetsController;
import android.view.animation.LinearInterpolator;

/**
 * Lets a touch gesture drag the soft keyboard (API 30+): startDrag takes control of the IME insets,
 * dragBy moves the keyboard's edge by the finger's travel (down hides), and on release restore puts
 * it back where the drag began while complete finishes it in the other state (hidden if it was
 * shown, shown if it was hidden).
 */
public final class DragController {
    private WindowInsetsAnimationController controller;
    private CancellationSignal pendingRequest;
    /** Whether the keyboard was shown when the drag began. */
    private boolean shownAtStart;

    private final WindowInsetsAnimationControlListener listener = new WindowInsetsAnimationControlListener() {
        @Override
        public void onReady(WindowInsetsAnimationController ready, int types) {
            pendingRequest = null;
            controller = ready;
            if (onReady != null) {
                onReady.run();
            }
        }

        @Override
        public void onFinished(WindowInsetsAnimationController finished) {
            reset();
        }

        @Override
        public void onCancelled(WindowInsetsAnimationController cancelled) {
            reset();
        }
    };

    private Runnable onReady;

    /** True while a drag holds the keyboard's insets or waits for them. */
    public boolean isDragging() {
        return controller != null || pendingRequest != null;
    }

    /** Asks for control of the keyboard's insets of view's window; onReady (may be null) runs once granted. */
    public void startDrag(View view, Runnable onReady) {
        if (isDragging()) {
            return;
        }
        WindowInsetsController insetsController = view.getWindowInsetsController();
        if (insetsController == null) {
            return;
        }
        WindowInsets insets = view.getRootWindowInsets();
        shownAtStart = insets != null && insets.isVisible(WindowInsets.Type.ime());
        this.onReady = onReady;
        pendingRequest = new CancellationSignal();
        insetsController.controlWindowInsetsAnimation(WindowInsets.Type.ime(), -1, new LinearInterpolator(),
                pendingRequest, listener);
    }

    /** Moves the keyboard's top edge down by dy pixels (up for a negative dy), within shown and hidden. */
    public void dragBy(int dy) {
        if (controller == null) {
            return;
        }
        int hidden = controller.getHiddenStateInsets().bottom;
        int shown = controller.getShownStateInsets().bottom;
        int bottom = controller.getCurrentInsets().bottom - dy;
        bottom = Math.max(hidden, Math.min(shown, bottom));
        controller.setInsetsAndAlpha(Insets.of(0, 0, 0, bottom), 1.0f, 0.0f);
    }

    /** Ends the drag with the keyboard as it was when the drag began. */
    public void restore() {
        finish(shownAtStart);
    }

    /** Ends the drag with the keyboard in the other state than when the drag began. */
    public void complete() {
        finish(!shownAtStart);
    }

    private void finish(boolean shown) {
        if (controller != null) {
            controller.finish(shown);
        } else if (pendingRequest != null) {
            pendingRequest.cancel();
            reset();
        }
    }

    private void reset() {
        controller = null;
        pendingRequest = null;
        onReady = null;
    }
}
