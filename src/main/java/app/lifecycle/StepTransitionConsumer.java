/*
 * Kind 0 turns each LifecycleStep it receives into a subscription on the owning collection's
 * lifecycle stream. That subscription filters the stream for the step, delivers on EventSource's
 * scheduler, and dispatches through StepDispatchConsumer. Any other kind detaches a received
 * ManagedComponent from the owner.
 */
package app.lifecycle;

import java.util.function.Consumer;

import app.task.EventSource;
import io.reactivex.rxjava3.core.Observable;

public final class StepTransitionConsumer implements Consumer {
    public final int kind;
    public final BindingCollection owner;

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                BindingCollection bindingCollection = this.owner;
                LifecycleStep lifecycleStep = (LifecycleStep) obj;
                Observable itemObservable = bindingCollection.lifecycle;
                // Each call adds a new subscription for its step, so passing the same step twice
                // dispatches it twice per matching event.
                StateMatcher stepFilter = new StateMatcher(lifecycleStep, 1);
                ((Observable) itemObservable.filter(stepFilter).observeOn(EventSource.scheduler())).subscribe(new StepDispatchConsumer(0, bindingCollection, lifecycleStep));
                return;
            default:
                // Delegates to the static detachAll with the owner and the received component.
                BindingCollection.detachAll(this.owner, (ManagedComponent) obj);
                return;
        }
    }

    public final Consumer andThen(Consumer consumer) {
        switch (this.kind) {
            case 0:
                return Consumer.super.andThen(consumer);
            default:
                return Consumer.super.andThen(consumer);
        }
    }

    public StepTransitionConsumer(BindingCollection bindingCollection, int i) {
        this.kind = i;
        this.owner = bindingCollection;
    }
}
