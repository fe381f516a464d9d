/*
 * Maps animation progress t to amplitude × sin(πt), rising from 0 to the full amplitude at t = 0.5
 * and returning to 0 at t = 1.
 */
package animation3;

import android.view.animation.Interpolator;

public final class SineInterpolator implements Interpolator {

  public final float amplitude;

  public SineInterpolator(float amplitude) {
    this.amplitude = amplitude;
  }

  @Override
  public final float getInterpolation(float input) {
    return ((float)Math.sin(input * 3.141592653589793D)) * this.amplitude;
  }
}
