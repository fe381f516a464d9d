/*
 * Sends the current string of a ConfigBinding to a Consumer whenever a property change is
 * announced, whatever property id comes with it.
 */
package app.observe;

import androidx.databinding.Observable;

import app.core.CacheActionConsumer;

import java.util.function.Consumer;

public final class StringDispatcher extends Observable.OnPropertyChangedCallback {
    public final Consumer consumer;
    public final ConfigBinding holder;

    public StringDispatcher(ConfigBinding holder, CacheActionConsumer consumer) {
        super();
        this.holder = holder;
        this.consumer = consumer;
    }

    @Override
    public final void onPropertyChanged(Observable sender, int propertyId) {
        // The held value is read when the change fires and must be a String or the cast fails.
        this.consumer.accept((String)this.holder.b);
    }
}
