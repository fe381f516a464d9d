package app.model.indicator;

import android.view.View;

import androidx.appcompat.widget.ViewUtils;

import animation.AnimationHelper;

import app.filter.InsetsApplyListener;

import com.mirotra.base.util.SdkVersion;

import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import r2.b_2;

import vg.i_2;

import app.ui.b1_2;
import app.ui.j0_2;
import app.ui.u0_2;
import app.ui.y0_2;

public final class WindowInsetsHelper {
    public static final void attachInsetsListener(final View view, final AnimationHelper w) {
        i_2.g("viewGroup", view);
        i_2.g("w", w);
        // The layout direction is read once, here; later direction changes are not picked up.
        w.isAttached = ViewUtils.isLayoutRtl(view);
        view.addOnLayoutChangeListener(new WindowLayoutListener(w));
        final AtomicBoolean animating = new AtomicBoolean(false);
        InsetsApplyListener listener = new InsetsApplyListener(w, animating);
        // reads the field so that the class gets initialized
        WeakHashMap<View, u0_2> animators = j0_2.a;
        j0_2.d_2.u(view, listener);
        // Inset animation callbacks are registered only on API level 30 and above; older levels
        // rely on the plain insets listener alone.
        if (SdkVersion.isAtLeast(30)) {
            j0_2.v(view, new y0_2.b_2() {
                @Override
                public final void b(y0_2 animation) {
                    // Marks the start of an inset animation.
                    animating.set(true);
                    w.observable.setValue(true);
                }

                @Override
                public final void a(y0_2 animation) {
                    i_2.g("animation", animation);
                    // When the animation ends, the final insets go into both snapshots. Each
                    // snapshot's property is notified only if its values changed.
                    animating.set(false);
                    b1_2 insets = j0_2.i(view);
                    // The view may have no insets by then; both snapshots then keep their values.
                    if (insets == null) {
                        return;
                    }
                    AnimationHelper animationHelper = w;
                    InsetsSnapshot insetsSnapshot = animationHelper.insets;
                    i_2.f("w.insets", insetsSnapshot);
                    if (WindowInsetsHelper.applyInsets(animationHelper, insetsSnapshot, insets)) {
                        w.notifyPropertyChanged(149);
                    }
                    AnimationHelper animationHelper2 = w;
                    InsetsSnapshot insetsSnapshot2 = animationHelper2.animateInsets;
                    i_2.f("w.animateInsets", insetsSnapshot2);
                    if (WindowInsetsHelper.applyInsets(animationHelper2, insetsSnapshot2, insets)) {
                        w.notifyPropertyChanged(22);
                    }
                    AnimationHelper animationHelper3 = w;
                    boolean isVisible = insets.a.o(8);
                    animationHelper3.observable.setValue(isVisible);
                }

                @Override
                public final b1_2 c(b1_2 insets, List<y0_2> runningAnimations) {
                    i_2.g("insets", insets);
                    i_2.g("runningAnimations", runningAnimations);
                    AnimationHelper animationHelper = w;
                    InsetsSnapshot insetsSnapshot = animationHelper.animateInsets;
                    i_2.f("w.animateInsets", insetsSnapshot);
                    if (WindowInsetsHelper.applyInsets(animationHelper, insetsSnapshot, insets)) {
                        w.notifyPropertyChanged(22);
                        w.getBinding().u0();
                    }
                    return insets;
                }
            });
        }
    }

    /**
     * Copies the insets into the snapshot and returns true only if any of the four edges changed.
     */
    public static final boolean applyInsets(AnimationHelper w, InsetsSnapshot insetsState, b1_2 sysInsets) {
        b_2 insets = sysInsets.a(15);
        i_2.f("sysInsets.getInsets(Wind\u2026wInsetsCompat.Type.ime())", insets);
        // With all edges equal the snapshot is left untouched, including the mirrored fields.
        if (insetsState.top == insets.b && insetsState.bottom == insets.d && insetsState.left == insets.a && insetsState.right == insets.c) {
            return false;
        }
        insetsState.top = insets.b;
        insetsState.left = insets.a;
        insetsState.bottom = insets.d;
        insetsState.right = insets.c;
        // Under right-to-left layout the mirrored values swap sides, e.g. left 0 and right 24 give
        // mirroredLeft 24 and mirroredRight 0.
        if (w.isAttached) {
            insetsState.mirroredLeft = insets.c;
            insetsState.mirroredRight = insets.a;
        } else {
            insetsState.mirroredLeft = insets.a;
            insetsState.mirroredRight = insets.c;
        }
        return true;
    }
}
