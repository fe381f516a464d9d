/*
 * Lists the lifecycle steps. Each step pairs its RxLifecycle fragment event with an activity event
 * and a consumer that forwards the step to a LifecycleComponent. CreateView and DestroyView have a
 * null activity event. dispatch runs the step's consumer, LifecycleStepIndex maps events back to
 * steps, and matches tests an arbitrary object against the step.
 */
package app.lifecycle;

import java.util.Optional;
import java.util.function.Consumer;

import com.trello.rxlifecycle4.android.ActivityEvent;
import com.trello.rxlifecycle4.android.FragmentEvent;
import app.picker.ItemPredicate;

public enum LifecycleStep {
    
    /**
     * Create and Destroy share LifecycleConsumer, told apart by kinds 0 and 1; every other step
     * uses kind 0 of its own consumer class. Declaration order fixes the ordinals that
     * StepDispatchConsumer stores as the current step id, so reordering changes those ids.
     */
    Create(FragmentEvent.CREATE, ActivityEvent.CREATE, new LifecycleConsumer(0)),
    
    CreateView(FragmentEvent.CREATE_VIEW, null, new ViewActionConsumer(0)),
    
    Start(FragmentEvent.START, ActivityEvent.START, new StartActionConsumer(0)),
    
    Resume(FragmentEvent.RESUME, ActivityEvent.RESUME, new ResumeActionConsumer(0)),
    
    Pause(FragmentEvent.PAUSE, ActivityEvent.PAUSE, new PauseActionConsumer(0)),
    
    Stop(FragmentEvent.STOP, ActivityEvent.STOP, new StopActionConsumer(0)),
    
    DestroyView(FragmentEvent.DESTROY_VIEW, null, new DestroyViewActionConsumer(0)),
    
    Destroy(FragmentEvent.DESTROY, ActivityEvent.DESTROY, new LifecycleConsumer(1));
    
    
    public final ActivityEvent lifecycleEvent;
    
    
    public final FragmentEvent fragmentEvent;
    
    
    public final Consumer<LifecycleComponent> dispatcher;
    
    LifecycleStep(FragmentEvent fragmentEvent, ActivityEvent lifecycleEvent, Consumer<LifecycleComponent> consumer) {
        this.fragmentEvent = fragmentEvent;
        this.lifecycleEvent = lifecycleEvent;
        this.dispatcher = consumer;
    }
    
    public final boolean matches(Object obj) {
        // A null object yields false without running the predicate; otherwise ItemPredicate kind
        // 2, built with this step, decides.
        return Optional.ofNullable(obj).filter(new ItemPredicate(2, this)).isPresent();
    }
    
    
    public final void dispatch(LifecycleComponent lifecycleComponent) {
        this.dispatcher.accept(lifecycleComponent);
    }
}
