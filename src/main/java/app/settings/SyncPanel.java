/*
 * Component that sends a RuleReset(1) message to another process and reacts once to a flag from
 * GuideViewModel. requestSync sends the message through CrossProcess, addressed by a string from
 * AppUtils.longToString, and keeps the reply subscription until Destroy. onDestroy calls
 * requestSync and then runs a task through TaskScheduler. onCreate watches the guide's observable
 * flag, takes the first value that passes a filter, flat-maps it to a Single and delivers the
 * result on the main thread to ActionConsumer2.
 */
package app.settings;

import com.mirotra.base.util.shuttle.CrossProcess;
import androidx.databinding.ObservableBoolean;
import app.convert.RxBindingSource;
import app.holder.BaseActivity;
import app.lifecycle.LifecycleStep;
import app.lifecycle.ManagedComponent;
import app.notification.RuleReset;
import app.notification2.ErrorConsumer2;
import app.observe.ErrorConsumer;
import app.picker.ActionConsumer2;
import app.picker.ErrorLoggingConsumer;
import app.state.AppUtils;
import app.task.TaskScheduler;
import autodispose2.SingleSubscribeProxy;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

public final class SyncPanel extends ManagedComponent {

    public final ObservableBoolean state;

    public SyncPanel(BaseActivity activity) {
        super(activity);
        this.state = new ObservableBoolean();
    }

    /**
     * Replies go to ErrorConsumer(22) and failures to ErrorLoggingConsumer(21); the subscription
     * is disposed when the component reaches Destroy.
     */
    public final void requestSync() {
        ((SingleSubscribeProxy) CrossProcess.on(AppUtils.longToString(-13467311565752L)).with(this.host)
                .send(new RuleReset(1))
                .to(this.bindUntil(LifecycleStep.Destroy)))
                .subscribe(new ErrorConsumer(22), new ErrorLoggingConsumer(21));
    }

    @Override
    public void onDestroy() {
        // The sync request is sent before the scheduled task is handed to TaskScheduler.
        requestSync();
        TaskScheduler.run(new androidx.biometric.m_2(10, this));
    }

    @Override
    public void onCreate() {
        // get() is called without a presence check, so GuideViewModel must be registered before
        // this component's onCreate.
        ObservableBoolean enabled = ((GuideViewModel) findComponent(GuideViewModel.class).get()).getObservableFlag();

        Observable stream = RxBindingSource.observe(enabled);

        androidx.transition.o filter = new androidx.transition.o(13);
        Observable mapped = stream.filter(filter);
        // firstOrError passes a NoSuchElementException to ErrorConsumer2 if the stream completes
        // with no value passing the filter. The whole chain is disposed at DestroyView.
        Single firstItem = mapped.firstOrError();
        androidx.transition.p_2 next = new androidx.transition.p_2(11);
        ((SingleSubscribeProxy) firstItem.flatMap(next)
                .observeOn(AndroidSchedulers.mainThread())
                .to(this.bindUntil(LifecycleStep.DestroyView))
        ).subscribe(new ActionConsumer2(12, this), new ErrorConsumer2(14));
    }

    @Override
    public int layoutId() {
        return 392;
    }

}
