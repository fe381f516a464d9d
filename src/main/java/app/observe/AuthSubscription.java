package app.observe;

import androidx.biometric.h_2;
import androidx.databinding.m_2;

import app.task.EventSource;

import tf.j_2;

public final class AuthSubscription extends m_2 {
    public interface AuthListener {
    }

    /**
     * This constructor always throws, so only the two-argument one can be used.
     */
    public AuthSubscription() {
        super();
        throw null;
    }

    public AuthSubscription(j_2 source, h_2 dispatcher) {
        super(false);
        // The value starts as false. Converted events go to ActionConsumer kind 0, and errors go
        // to ErrorConsumer kind 0, which reports them.
        ze.g converter = EventSource.converter();
        ((ze.u_2)source.f(converter)).a(new ActionConsumer(this, dispatcher, 0), new ErrorConsumer(0));
    }
}
