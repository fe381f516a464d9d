package app.observe;

import androidx.databinding.k_2;

import app.core.CacheActionConsumer;

import gg.e_2;

public final class StringDispatcher extends k_2.a_2 {
    public final e_2 consumer;
    public final ConfigBinding holder;

    public StringDispatcher(ConfigBinding holder, CacheActionConsumer consumer) {
        super();
        this.holder = holder;
        this.consumer = consumer;
    }

    /**
     * Any property change forwards the holder's current value, cast to String.
     */
    @Override
    public final void c(int propertyId, k_2 sender) {
        this.consumer.accept((String)this.holder.b);
    }
}
