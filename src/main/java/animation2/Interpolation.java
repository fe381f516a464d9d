/*
 * Read side of an animation: fraction, direction, eased progress, and blends of numbers, colors or
 * alpha weighted by that progress.
 */
package animation2;

public interface Interpolation {
  float getFraction();
  float blendFloatInt(float target, int type);
  float blendToOne(double weight);
  float blendFloats(float target, float weight);
  boolean isReversed();
  float blendDoubles(double target, double weight);
  int blendArgb(int current, int target);
  Interpolation withInterpolator(InterpolatorType interpolatorType);
  int withAlpha(int alpha);
  float blendFromOne(double weight);
  /**
   * The 0..1 weight the blend methods mix with.
   */
  double getProgress();
  float blendIntFloat(int type, float weight);
  float blendInts(int current, int target);
}
