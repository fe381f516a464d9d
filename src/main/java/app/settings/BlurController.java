package app.settings;

import android.app.Activity;
import android.app.Application;

import com.mirotra.np.R;

import animation2.Animation;
import app.holder.BaseActivity;
import app.lifecycle.LifecycleStep;
import app.lifecycle.ManagedComponent;
import app.picker.ActionConsumer;
import app.picker.ErrorLoggingConsumer;
import app.task.AnalyticsTracker;
import app.task.ColorSupplier;
import app.task.ErrorConsumer;

/**
 * Listens for colour updates and BlurStep events. Both subscriptions end at the Destroy step.
 */
public final class BlurController extends ManagedComponent {

    public Animation blurAnimator;
    public boolean blurRunning;
    public boolean blurActive = false;

    public BlurController(BaseActivity activity) {
        super(activity);
    }

    @Override
    public int layoutId() {
        return 40;
    }

    @Override
    public void onCreateScope() {
        super.onCreateScope();
        // blurAnimator stays null until the scope is created.
        this.blurAnimator = (Animation) androidx.activity.result.d_2.b(this).animations.get(R.id.a_blur);

        Activity localHost = this.host;
        // The activity's hash code identifies this host to ColorSupplier.
        final int activityId = localHost.hashCode();
        final Application app = localHost.getApplication();

        ColorSupplier supplier = new ColorSupplier(app, activityId);
        sf.d_2 source = new sf.d_2<>(supplier);
        ef.m_2 stream = new sf.h_2<>(source, lf.b_2.a).D(gf.a_2.a());
        LifecycleStep step = LifecycleStep.Destroy;
        ((ze.s_2) stream.b(this.bindUntil(step)))
                .a(new ActionConsumer(5, this), new ErrorLoggingConsumer(14));

        ((ze.s_2) AnalyticsTracker.getInstance()
                .toObservable(BlurStep.class)
                .D(gf.a_2.a())
                .b(this.bindUntil(step)))
                .a(new app.task.ActionConsumer(8, this), new ErrorConsumer(12));
    }

    /**
     * Event payload: stepId selects the step and alpha carries its value.
     */
    public static final class BlurStep {
        public final int stepId;
        public final float alpha;

        public BlurStep(int id, float alpha) {
            this.stepId = id;
            this.alpha = alpha;
        }
    }

}
