/*
 * On each change to an AuthSubscription, builds a MultiTask of kind 1 from this callback and its
 * listener and hands it to TaskScheduler.run, ignoring the property id.
 */
package app.observe;

import androidx.databinding.Observable;

import app.filter.MultiTask;
import app.task.TaskScheduler;

public final class ReportingCallback extends Observable.OnPropertyChangedCallback {
    public final AuthSubscription.AuthListener callback;
    public final AuthSubscription owner;

    public ReportingCallback(AuthSubscription owner, AuthSubscription.AuthListener callback) {
        super();
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onPropertyChanged(Observable sender, int propertyId) {
        // A new task is created per notification, so rapid changes schedule one task each.
        TaskScheduler.run(new MultiTask(1, this, this.callback));
    }
}
