/*
 * LifecycleCallbacks tied to a MuteStatusPanel that reports no child animations. isActive clears
 * the panel's string observer and returns false, and getItemCount returns the index plus 100, so
 * index 3 gives 103. The four lifecycle hooks each pass this object, and the value for setVolume,
 * to static helpers.
 */
package app.settings;

import app.lifecycle2.LifecycleCallbacks;
import animation2.Animation;

public final class NoAnimationCallbacks implements LifecycleCallbacks {

    public final MuteStatusPanel owner;

    public NoAnimationCallbacks(MuteStatusPanel page) {
        this.owner = page;
    }

    @Override
    public boolean isActive() {
        this.owner.observer.set(null);
        return false;
    }

    @Override
    public Animation[] getChildren() {
        return new Animation[0];
    }

    @Override
    public int getItemCount(int index) {
        return index + 100;
    }

    @Override
    public void onDestroy2() {
        androidx.activity.b_2.a(this);
    }

    @Override
    public void onPause2() {
        androidx.activity.b_2.d(this);
    }

    @Override
    public void setVolume(float value) {
        androidx.activity.b_2.c(this, value);
    }

    @Override
    public void onResume2() {
        androidx.activity.b_2.b(this);
    }

}
