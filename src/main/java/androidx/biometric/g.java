package androidx.biometric;

public final class g implements Runnable {
    public final p_2 a;
    public final BiometricPrompt.AuthenticationResult b;

    public g(final p_2 a, final BiometricPrompt.AuthenticationResult result) {
        this.a = a;
        this.b = result;
    }

    @Override
    public final void run() {
        final u_2 h0 = this.a.h0;
        // Creates e on first use, then hands it the result with its crypto object.
        if (h0.e == null) {
            h0.e = new t_2();
        }
        h0.e.c(this.b);
    }
}
