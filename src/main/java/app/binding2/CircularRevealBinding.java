/*
 * Toggles a view's visibility with a circular reveal or hide centred on the view. The last
 * requested state is kept in a view tag, so repeating the same request does nothing. A detached or
 * zero-sized view is switched at once. An attached view is made visible and animated for 360 ms,
 * and when hiding, VisibilityAnimatorListener sets it gone at the end.
 */
package app.binding2;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;

import com.mirotra.np.R;

public final class CircularRevealBinding {
    public static final void setCircularRevealVisible(View view, Boolean visible, int minWidth, int minHeight) {
        if (visible != null) {
            Boolean tagVisible = (Boolean) view.getTag(R.id.binding_adapter_circular_reveal_visible);
            Boolean currentVisible = tagVisible;
            // Without a tag, the current state is read from the view itself, where visibility 0
            // means VISIBLE.
            if (tagVisible == null) {
                int visibility = view.getVisibility();
                boolean isVisible = false;
                if (visibility == 0) {
                    isVisible = true;
                }

                currentVisible = isVisible;
            }

            if (currentVisible != visible) {
                view.setTag(R.id.binding_adapter_circular_reveal_visible, visible);
                if (!view.isAttachedToWindow()) {
                    view.setVisibility(visible ? 0 : 8);
                } else {
                    // The view has to be visible during a hide as well, so the shrinking circle
                    // can be drawn.
                    view.setVisibility(View.VISIBLE);
                    int maxx = Math.max(view.getWidth(), minWidth);
                    int maxy = Math.max(view.getHeight(), minHeight);
                    // The radius is half the diagonal of the larger of the actual and minimum
                    // sizes: for 300 by 400 it is sqrt(90000 + 160000) / 2 = 250.
                    float r = (float) (Math.sqrt(maxy * maxy + maxx * maxx) / 2.0);
                    // without a size there is nothing to animate
                    if (maxx != 0 && maxy != 0) {
                        int centerX = maxx / 2;
                        int centerY = maxy / 2;
                        float startRadius;
                        if (visible) {
                            startRadius = 0.0F;
                        } else {
                            startRadius = r;
                        }

                        float endRadius;
                        if (visible) {
                            endRadius = r;
                        } else {
                            endRadius = 0.0F;
                        }

                        Animator animator = ViewAnimationUtils.createCircularReveal(view, centerX, centerY, startRadius, endRadius);
                        animator.setDuration(360L);
                        animator.addListener(new VisibilityAnimatorListener(view, visible));
                        animator.start();
                    } else {
                        view.setVisibility(visible ? 0 : 8);
                    }
                }

            }
        }
    }
}
