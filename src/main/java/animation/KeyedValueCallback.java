package animation;

import androidx.databinding.ObservableBoolean;

import app.model.indicator.LazyBindingCache;
import app.model.indicator.SpringTarget;

import gg.e_2;

public final class KeyedValueCallback implements e_2 {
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
        // Acts only while the key is absent from state.
        if (!state.containsKey(key)) {
            SpringTarget spring = state.get(key);

            observable.addOnPropertyChangedCallback(new ValueChangeCallback(observable, spring));

            // Seeds the spring with 1 or 0 from the current boolean; the registered callback sets
            // its position on later changes.
            spring.setVelocity(observable.get() ? 1 : 0);
        }
    }
}
