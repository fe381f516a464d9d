/*
 * Lists Android interpolators as enum constants, each holding one shared instance, and offers
 * InterpolatedValue to reshape an Interpolation's progress with one of them. InterpolatedValue
 * reads fraction and direction from its base, computes its own progress, and uses it in its
 * numeric blends, so a single animation can drive differently eased values.
 */
package animation2;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

import animation3.SineInterpolator;

public enum InterpolatorType {
  AccelerateDecelerate( new AccelerateDecelerateInterpolator() ),
  Accelerate( new AccelerateInterpolator() ),
  Anticipate( new AnticipateInterpolator() ),
  AnticipateOvershoot( new AnticipateOvershootInterpolator() ),
  Bounce( new BounceInterpolator() ),
  Decelerate( new DecelerateInterpolator() ),
  Linear( new LinearInterpolator() ),
  Overshoot( new OvershootInterpolator() ),
  /**
   * The two sine constants differ only in the argument passed to SineInterpolator.
   */
  Sin( new SineInterpolator(1.0f) ),
  SinHalf( new SineInterpolator(0.5f) ),

  ;
  /**
   * Shared by every InterpolatedValue built from this constant.
   */
  public final Interpolator interpolator;
  InterpolatorType(Interpolator interpolator) {
    this.interpolator = interpolator;
  }

  public static final class InterpolatedValue implements Interpolation {

    /**
     * Supplies fraction and direction; progress is recomputed here.
     */
    public final Interpolation base;
    public final Interpolator interpolator;

    public InterpolatedValue(Animation animation, Interpolator interpolator) {
      base = animation;
      this.interpolator = interpolator;
    }

    @Override public final float getFraction() {
      return base.getFraction();
    }

    @Override public final float blendFloatInt(float x, int y) {
      double p = getProgress();
      // Example: x 0, y 100, progress 0.8 gives 80.
      return (float) ((y * p) + (x * (1.0 - p)));
    }

    @Override public final float blendToOne(double d) {
      throw null;
    }

    @Override public final float blendFloats(float f, float f2) {
      double p = getProgress();

      return (float) (
          (f2 * p) + (f * (1.0 - p)));
    }

    @Override public final boolean isReversed() {
      return base.isReversed();
    }

    @Override public final float blendDoubles(double x, double y) {
      double p = getProgress();

      return (float) ( (y * p) + (x * (1.0 - p)));
    }

    @Override public final int blendArgb(int current, int target) {
      throw null;
    }

    @Override public final Interpolation withInterpolator(InterpolatorType interpolatorType) {
      throw null;
    }

    @Override public final int withAlpha(int alpha) {
      throw null;
    }

    @Override public final float blendFromOne(double weight) {
      throw null;
    }

    @Override public final double getProgress() {
      // Mirrors the curve when moving backwards so a reverse run eases away from 1 as a forward
      // run eases away from 0: with Accelerate (t²), fraction 0.1 forward gives 0.01, and fraction
      // 0.9 backward gives 1 - 0.1² = 0.99.
      boolean reversed = isReversed();
      if (reversed) {
        return 1.0f - interpolator.getInterpolation(1.0f - getFraction());
      }
      return interpolator.getInterpolation(getFraction());
    }

    @Override public final float blendIntFloat(int x, float y) {
      double progress = getProgress();
      return (float) ((y * progress) + (x * (1.0 - progress)));
    }

    @Override public final float blendInts(int x, int y) {
      double progress = getProgress();
      return (float) ((y * progress) + (x * (1.0 - progress)));
    }
  }
}
