package animation;

import androidx.databinding.k_2;
import androidx.databinding.m_2;

import app.model.indicator.SpringTarget;

public final class ValueChangeCallback extends k_2.a_2 {
    public final m_2 observable;
    public final SpringTarget target;

    public ValueChangeCallback(m_2 observable, SpringTarget target) {
        this.observable = observable;
        this.target = target;
    }

    @Override
    public void c(int id, k_2 keyedDouble) {
        // Ignores the change id and rereads the boolean, so position is always exactly 0 or 1.
        target.setPosition(observable.b ? 1 : 0);
    }
}
