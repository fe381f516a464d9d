package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Activity callbacks that ignore every event; a subclass overrides only the events it follows
 * (ActivityCounter the start and stop, TopActivityCallbacks the resume).
 */
public abstract class SimpleActivityCallbacks implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // not followed
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // not followed
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // not followed
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // not followed
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // not followed
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // not followed
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // not followed
    }
}
