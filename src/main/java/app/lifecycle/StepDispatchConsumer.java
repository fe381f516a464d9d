/*
 * Serves as an RxJava subscriber callback that carries two captured objects. Kind 0 records a
 * lifecycle step on a BindingCollection and forwards it to each LifecycleComponent the collection
 * streams. Any other kind pushes a captured notification record into the receiver's outer records
 * stream. In both kinds the action is driven by the captured second object rather than by the
 * emitted value.
 */
package app.lifecycle;

import app.notification.NotificationReceiver;
import app.rule2.NotificationRecord;
import app.rules.ui.SwitchConsumer;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public final class StepDispatchConsumer implements Consumer {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                BindingCollection bindingCollection = (BindingCollection) this.first;
                LifecycleStep lifecycleStep = (LifecycleStep) this.second;
                LifecycleStep lifecycleStep2 = (LifecycleStep) obj;
                // The current id is set to the step's ordinal before components are notified, so a
                // component reading it during the step sees the new step.
                bindingCollection.currentId = lifecycleStep.ordinal();
                // SwitchConsumer kind 4 gets the captured step, not the emitted one.
                bindingCollection.streamComponents(LifecycleComponent.class).forEach(new SwitchConsumer(4, lifecycleStep));
                return;
            default:
                NotificationReceiver notificationReceiver = (NotificationReceiver) this.first;
                NotificationRecord notificationRecord = (NotificationRecord) this.second;
                List list = (List) obj;
                // The emitted list plays no part; only the captured record is published.
                notificationReceiver.outer.records.onNext(notificationRecord);
                return;
        }
    }

    public StepDispatchConsumer(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }
}
