/*
 * Panel that shows how many notifications were muted and waits briefly for the app list before an
 * update. updateStatusText reads two counters from RuleStats settings and derives the status text
 * and the muted flag; it runs on stop and on pause. On pause, RuleStats is reset first and the
 * status notification is refreshed last. startMuteTimer clears the live store entry, hands any
 * SyncPanel to PauseActionConsumer, and waits up to three seconds for a filtered id change on
 * AppListPage before UpdateConsumer runs.
 */
package app.settings;

import com.mirotra.np.R;

import androidx.databinding.ObservableBoolean;
import animation2.Animation;
import app.convert.RxBindingSource;
import app.convert.StringObservable;
import app.holder.BaseActivity;
import app.lifecycle.LifecycleStep;
import app.lifecycle.ManagedComponent;
import app.lifecycle.PauseActionConsumer;
import app.notification.NotificationStore2;
import app.notification.RuleStats;
import app.observe.ErrorConsumer;
import app.status.StatusNotifier;
import app.task.UpdateConsumer;
import java.util.concurrent.TimeUnit;
import autodispose2.MaybeSubscribeProxy;
import autodispose2.ObservableSubscribeProxy;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class MuteStatusPanel extends ManagedComponent implements Refreshable {

    public final ObservableBoolean visible = new ObservableBoolean(true);
    public final ObservableBoolean busy = new ObservableBoolean(false);
    public String muteText;
    public boolean muted;
    /**
     * Its changes are forwarded by onCreateScope as an Optional of the current string;
     * NoAnimationCallbacks.isActive clears it.
     */
    public final StringObservable observer;

    public MuteStatusPanel(BaseActivity activity) {
        super(activity);
        this.observer = new StringObservable();
        new androidx.databinding.ObservableInt(0);
    }

    @Override
    public void onPause() {
        // The reset comes before updateStatusText, so the text is built from the counters as they
        // stand after the reset.
        RuleStats.INSTANCE.reset(host);
        updateStatusText();
        StatusNotifier.update(host);
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onPageSelected() {
    }

    @Override
    public void onDataChanged() {
    }

    @Override
    public void onStop() {
        updateStatusText();
    }

    public final void startMuteTimer() {
        NotificationStore2.INSTANCE.live.live = null;
        findComponent(SyncPanel.class)
                .ifPresent(new PauseActionConsumer(5));

        // get() is called without a presence check, so an AppListPage must be registered before
        // this runs.
        final ManagedComponent appListPage = (AppListPage) findComponent(AppListPage.class).get();
        Observable changes = appListPage.observeIds(182);
        androidx.biometric.i_2 mapper = new androidx.biometric.i_2(11, appListPage);
        Observable mapped = changes.filter(mapper);
        TimeUnit unit = TimeUnit.SECONDS;
        // If no filtered change arrives within 3 seconds, timeout switches to a fallback that
        // emits 0. firstElement therefore yields a value either way, and UpdateConsumer runs
        // unless the view is destroyed first.
        Observable limited = mapped.timeout(3L, unit, Schedulers.computation(), Observable.just(0));
        ((MaybeSubscribeProxy) limited.firstElement()
                .observeOn(AndroidSchedulers.mainThread())
                .to(this.bindUntil(LifecycleStep.DestroyView)))
                .subscribe(new UpdateConsumer(10, this), new ErrorConsumer(21));
        // Property 361 is signalled at once, without waiting for the timer result.
        notifyPropertyChanged(361);
    }

    public final void updateStatusText() {
        RuleStats stats = RuleStats.INSTANCE;

        // data is the first counter. maxCount is the larger of the second counter and data, so it
        // never falls below data: stored 3 and 2 give data 3 and maxCount 3, and stored 0 and 7
        // give 0 and 7.
        int data = stats.settings.getInt("662DC32", 0);
        int maxCount = Math.max(stats.settings.getInt("662DD32", 0), data);

        // A positive data value selects the message that takes both maxCount and data; otherwise
        // the message takes maxCount alone.
        muteText = data > 0 ? host.getString(R.string.message_main_status_mute_recently, maxCount, data)
                : host.getString(R.string.message_main_status_mute, maxCount);
        // With data 0 and maxCount 7 muted is true; with both 0 it is false.
        muted = (data + maxCount) > 0;
        // Both bound properties are signalled together, after both fields hold their new values.
        notifyPropertiesChanged(186, 336);
    }

    @Override
    public void onCreateScope() {
        super.onCreateScope();
        // The animation is looked up by R.id.a_enter_search through the host's lifecycleHelper,
        // and its duration is set to 320 ms each time the scope is created.
        Animation localAnim = (Animation) this.host.lifecycleHelper.childSource.get(R.id.a_enter_search);
        localAnim.setDuration(320L);

        // The callbacks object goes to ResultConsumer together with each Optional of the
        // observer's current string; a null string arrives as an empty Optional.
        NoAnimationCallbacks anim = new NoAnimationCallbacks(this);

        ((ObservableSubscribeProxy) RxBindingSource.observe(0, observer).map(field -> java.util.Optional.ofNullable(observer.get()))
                .to(this.bindUntil(LifecycleStep.Destroy)))
                .subscribe(new ResultConsumer(this, anim, 1),
                        new app.task.ErrorConsumer(19));
    }

    @Override
    public int layoutId() {
        return 382;
    }

}
