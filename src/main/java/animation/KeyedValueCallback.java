package animation;

import androidx.databinding.m_2;

import app.model.indicator.LazyBindingCache;
import app.model.indicator.SpringTarget;

import gg.e_2;

public final class KeyedValueCallback implements e_2 {
    public final AnimationHelper owner;
    public final int key;
    public final m_2 observable;

    public KeyedValueCallback(AnimationHelper owner, int key, m_2 observable) {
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

            observable.f(new ValueChangeCallback(observable, spring));

            // Seeds the spring with 1 or 0 from the current boolean; the registered callback sets
            // its position on later changes.
            spring.setVelocity(observable.b ? 1 : 0);
        }
    }
}
