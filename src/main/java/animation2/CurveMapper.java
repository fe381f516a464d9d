/*
 * Creates a RangedAnimation from the six settings captured at construction; AnimationCache passes
 * it as the computeIfAbsent factory. apply ignores its argument, the map key, so every call builds
 * a new instance with identical settings.
 */
package animation2;

import java.util.function.Function;

public final class CurveMapper implements Function {
    public final float start;
    public final float end;
    public final Float min;
    public final Float max;
    public final long duration;
    public final Animation animation;

    public CurveMapper(float start, float end, long duration, Animation animation, Float min, Float max) {
        this.start = start;
        this.end = end;
        this.min = min;
        this.max = max;
        this.duration = duration;
        this.animation = animation;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        float rangeStart = this.start;
        float rangeEnd = this.end;
        Float rangeMin = this.min;
        Float rangeMax = this.max;
        long rangeDuration = this.duration;
        Animation source = this.animation;

        // The RangedAnimation constructor applies this duration to the source animation.
        return new RangedAnimation(rangeStart, rangeEnd, rangeDuration, source, rangeMin, rangeMax);
    }
}
