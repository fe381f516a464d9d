/*
 * Declares an animation that can be started, reversed, toggled, jumped to a fraction and observed,
 * plus Interpolation blending and SpringTarget's setPosition and setVelocity.
 */
package animation2;

import app.model.indicator.SpringTarget;

public interface Animation extends Interpolation, SpringTarget {
  float getFraction();
  void addListener(AnimationListener listener);
  @Deprecated void rewind();
  Animation withId(Object obj);
  void toggle();
  void reverse();
  void removeListener(AnimationListener listener);
  void start();
  void setDuration(long duration);
  Animation setFraction(float f);

  /**
   * Both callbacks are empty, so a listener overrides only the one it needs.
   */
  class AnimationListener {
    public void onRunningChanged(boolean running) {
    }

    public void onProgress(float progress) {
    }
  }

}
