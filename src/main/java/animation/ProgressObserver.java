/*
 * Consumer that links an ObservableLong to the spring under key, mapping the value onto 0..1 over
 * the fixed range 0 to 4000. For an absent key it passes observable.f a RangeValueCallback and
 * sets the starting velocity from the clamped fraction.
 */
package animation;

import androidx.databinding.ObservableLong;

import app.model.indicator.LazyBindingCache;
import app.model.indicator.SpringTarget;

import java.util.function.Consumer;

public final class ProgressObserver implements Consumer {
    public final AnimationHelper owner;
    public final int key;
    public final ObservableLong observable;
    public final long startValue;
    public final long endValue;

    public ProgressObserver(AnimationHelper owner, int key, ObservableLong observable) {
        this.owner = owner;
        this.key = key;
        this.observable = observable;
        this.startValue = 0L;
        this.endValue = 4000L;
    }

    @Override
    public void accept(Object o) {
        LazyBindingCache state = (LazyBindingCache) o;
        if (!state.containsKey(key)) {
            SpringTarget spring = state.get(key);

            observable.f(new RangeValueCallback(owner, spring, observable, startValue, endValue));

            double value = observable.b;
            // For example 1000 gives 0.25, 0 or less gives 0, and 4000 or more gives 1.
            spring.setVelocity(value <= startValue ? 0 : (float) ((value >= endValue) ? 1 : (value - startValue) / ((double) endValue - startValue)));
        }
    }
}
