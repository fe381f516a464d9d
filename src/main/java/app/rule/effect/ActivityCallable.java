/*
 * Supplies the deferred work for a Single: each call takes the Activity obtained for the owning
 * priority-notify item, passes it to ActivityInitializer and returns that result.
 */
package app.rule.effect;

import android.app.Activity;

import app.init.ActivityInitializer;

import java.util.concurrent.Callable;

public final class ActivityCallable implements Callable {
    public final PriorityNotifyEffectDetail owner;

    public ActivityCallable(PriorityNotifyEffectDetail priorityNotifyEffectDetail) {
        this.owner = priorityNotifyEffectDetail;
    }

    @Override
    public final Object call() {
        PriorityNotifyEffectDetail detail = this.owner;
        Activity activity = androidx.activity.result.d_2.a(detail);
        return ActivityInitializer.initialize(activity);
    }
}
