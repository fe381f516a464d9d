package app.observe;

import androidx.databinding.k_2;

import app.ixvorio.TimeoutConsumer;

import gg.j_2;

public final class BindingCallback extends k_2.a_2 {
    public final j_2 consumer;
    public final TimeoutBinding target;

    public BindingCallback(TimeoutBinding target, TimeoutConsumer consumer) {
        super();
        this.target = target;
        this.consumer = consumer;
    }

    /**
     * The property id is ignored, so any change passes the target's current value to the consumer.
     */
    @Override
    public final void c(int propertyId, k_2 sender) {
        this.consumer.accept(this.target.b);
    }
}
