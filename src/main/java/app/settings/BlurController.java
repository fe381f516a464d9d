/*
 * Looks up the blur animation when the component's scope is created, then wires two main-thread
 * subscriptions that last until the Destroy lifecycle step. The first builds a stream from a
 * ColorSupplier, made from the host's Application and the host's hashCode, drops consecutive equal
 * values and hands each remaining value to ActionConsumer. The second listens on the
 * AnalyticsTracker bus for BlurStep events and passes them to the app.task ActionConsumer.
 * BlurStep is the small immutable value carried on that bus.
 */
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
import autodispose2.ObservableSubscribeProxy;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

public final class BlurController extends ManagedComponent {

    /**
     * Null until onCreateScope fills it from the child source entry keyed by R.id.a_blur.
     */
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
        this.blurAnimator = (Animation) androidx.activity.result.d_2.b(this).childSource.get(R.id.a_blur);

        Activity localHost = this.host;
        // The host's hashCode and Application are captured in final locals before the supplier is
        // built; the supplier receives both.
        final int activityId = localHost.hashCode();
        final Application app = localHost.getApplication();

        ColorSupplier supplier = new ColorSupplier(app, activityId);
        Observable source = Observable.create(supplier);
        // distinctUntilChanged drops a value equal to the one just before it, so the consumer sees
        // only changes; observeOn moves delivery to the main thread.
        Observable stream = source.distinctUntilChanged().observeOn(AndroidSchedulers.mainThread());
        // Both subscriptions below share this step, so both are disposed together when the
        // component reaches Destroy.
        LifecycleStep step = LifecycleStep.Destroy;
        ((ObservableSubscribeProxy) stream.to(this.bindUntil(step)))
                .subscribe(new ActionConsumer(5, this), new ErrorLoggingConsumer(14));

        ((ObservableSubscribeProxy) AnalyticsTracker.getInstance()
                .observe(BlurStep.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(this.bindUntil(step)))
                .subscribe(new app.task.ActionConsumer(8, this), new ErrorConsumer(12));
    }

    /**
     * Immutable event type; the second subscription in onCreateScope selects bus events of this
     * class.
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
