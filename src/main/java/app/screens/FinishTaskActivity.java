/*
 * Lifecycle-managed component with no layout and no child animations that closes its host activity
 * and removes the whole task when a named intent event is observed. activate wires the event
 * subscription and then registers the component for the host's lifecycle callbacks, so onStop runs
 * on later host stops.
 */
package app.screens;

import android.content.Intent;

import animation2.Animation;

import app.holder.BaseActivity;
import app.lifecycle.LifecycleStep;
import app.lifecycle.ManagedComponent;
import app.lifecycle2.LifecycleCallbacks;
import app.task.EventBinder;
import app.task.RxRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import autodispose2.ObservableSubscribeProxy;

public final class FinishTaskActivity extends ManagedComponent implements LifecycleCallbacks {

    public FinishTaskActivity(BaseActivity activity) {
        super(activity);
    }

    @Override
    public final int layoutId() {
        return 0;
    }

    @Override
    public final Animation[] getChildren() {
        return new Animation[0];
    }

    @Override
    public final int getItemCount(int i) {
        // Offsets the given index by 100; for example 5 yields 105.
        return i + 100;
    }

    @Override
    public final void onDestroy2() {
        androidx.activity.b_2.a(this);
    }

    @Override
    public final void onPause2() {
        androidx.activity.b_2.d(this);
    }

    @Override
    public final void onResume2() {
        androidx.activity.b_2.b(this);
    }

    @Override
    public final void setVolume(float progress) {
        androidx.activity.b_2.c(this, progress);
    }

    @Override
    public final boolean isActive() {
        // The action is only scheduled to run 1200 ms later, but active is reported at once, so
        // callers see true before that work has run.
        postDelayedAction(new androidx.biometric.j_2(21, this), 1200L);
        return true;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        BaseActivity baseActivity = this.host;
        // Removes the whole task as soon as the "0x438k" event arrives
        EventBinder.subscribe((ObservableSubscribeProxy) RxRequest.observe(baseActivity, "0x438k").to(bindUntil(LifecycleStep.Destroy)), new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Intent intent = (Intent) obj;
                FinishTaskActivity.this.host.finishAndRemoveTask();
                return Unit.INSTANCE;
            }
        });
        // Runs after the subscription is set up, so the host's lifecycle callbacks reach this
        // component only once activation has completed.
        this.host.addActiveItem(this);
    }

    @Override
    public final void onStop() {
        androidx.activity.result.d_2.b(this).getContentRoot().show(7);
    }
}
