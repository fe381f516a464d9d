/*
 * Passes the current long of a TimeoutBinding to a LongConsumer on every property change, whatever
 * property id is given.
 */
package app.observe;

import androidx.databinding.Observable;

import app.ixvorio.TimeoutConsumer;

import java.util.function.LongConsumer;

public final class BindingCallback extends Observable.OnPropertyChangedCallback {
    public final LongConsumer consumer;
    public final TimeoutBinding target;

    public BindingCallback(TimeoutBinding target, TimeoutConsumer consumer) {
        super();
        this.target = target;
        this.consumer = consumer;
    }

    @Override
    public final void onPropertyChanged(Observable sender, int propertyId) {
        // Reads the value at notification time, so the consumer gets the new value rather than the
        // one from construction.
        this.consumer.accept(this.target.b);
    }
}
