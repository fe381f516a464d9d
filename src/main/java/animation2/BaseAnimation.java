/*
 * Implements Animation's blending and control once for subclasses. Every blend is a linear mix
 * a*(1-p)+b*p, with p taken from getProgress, so the blends share one notion of progress. toggle,
 * reverse, start and setFraction cast this to FrameAnimation, so they need the instance to be a
 * FrameAnimation and throw ClassCastException otherwise.
 */
package animation2;

import androidx.activity.y_2;

import animation.AnimationHelper;

import app.model.indicator.LazyBindingCache;

import androidx.core.graphics.ColorUtils;

public abstract class BaseAnimation implements Animation {

  public final AnimationHelper resources;
  public final LazyBindingCache<Animation> cache;

  /**
   * Identifies this animation in the cache; withId derives sibling keys from it.
   */
  public final int resId;
  public BaseAnimation(
      AnimationHelper resources,
      LazyBindingCache<Animation> cache,
      int id
  ) {
    this.resources = resources;
    this.cache = cache;
    resId = id;
  }

  @Override
  public final Interpolation withInterpolator(InterpolatorType interpolatorType) {
    return new InterpolatorType.InterpolatedValue(this, interpolatorType.interpolator);
  }

  @Override public final float blendFloatInt(float f, int target) {
    double progress = getProgress();
    // Example: progress 0.25, f 10, target 20 gives 10*0.75 + 20*0.25 = 12.5.
    return (float) ((target * progress) + (f * (1.0 - progress)));
  }

  @Override public final float blendToOne(double d) {
    double progress = getProgress();
    // Runs from 1 at progress 0 to d at progress 1.
    return (float) ((d * progress) + (1 * (1.0 - progress)));
  }

  @Override public final float blendFloats(float f, float f2) {
    double progress = getProgress();
    return (float) ((f2 * progress) + (f * (1.0 - progress)));
  }

  @Override public final float blendDoubles(double d, double d2) {
    double progress = getProgress();
    return (float) ((d2 * progress) + (d * (1.0 - progress)));
  }

  @Override public final int blendArgb(int x, int y) {
    // ColorUtils.blendARGB yields x at ratio 0 and y at ratio 1.
    return ColorUtils.blendARGB(x, y, (float) y_2.a(this));
  }

  @Override public final void rewind() {
    reverse();
  }

  @Override public final int withAlpha(int color) {
    // Alpha follows progress: at progress 0.5 blendFloats gives 0.5, and 127.5 truncates to 127.
    return ColorUtils.setAlphaComponent(color, (int) (blendFloats(0.0f, 1.0f) * 255.0f));
  }

  @Override public final Animation withId(Object obj) {
    // The key comes from AnimationHelper.combineHash over resId and obj; the result is whatever
    // the cache returns for it.
    return cache.get(AnimationHelper.combineHash(resId, new Object[]{obj}));
  }

  @Override public final void toggle() {
    // Exact zero test: only a fully rewound animation starts; any fraction above 0, even mid-run,
    // reverses.
    if (((FrameAnimation) this).getFraction() == 0.0f) {
      start();
    } else {
      reverse();
    }
  }

  @Override
  public final void reverse() {
    ((FrameAnimation) this).setPosition(0.0f);
  }

  @Override public final float blendFromOne(double d) {
    double progress = getProgress();
    // Runs from d at progress 0 to 1 at progress 1.
    return (float) ((1 * progress) + (d * (1.0 - progress)));
  }

  @Override
  public final double getProgress() {
    return y_2.a(this);
  }

  @Override public final void start() {
    ((FrameAnimation) this).setPosition(1.0f);
  }

  /**
   * Jumps instead of animating, because setVelocity sets fraction and target together.
   */
  @Override public final Animation setFraction(float f) {
    ((FrameAnimation) this).setVelocity(f);
    return this;
  }

  @Override
  public final float blendIntFloat(int x, float y) {
    double progress = getProgress();
    return (float) ((y * progress) + (x * (1.0 - progress)));
  }

  @Override public final float blendInts(int x, int y) {
    double progress = getProgress();
    return (float) ((y * progress) + (x * (1.0 - progress)));
  }

}
