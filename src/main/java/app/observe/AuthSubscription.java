/*
 * Holds a boolean that starts false and subscribes to a Single through the EventSource AutoDispose
 * converter, so the subscription ends with that converter's scope. A success goes to
 * ActionConsumer kind 0 with the dispatcher as payload, and an error is reported by ErrorConsumer
 * kind 0.
 */
package app.observe;

import androidx.biometric.h_2;
import androidx.databinding.ObservableBoolean;

import app.task.EventSource;

import autodispose2.SingleSubscribeProxy;
import io.reactivex.rxjava3.core.Single;

public final class AuthSubscription extends ObservableBoolean {
    public interface AuthListener {
    }

    public AuthSubscription() {
        super();
        throw null;
    }

    public AuthSubscription(Single source, h_2 dispatcher) {
        super(false);
        autodispose2.AutoDisposeConverter converter = EventSource.converter();
        ((SingleSubscribeProxy)source.to(converter)).subscribe(new ActionConsumer(this, dispatcher, 0), new ErrorConsumer(0));
    }
}
