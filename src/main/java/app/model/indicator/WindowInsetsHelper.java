/*
 * Keeps an AnimationHelper's inset snapshots, view size and visibility flag in step with a view's
 * window insets. attachInsetsListener records the layout direction, adds a WindowLayoutListener
 * for size and installs an InsetsApplyListener. On API 30 and up it also installs an animation
 * callback. The listener and the callback share one AtomicBoolean, which is true from onPrepare
 * until onEnd. applyInsets copies changed edges into a snapshot and reports whether anything
 * changed, so callers notify only on real changes.
 */
package app.model.indicator;

import android.view.View;

import androidx.appcompat.widget.ViewUtils;

import animation.AnimationHelper;

import app.filter.InsetsApplyListener;

import com.mirotra.base.util.SdkVersion;

import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.core.graphics.Insets;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsAnimationCompat;

public final class WindowInsetsHelper {
    public static final void attachInsetsListener(final View view, final AnimationHelper w) {
        Intrinsics.checkNotNullParameter(view, "viewGroup");
        Intrinsics.checkNotNullParameter(w, "w");
        // The direction is read once here, and applyInsets uses this stored value for every later
        // update.
        w.isAttached = ViewUtils.isLayoutRtl(view);
        view.addOnLayoutChangeListener(new WindowLayoutListener(w));
        // Shared with InsetsApplyListener; onPrepare sets it and onEnd clears it.
        final AtomicBoolean animating = new AtomicBoolean(false);
        InsetsApplyListener listener = new InsetsApplyListener(w, animating);
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
        if (SdkVersion.isAtLeast(30)) {
            // DISPATCH_MODE_STOP keeps this animation from being dispatched on to the view's
            // children.
            ViewCompat.setWindowInsetsAnimationCallback(view, new WindowInsetsAnimationCompat.Callback(WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_STOP) {
                @Override
                public final void onPrepare(WindowInsetsAnimationCompat animation) {
                    animating.set(true);
                    w.observable.set(true);
                }

                @Override
                public final void onEnd(WindowInsetsAnimationCompat animation) {
                    Intrinsics.checkNotNullParameter(animation, "animation");
                    animating.set(false);
                    // Reads the settled insets from the root. When they are missing, neither
                    // snapshot is updated and the observable flag keeps its current value.
                    WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
                    if (insets == null) {
                        return;
                    }
                    AnimationHelper animationHelper = w;
                    InsetsSnapshot insetsSnapshot = animationHelper.insets;
                    Intrinsics.checkNotNullExpressionValue(insetsSnapshot, "w.insets");
                    // Both snapshots are refreshed at the end, because onProgress updates only
                    // animateInsets.
                    if (WindowInsetsHelper.applyInsets(animationHelper, insetsSnapshot, insets)) {
                        w.notifyPropertyChanged(149);
                    }
                    AnimationHelper animationHelper2 = w;
                    InsetsSnapshot insetsSnapshot2 = animationHelper2.animateInsets;
                    Intrinsics.checkNotNullExpressionValue(insetsSnapshot2, "w.animateInsets");
                    if (WindowInsetsHelper.applyInsets(animationHelper2, insetsSnapshot2, insets)) {
                        w.notifyPropertyChanged(22);
                    }
                    AnimationHelper animationHelper3 = w;
                    // The flag ends as the visibility of inset type 8, replacing the true set in
                    // onPrepare.
                    boolean isVisible = insets.isVisible(8);
                    animationHelper3.observable.set(isVisible);
                }

                @Override
                public final WindowInsetsCompat onProgress(WindowInsetsCompat insets, List<WindowInsetsAnimationCompat> runningAnimations) {
                    Intrinsics.checkNotNullParameter(insets, "insets");
                    Intrinsics.checkNotNullParameter(runningAnimations, "runningAnimations");
                    AnimationHelper animationHelper = w;
                    InsetsSnapshot insetsSnapshot = animationHelper.animateInsets;
                    Intrinsics.checkNotNullExpressionValue(insetsSnapshot, "w.animateInsets");
                    // Per frame only the animated snapshot moves; insets waits for onEnd.
                    if (WindowInsetsHelper.applyInsets(animationHelper, insetsSnapshot, insets)) {
                        w.notifyPropertyChanged(22);
                        w.getBinding().u0();
                    }
                    // The insets are returned exactly as received.
                    return insets;
                }
            });
        }
    }

    public static final boolean applyInsets(AnimationHelper w, InsetsSnapshot insetsState, WindowInsetsCompat sysInsets) {
        Insets insets = sysInsets.getInsets(15);
        Intrinsics.checkNotNullExpressionValue(insets, "sysInsets.getInsets(Wind\u2026wInsetsCompat.Type.ime())");
        // Compares the int edges with the float fields. When all four match, it returns false and
        // leaves the mirrored fields untouched.
        if (insetsState.top == insets.top && insetsState.bottom == insets.bottom && insetsState.left == insets.left && insetsState.right == insets.right) {
            return false;
        }
        insetsState.top = insets.top;
        insetsState.left = insets.left;
        insetsState.bottom = insets.bottom;
        insetsState.right = insets.right;
        // When isAttached is true, left and right swap: an inset of left 0 and right 48 gives
        // mirroredLeft 48 and mirroredRight 0.
        if (w.isAttached) {
            insetsState.mirroredLeft = insets.right;
            insetsState.mirroredRight = insets.left;
        } else {
            insetsState.mirroredLeft = insets.left;
            insetsState.mirroredRight = insets.right;
        }
        return true;
    }
}
