package androidx.biometric;

import android.hardware.biometrics.BiometricPrompt.AuthenticationResult;

/** Utilities for accessing authentication result on platform versions supporting {@link BiometricPrompt} APIs. */
public final class c_2 {
    /**
     * Wrapper for {@code android.hardware.biometrics.BiometricPrompt.AuthenticationResult.getAuthenticationType()}.
     */
    public static int a(AuthenticationResult result) {
        // The framework method exists only from API 30; the shown caller checks the version first.
        return result.getAuthenticationType();
    }
}
