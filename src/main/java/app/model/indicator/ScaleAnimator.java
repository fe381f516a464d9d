package app.model.indicator;

import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;

/**
 * Each instance owns its own spring and is stored in the cache under cacheKey.
 */
public final class ScaleAnimator implements SpringTarget {
    public static final ga.d_2 SPRING_SPEC = ga.d_2.a(40.0d, 2.0d);
    public final LazyBindingCache<ScaleAnimator> cache;
    public final AnimationHelper window;
    public final int cacheKey;
    public final ga.c_2 spring;

    /**
     * When the spring fires, observers of this cache key are notified and the window binding is
     * refreshed.
     */
    public final class SettleListener extends ga.b_2 {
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
        public final void d(ga.c_2 spring) {
            this.cache.notifyChanged(Integer.valueOf(this.cacheKey));
            ViewDataBinding viewDataBinding = this.window.getBinding();
            if (viewDataBinding != null) {
                viewDataBinding.u0();
            }
        }
    }

    /**
     * Linear interpolation by the spring value: a value of 0.5 gives lerp(0, 10) = 5.
     */
    public final float lerp(float start, float end) {
        return (float) (this.spring.c.a * (end - start) + start);
    }

    public ScaleAnimator(ga.g springSystem, LazyBindingCache<ScaleAnimator> cache, AnimationHelper window, int cacheKey) {
        ga.c_2 newSpring = springSystem.b();
        newSpring.d(SPRING_SPEC);
        this.spring = newSpring;
        this.cache = cache;
        this.window = window;
        this.cacheKey = cacheKey;
        newSpring.h.add(new SettleListener(cache, cacheKey, window));
    }

    public final float getSettledValue(double v) {
        return lerp(1, (float) 0.999d);
    }

    /**
     * The child key mixes this key with the argument, so each (cacheKey, key) pair gets its own
     * lazily created animator.
     */
    public final ScaleAnimator bindingFor(Object key) {
        return this.cache.get(AnimationHelper.combineHash(this.cacheKey, new Object[]{key}));
    }

    @Override
    public final void setPosition(float v) {
        this.spring.c(v);
    }

    @Override
    public final void setVelocity(float v) {
        this.spring.b(v);
    }
}
