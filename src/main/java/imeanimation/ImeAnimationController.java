package imeanimation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.CancellationSignal;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsAnimationControlListenerCompat;
import androidx.core.view.WindowInsetsAnimationControllerCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import java.util.function.Consumer;

/**
 * Takes control of the IME insets so that a scrolling view can move the keyboard with the user's
 * finger (InsetsAnimationFrameLayout): startControlRequest() asks the window for control,
 * insetBy() moves the IME while scrolling, animateToFinish() lets it settle shown or hidden.
 */
public final class ImeAnimationController {
    /** Past this fraction of the way, a released IME settles at the far end. */
    private static final float SCROLL_THRESHOLD = 0.15f;
    /** Longest and shortest time the IME takes to settle once released. */
    private static final long MAX_FINISH_DURATION_MS = 300L;
    private static final long MIN_FINISH_DURATION_MS = 100L;

    /** Set while a control request waits for the window; cancelling it drops the request. */
    public CancellationSignal pendingRequestCancellationSignal;
    /** The animation that carries the IME to its end state, while it runs. */
    public ValueAnimator finishingAnimation;

    private WindowInsetsAnimationControllerCompat insetsAnimationController;
    private Consumer<WindowInsetsAnimationControllerCompat> pendingRequestOnReady;
    private boolean isImeShownAtStart;

    private final WindowInsetsAnimationControlListenerCompat animationControlListener = new WindowInsetsAnimationControlListenerCompat() {
        @Override
        public void onReady(WindowInsetsAnimationControllerCompat controller, int types) {
            onRequestReady(controller);
        }

        @Override
        public void onFinished(WindowInsetsAnimationControllerCompat controller) {
            reset();
        }

        @Override
        public void onCancelled(WindowInsetsAnimationControllerCompat controller) {
            reset();
        }
    };

    public void startControlRequest(View view, Consumer<WindowInsetsAnimationControllerCompat> onRequestReady) {
        if (isInsetAnimationInProgress()) {
            throw new IllegalStateException("Animation in progress. Can not start a new request to controlWindowInsetsAnimation()");
        }
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
        isImeShownAtStart = insets != null && insets.isVisible(WindowInsetsCompat.Type.ime());
        pendingRequestCancellationSignal = new CancellationSignal();
        pendingRequestOnReady = onRequestReady;
        WindowInsetsControllerCompat windowInsetsController = ViewCompat.getWindowInsetsController(view);
        if (windowInsetsController != null) {
            windowInsetsController.controlWindowInsetsAnimation(WindowInsetsCompat.Type.ime(), -1, new LinearInterpolator(), pendingRequestCancellationSignal, animationControlListener);
        }
    }

    public boolean isInsetAnimationInProgress() {
        return insetsAnimationController != null;
    }

    /** Moves the IME by dy pixels (positive shows more of it); returns the pixels it really moved. */
    public int insetBy(int dy) {
        WindowInsetsAnimationControllerCompat controller = requireController();
        return insetTo(controller.getCurrentInsets().bottom - dy);
    }

    private int insetTo(int inset) {
        WindowInsetsAnimationControllerCompat controller = requireController();
        int hiddenBottom = controller.getHiddenStateInsets().bottom;
        int shownBottom = controller.getShownStateInsets().bottom;
        int startBottom = isImeShownAtStart ? shownBottom : hiddenBottom;
        int endBottom = isImeShownAtStart ? hiddenBottom : shownBottom;
        int coercedBottom = Math.max(hiddenBottom, Math.min(inset, shownBottom));
        int consumedDy = controller.getCurrentInsets().bottom - coercedBottom;
        controller.setInsetsAndAlpha(Insets.of(0, 0, 0, coercedBottom), 1f,
                endBottom == startBottom ? 1f : (coercedBottom - startBottom) / (float) (endBottom - startBottom));
        return consumedDy;
    }

    /**
     * Lets the IME settle: with a fling velocity it moves the way of the fling (a positive
     * velocity, the direction in which scrolling pulls the IME up, shows it), otherwise to the
     * nearer end as judged by SCROLL_THRESHOLD. Without control, a pending request is cancelled.
     */
    public void animateToFinish(Float velocityY) {
        WindowInsetsAnimationControllerCompat controller = insetsAnimationController;
        if (controller == null) {
            if (pendingRequestCancellationSignal != null) {
                pendingRequestCancellationSignal.cancel();
            }
            return;
        }
        int current = controller.getCurrentInsets().bottom;
        int shown = controller.getShownStateInsets().bottom;
        int hidden = controller.getHiddenStateInsets().bottom;
        if (velocityY != null) {
            animateImeToVisibility(velocityY > 0, velocityY);
        } else if (current == shown) {
            controller.finish(true);
        } else if (current == hidden) {
            controller.finish(false);
        } else if (controller.getCurrentFraction() >= SCROLL_THRESHOLD) {
            animateImeToVisibility(!isImeShownAtStart, null);
        } else {
            animateImeToVisibility(isImeShownAtStart, null);
        }
    }

    private void finish() {
        WindowInsetsAnimationControllerCompat controller = insetsAnimationController;
        if (controller == null) {
            if (pendingRequestCancellationSignal != null) {
                pendingRequestCancellationSignal.cancel();
            }
            return;
        }
        int current = controller.getCurrentInsets().bottom;
        if (current == controller.getShownStateInsets().bottom) {
            controller.finish(true);
        } else if (current == controller.getHiddenStateInsets().bottom) {
            controller.finish(false);
        } else {
            controller.finish(controller.getCurrentFraction() >= SCROLL_THRESHOLD ? !isImeShownAtStart : isImeShownAtStart);
        }
    }

    private void animateImeToVisibility(boolean visible, Float velocityY) {
        WindowInsetsAnimationControllerCompat controller = requireController();
        int current = controller.getCurrentInsets().bottom;
        int target = visible ? controller.getShownStateInsets().bottom : controller.getHiddenStateInsets().bottom;
        ValueAnimator animation = ValueAnimator.ofInt(current, target);
        // A fling carries on at its own speed (pixels per second); a plain release takes the longest time.
        long duration = MAX_FINISH_DURATION_MS;
        if (velocityY != null && velocityY != 0f) {
            duration = Math.max(MIN_FINISH_DURATION_MS, Math.min(MAX_FINISH_DURATION_MS, (long) (Math.abs(target - current) * 1000f / Math.abs(velocityY))));
        }
        animation.setDuration(duration);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.addUpdateListener(anim -> insetTo((Integer) anim.getAnimatedValue()));
        animation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator anim) {
                if (anim == finishingAnimation) {
                    finishingAnimation = null;
                }
                finish();
            }
        });
        finishingAnimation = animation;
        animation.start();
    }

    private void onRequestReady(WindowInsetsAnimationControllerCompat controller) {
        pendingRequestCancellationSignal = null;
        insetsAnimationController = controller;
        if (pendingRequestOnReady != null) {
            pendingRequestOnReady.accept(controller);
        }
        pendingRequestOnReady = null;
    }

    private void reset() {
        insetsAnimationController = null;
        pendingRequestCancellationSignal = null;
        isImeShownAtStart = false;
        if (finishingAnimation != null) {
            finishingAnimation.cancel();
        }
        finishingAnimation = null;
        pendingRequestOnReady = null;
    }

    private WindowInsetsAnimationControllerCompat requireController() {
        if (insetsAnimationController == null) {
            throw new IllegalStateException("Current WindowInsetsAnimationController is null. This should only be called if isAnimationInProgress() returns true");
        }
        return insetsAnimationController;
    }
}
