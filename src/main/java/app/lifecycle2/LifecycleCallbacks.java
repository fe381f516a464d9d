/*
 * Deprecated interface declaring pause, resume and destroy callbacks plus active state, volume,
 * item count and child Animation queries.
 */
package app.lifecycle2;

import animation2.Animation;

@Deprecated
public interface LifecycleCallbacks {
    void onPause2();

    void onResume2();

    void onDestroy2();

    boolean isActive();

    void setVolume(float value);

    int getItemCount(int position);

    Animation[] getChildren();
}
