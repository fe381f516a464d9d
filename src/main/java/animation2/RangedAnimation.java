/*
 * Shows the sub-range [start, end] of a source animation as its own 0..1 animation on an ease-out
 * curve. setPosition and setVelocity map the caller's value through mapFraction and forward it;
 * getFraction reads the source fraction back through the inverse curve. Listeners, duration and
 * withId go straight to the source, so every ranged view of one source shares its state and
 * timing.
 */
package animation2;

import androidx.activity.y_2;
import androidx.fragment.app.s0_2;

import androidx.core.graphics.ColorUtils;

public final class RangedAnimation implements Animation {

    public final float start;
    public final float end;
    public final Float min;
    public final Float max;
    public final Animation animation;

    // Inverse of mapFraction: turns the source fraction back into 0..1.
    @Override
    public final float getFraction() {
        float source = animation.getFraction();
        float from = start;

        // Example: start 0, end 1, source 0.75 gives 1 - sqrt(0.25) = 0.5, matching mapFraction's
        // weight 1 - (1 - 0.5)² = 0.75.
        float eased = 1.0F - (float) Math.sqrt((double) (1.0F - (source - from) / (end - from)));
        // With offset 0 and scale 1 the result is unchanged and the clamp bounds are 0 and 1.
        float offset = 0.0f;
        float scale = 1;
        float result = eased * scale + offset;
        float low = 0.0f;
        float high = 1;
        low = Math.min(low, high);
        if (result < low) {
            result = low;
        }

        high = Math.max(offset, scale);
        return result > high ? high : result;
    }

    @Override
    public final Interpolation withInterpolator(InterpolatorType interpolatorType) {
        return new InterpolatorType.InterpolatedValue(this, interpolatorType.interpolator);
    }

    public RangedAnimation(float start, float end, long duration, Animation animation, Float min, Float max) {
        this.start = start;
        this.end = end;
        this.min = min;
        this.max = max;
        this.animation = animation;
        // Sets the shared source's duration, so creating a view changes timing for every user of
        // that source.
        setDuration(duration);
    }

    @Override public final float blendFloatInt(float f, int target) {
        double progress = getProgress();
        return (float) ((target * progress) + (f * (1.0 - progress)));
    }

    @Override public final float blendToOne(double d) {
        double progress = getProgress();
        return (float) ((d * progress) + (1 * (1.0 - progress)));
    }

    @Override public final void addListener(AnimationListener listener) {
        animation.addListener(listener);
    }

    @Override public final float blendFloats(float f, float f2) {
        double progress = getProgress();
        return (float) ((f2 * progress) + (f * (1.0 - progress)));
    }

    @Override
    public final void setPosition(float value) {
        // The caller's 0..1 value becomes the value the source receives.
        value = mapFraction(value);
        animation.setPosition(value);
    }

    @Override
    public final void setVelocity(float value) {
        value = mapFraction(value);
        animation.setVelocity(value);
    }

    @Override
    public final boolean isReversed() {
        boolean reversed = false;
        // An ascending range keeps the source's direction; otherwise it is inverted, since the
        // source moving down moves this view toward end.
        if (start < end) {
            reversed = animation.isReversed();
        } else if (!animation.isReversed()) {
            reversed = true;
        }
        return reversed;
    }

    @Override public final float blendDoubles(double d, double d2) {
        double progress = getProgress();
        return (float) ((d2 * progress) + (d * (1.0 - progress)));
    }

    @Override
    public final int blendArgb(int x, int y) {
        return ColorUtils.blendARGB(x, y, (float) y_2.a(this));
    }

    @Override
    public final void rewind() {
        // Goes through setPosition, so 0 is mapped before reaching the source.
        float position = 0.0f;
        setPosition(position);
    }

    @Override
    public final int withAlpha(int color) {
        return ColorUtils.setAlphaComponent(color, (int) (blendFloats(0.0f, 1.0f) * 255.0f));
    }

    @Override public final Animation withId(Object obj) {
        return animation.withId(obj);
    }

    @Override
    public final void toggle() {
        // Source exactly at start reads 1 - sqrt(1) = 0 here, so it starts.
        if (getFraction() == 0.0f) {
            start();
        } else {
            reverse();
        }
    }

    @Override
    public final void reverse() {
        setPosition(0.0f);
    }

    @Override
    public final float blendFromOne(double d) {
        double progress = getProgress();
        return (float) ((1 * progress) + (d * (1.0 - progress)));
    }

    @Override
    public final void removeListener(AnimationListener listener) {
        animation.removeListener(listener);
    }

    @Override
    public final double getProgress() {
        return y_2.a(this);
    }

    @Override
    public final void start() {
        setPosition(1.0f);
    }

    @Override
    public final void setDuration(long duration) {
        // Changes the source's duration, shared with every other view of it.
        animation.setDuration(duration);
    }

    @Override public final Animation setFraction(float f) {
        // Jumps the source to the mapped value without animating.
        setVelocity(f);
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

    // Maps a 0..1 fraction onto the [start, end] range with an ease-out curve.
    public final float mapFraction(float value) {
        // The curve weight is 1 - (1 - value)², so 0.5 gives 0.75, and s0_2.b receives it with
        // both bounds.
        float inverse = 1.0f - (value - 0);
        float to = end;
        float from = start;
        float mapped = s0_2.b(to, from, (1.0f - inverse * inverse) / 1, from);
        // Using min and max lets a descending range, start above end, clamp too.
        float low = Math.min(from, to);
        if (mapped < low) {
            mapped = low;
        }
        float high = Math.max(start, end);
        return mapped > high ? high : mapped;
    }
}
