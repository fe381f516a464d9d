package androidx.activity.result;

import animation.AnimationHelper;

import app.holder.BaseActivity;
import app.lifecycle.ComponentHost;
import app.lifecycle.LifecycleStep;
import app.lifecycle.StateMatcher;

import io.reactivex.rxjava3.core.Observable;

/**
 * Static helpers shared by every component: the host activity, its AnimationHelper registry and
 * the lifecycle steps of a component.
 */
public final class d_2 {

    /**
     * The activity hosting the component: the one its AnimationHelper was built for.
     */
    public static BaseActivity a(ComponentHost component) {
        return b(component).host;
    }

    /**
     * The AnimationHelper registry of the component's activity. Every activity adds its helper to
     * its components, so it is found from any component of that activity.
     */
    public static AnimationHelper b(ComponentHost component) {
        return component.findComponent(AnimationHelper.class).get();
    }

    /**
     * The component's lifecycle, limited to the steps that match step.
     */
    public static Observable<LifecycleStep> c(ComponentHost component, LifecycleStep step) {
        return component.lifecycle().filter(new StateMatcher(step, 0));
    }
}
