package androidx.biometric;

/** Callback wrapper for the BiometricPrompt APIs. */
public final class a_2 extends authcompat.AuthCompat.Callback {
    /**
     * The adapter that owns this callback, fixed at construction.
     */
    public final b_2 a;

    public a_2(b_2 owner) {
        this.a = owner;
    }
}
