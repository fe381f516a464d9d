package app.binding2;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.mirotra.np.R;

import animation.AnimationHelper;
import animation2.Animation;

/**
 * Binding adapter that lets the undo snack bar be swiped off sideways. A drag to the right drives
 * the helper's a_snack_bar_swipe_to_right animation by the dragged share of rightDistance, a drag
 * to the left a_snack_bar_swipe_to_left by the share of leftDistance; the binding moves the view
 * from those two animations. On release a swipe past half its distance runs to the end, a shorter
 * one goes back (UndoSnackBarFragment then shows the bar again).
 */
public final class PointBinder {

    private PointBinder() {
    }

    /** A null helper removes the listener. */
    @SuppressLint("ClickableViewAccessibility")
    public static void setPoint(View view, AnimationHelper helper, float rightDistance, float leftDistance) {
        view.setOnTouchListener(helper != null ? new SwipeListener(helper, rightDistance, leftDistance) : null);
    }

    public static final class SwipeListener implements View.OnTouchListener {
        public final AnimationHelper helper;
        public final float rightDistance;
        public final float leftDistance;
        public float downX;

        public SwipeListener(AnimationHelper helper, float rightDistance, float leftDistance) {
            this.helper = helper;
            this.rightDistance = rightDistance;
            this.leftDistance = leftDistance;
        }

        @Override
        public final boolean onTouch(View view, MotionEvent event) {
            Animation right = (Animation) helper.childSource.get(R.id.a_snack_bar_swipe_to_right);
            Animation left = (Animation) helper.childSource.get(R.id.a_snack_bar_swipe_to_left);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    return true;
                case MotionEvent.ACTION_MOVE: {
                    float dx = event.getRawX() - downX;
                    right.setFraction(share(dx, rightDistance));
                    left.setFraction(share(-dx, leftDistance));
                    return true;
                }
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    settle(right);
                    settle(left);
                    return true;
                default:
                    return false;
            }
        }

        /** The dragged share of the full distance, from 0 to 1; 0 while the distance is unknown. */
        public static float share(float dragged, float full) {
            return full > 0.0F && dragged > 0.0F ? Math.min(dragged / full, 1.0F) : 0.0F;
        }

        public static void settle(Animation animation) {
            float fraction = animation.getFraction();
            if (fraction >= 0.5F) {
                animation.start();
            } else if (fraction > 0.0F) {
                animation.reverse();
            }
        }
    }
}
