/*
 * Drives one Rebound spring per cache entry and publishes every spring update through the owning
 * cache's notifyChanged for that entry's key. Map observers therefore hear of each frame.
 * setPosition moves the spring's target, setVelocity sets its current value, and lerp maps the
 * current value onto a range. bindingFor reaches another entry of the same cache, keyed by
 * combining this key with a second object.
 */
package app.model.indicator;

import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import com.facebook.rebound.BaseSpringSystem;
import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;

public final class ScaleAnimator implements SpringTarget {
    public static final SpringConfig SPRING_SPEC = SpringConfig.fromOrigamiTensionAndFriction(40.0d, 2.0d);
    public final LazyBindingCache<ScaleAnimator> cache;
    public final AnimationHelper window;
    public final int cacheKey;
    public final Spring spring;

    public final class SettleListener extends SimpleSpringListener {
        public final LazyBindingCache cache;
        public final int cacheKey;
        public final AnimationHelper window;

        public SettleListener(LazyBindingCache lazyBindingCache, int i, AnimationHelper animationHelper) {
            super();
            this.cache = lazyBindingCache;
            this.cacheKey = i;
            this.window = animationHelper;
        }

        @Override // ga.b_2
        public final void onSpringUpdate(Spring spring) {
            this.cache.notifyChanged(Integer.valueOf(this.cacheKey));
            ViewDataBinding viewDataBinding = this.window.getBinding();
            if (viewDataBinding != null) {
                viewDataBinding.u0();
            }
        }
    }

    /**
     * Interpolates linearly by the spring's current value: with current 0.5, start 1 and end 0 it
     * returns 0.5. A current value outside 0..1 gives a result outside the range.
     */
    public final float lerp(float start, float end) {
        return (float) (this.spring.getCurrentValue() * (end - start) + start);
    }

    public ScaleAnimator(BaseSpringSystem springSystem, LazyBindingCache<ScaleAnimator> cache, AnimationHelper window, int cacheKey) {
        Spring newSpring = springSystem.createSpring();
        newSpring.setSpringConfig(SPRING_SPEC);
        this.spring = newSpring;
        this.cache = cache;
        this.window = window;
        this.cacheKey = cacheKey;
        // The listener is added after the fields are set and holds its own references to the
        // cache, key and window.
        newSpring.addListener(new SettleListener(cache, cacheKey, window));
    }

    public final float getSettledValue(double v) {
        return lerp(1, (float) 0.999d);
    }

    /**
     * Looks up, or creates through the cache's create, the entry whose key combines this entry's
     * key with the given object.
     */
    public final ScaleAnimator bindingFor(Object key) {
        return this.cache.get(AnimationHelper.combineHash(this.cacheKey, new Object[]{key}));
    }

    @Override
    public final void setPosition(float v) {
        this.spring.setEndValue(v);
    }

    @Override
    public final void setVelocity(float v) {
        this.spring.setCurrentValue(v);
    }
}
