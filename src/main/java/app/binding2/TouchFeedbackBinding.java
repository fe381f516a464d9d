/*
 * Binding adapter that gives a view touch feedback by driving a ScaleAnimator looked up by id in
 * the activity's lifecycle helper. One TouchFeedbackListener per view is kept in a tag and
 * reconfigured on each bind, and an id of 0 removes it. Touch and hover events set the animator's
 * position, with optional haptic feedback. With a positive delay, each event also schedules a
 * timer whose tick resets the position to 0 through ProcessingConsumer kind 0.
 */
package app.binding2;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import animation.AnimationHelper;
import app.holder.BaseActivity;
import app.model.indicator.ScaleAnimator;
import app.task.EventSource;

import com.mirotra.np.R;

import java.util.concurrent.TimeUnit;
import autodispose2.MaybeSubscribeProxy;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Maybe;

public final class TouchFeedbackBinding {
    public static final void setTouchFeedback(final View view, int feedbackId, boolean haptic, long delay) {
        if (feedbackId != 0) {
            Object tag = view.getTag(R.id.binding_adapter_touch);
            if (tag == null) {
                tag = new TouchFeedbackListener();
                // Any touch listener the view already had is replaced by this one.
                view.setOnTouchListener((View.OnTouchListener)tag);
                view.setTag(R.id.binding_adapter_touch, tag);
            }
            AnimationHelper helper;
            synchronized(AnimationHelper.class){
                Context context = view.getContext();
                synchronized(AnimationHelper.class){
                    helper = BaseActivity.get(context).lifecycleHelper;
                }

            }
            ((TouchFeedbackListener)tag).feedbackTarget = (ScaleAnimator) helper.pageMapper.get(feedbackId);
            ((TouchFeedbackListener)tag).delay = delay;
            ((TouchFeedbackListener)tag).hapticEnabled = haptic;
        } else {
            // When clearing, the tag is always removed, but the touch listener is cleared only if
            // this adapter had set one.
            Object tag = view.getTag(R.id.binding_adapter_touch);
            view.setTag(R.id.binding_adapter_touch, (Object)null);
            if (tag != null) {
                view.setOnTouchListener((View.OnTouchListener)null);
            }
        }

    }

    public static final class TouchFeedbackListener implements View.OnTouchListener {
        public ScaleAnimator feedbackTarget;
        public long delay;
        public boolean hapticEnabled;

        @Override
        public final boolean onTouch(View v, MotionEvent event) {
            // MotionEvent actions: DOWN and HOVER_ENTER (0, 9) press to 1, MOVE and HOVER_MOVE (2,
            // 7) jitter, and UP, CANCEL and HOVER_EXIT (1, 3, 10) release to 0; other actions
            // leave the scale unchanged.
            switch (event.getAction()) {
                case 0:
                case 9: {
                    if (this.hapticEnabled) {
                        v.performHapticFeedback(3);
                    }
                    this.applyScale(1.0f);
                    break;
                }
                case 2:
                case 7: {
                    // A random scale in the range 0.9 (inclusive) to 1.1 (exclusive).
                    this.applyScale((float) (Math.random() * 0.2 + 0.9));
                    break;
                }
                case 1:
                case 3:
                case 10: {
                    this.applyScale(0.0f);
                    break;
                }
            }
            long l = this.delay;
            // reset the scale once the delay has passed
            if (l > 0L) {
                ((MaybeSubscribeProxy) Maybe.timer(l, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .to(EventSource.scopeOf(R.id.binding_adapter_touch, this, true)))
                        .subscribe(new ProcessingConsumer(0, this), new ErrorLoggingConsumer(0));
            }
            // Returning false leaves the event to the view's own handling, such as clicks.
            return false;
        }

        public final void applyScale(float f) {
            ScaleAnimator scaleAnimator = this.feedbackTarget;
            // With no target set, scaling does nothing.
            if (scaleAnimator != null) {
                scaleAnimator.setPosition(f);
            }
        }
    }

}
