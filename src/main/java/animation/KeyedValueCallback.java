/*
 * AnimationHelper.observe applies this to each LazyBindingCache. For a key not yet present it
 * fetches the SpringTarget, passes observable.f a ValueChangeCallback and starts the velocity at 1
 * or 0 from observable.b. Present keys are skipped, so no second callback is added.
 */
package animation;

import androidx.databinding.ObservableBoolean;

import app.model.indicator.LazyBindingCache;
import app.model.indicator.SpringTarget;

import java.util.function.Consumer;

public final class KeyedValueCallback implements Consumer {
    public final AnimationHelper owner;
    public final int key;
    public final ObservableBoolean observable;

    public KeyedValueCallback(AnimationHelper owner, int key, ObservableBoolean observable) {
        this.owner = owner;
        this.key = key;
        this.observable = observable;
    }

    @Override
    public void accept(Object o) {
        LazyBindingCache state = (LazyBindingCache) o;
        if (!state.containsKey(key)) {
            SpringTarget spring = state.get(key);

            observable.f(new ValueChangeCallback(observable, spring));

            spring.setVelocity(observable.b ? 1 : 0);
        }
    }
}
