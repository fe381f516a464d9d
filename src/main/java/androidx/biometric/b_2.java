/*
 * Adapts framework BiometricPrompt authentication callbacks to a listener of the nested type c_2.
 * The static a_2.a builds a framework AuthenticationCallback that sends error, success and failure
 * events to the listener's a, c and b, and drops help events. On success it rewraps the framework
 * crypto object as a library BiometricPrompt.CryptoObject and adds an authentication type chosen
 * by API level. An instance only stores a listener and two callback slots for other code to use.
 */
package androidx.biometric;

import android.hardware.biometrics.BiometricPrompt.AuthenticationCallback;
import android.hardware.biometrics.BiometricPrompt.AuthenticationResult;
import android.hardware.biometrics.BiometricPrompt.CryptoObject;
import android.os.Build;
import android.security.identity.IdentityCredential;
import android.security.identity.PresentationSession;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

/** Call adapter for {@link BiometricPrompt} APIs. */
public final class b_2 {
    /**
     * Framework callback slot that the constructor leaves null.
     */
    public AuthenticationCallback a;

    /**
     * Typed as the top-level androidx.biometric.a_2 wrapper, not the nested b_2.a_2 utility class;
     * the constructor leaves it null.
     */
    public androidx.biometric.a_2 b;

    public final c_2 c;

    /**
     * The assignment compiles only because u_2.a_2 is a subclass of the nested c_2, which is the
     * type the simple name c_2 means inside b_2.
     */
    public b_2(u_2.a_2 listener) {
        c = listener;
    }

    /** Utilities for creating framework authentication callbacks. */
    public static final class a_2 {
        /**
         * Each call returns a new anonymous callback that captures the listener, so the listener
         * must override a, b and c.
         */
        public static AuthenticationCallback a(final c_2 listener) {
            return new AuthenticationCallback() {
                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    listener.a(errorCode, errString);
                }

                @Override
                public void onAuthenticationHelp(int helpCode, CharSequence helpString) {}


                @Override
                public void onAuthenticationSucceeded(AuthenticationResult result) {
                    // Defaults used when the result or its crypto object is missing: a null crypto
                    // object and type -1.
                    BiometricPrompt.CryptoObject cryptoObject = null;
                    int authType = -1;

                    if (result != null) {
                        // Tries Cipher, then Signature, then Mac, then IdentityCredential on API
                        // 30+, then PresentationSession on API 33+, and wraps the first non-null
                        // one; if none matches, cryptoObject stays null.
                        CryptoObject frameworkCryptoObject = a_2.b(result);
                        if (frameworkCryptoObject != null) {
                            Cipher cipher = w_2.a_2.d(frameworkCryptoObject);
                            if (cipher != null) {
                                cryptoObject = new BiometricPrompt.CryptoObject(cipher);
                            } else {
                                Signature signature = w_2
                                        .a_2.f(frameworkCryptoObject);
                                if (signature != null) {
                                    cryptoObject = new BiometricPrompt.CryptoObject(signature);
                                } else {
                                    Mac mac = w_2.a_2.e(frameworkCryptoObject);
                                    if (mac != null) {
                                        cryptoObject = new BiometricPrompt.CryptoObject(mac);
                                    } else {
                                        IdentityCredential identityCredential;
                                        // The assignment inside the condition runs only after the
                                        // API check passes; on API 33+ a null credential still
                                        // falls through to the presentation session check.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                                                && (identityCredential =
                                                w_2
                                                        .b_2.b(frameworkCryptoObject)) != null) {
                                            cryptoObject =
                                                    new BiometricPrompt.CryptoObject(identityCredential);
                                        } else if (Build.VERSION.SDK_INT
                                                >= Build.VERSION_CODES.TIRAMISU) {
                                            PresentationSession presentationSession =
                                                    w_2
                                                            .c_2.b(frameworkCryptoObject);
                                            if (presentationSession != null) {
                                                cryptoObject =
                                                        new BiometricPrompt.CryptoObject(
                                                                presentationSession);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Before API 30 the type is reported as 2, except on API 29 where it stays -1.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // On API 30+ a null result keeps authType at -1 instead of querying the
                        // framework.
                        if (result != null) {
                            authType = b_3.a(result);
                        }
                    } else if (Build.VERSION.SDK_INT != Build.VERSION_CODES.Q) {
                        authType = 2;
                    }

                    // The result is built even with a null crypto object; for example, a prompt
                    // without crypto on API 28 yields (null, 2).
                    BiometricPrompt.AuthenticationResult authResult =
                            new BiometricPrompt.AuthenticationResult(cryptoObject, authType);
                    listener.c(authResult);
                }

                @Override
                public void onAuthenticationFailed() {
                    listener.b();
                }
            };
        }

        /**
         * Returns null when the prompt was started without a crypto object, and the caller checks
         * for that.
         */
        public static CryptoObject b(AuthenticationResult result) {
            return result.getCryptoObject();
        }
    }

    /** Utilities for accessing authentication result data on API 30 and above. */
    public static final class b_3 {
        /**
         * Called only on API 30+; the fully qualified androidx.biometric.c_2 is needed because the
         * simple name c_2 means the nested listener class here.
         */
        public static int a(AuthenticationResult result) {
            return androidx.biometric.c_2.a(result);
        }
    }

    /**
     * Callbacks which observe the lifecycle of an underlying {@link BiometricPrompt}
     * authentication call. Subclasses override every method.
     */
    public static class c_2 {
        /**
         * Callback for an unrecoverable error.
         *
         * @param errorCode   An error code representing the error that occurred.
         * @param errorString A human-readable error string that can be shown to the user.
         */
        public void a(int errorCode, CharSequence errorString) {
            // Throwing null raises a NullPointerException, so any event that reaches a method the
            // subclass did not override fails.
            throw null;
        }

        /**
         * Callback for an authentication success.
         *
         * @param result The result of the authentication attempt.
         */
        public void c(BiometricPrompt.AuthenticationResult result) {
            throw null;
        }

        /** Callback for an unsuccessful authentication attempt. */
        public void b() {
            throw null;
        }
    }
}
