/*
 * Bridges BiometricPrompt callbacks into an RxJava Single<Boolean>. A successful authentication
 * emits true, a rejected attempt emits false, and an error fails the Single with
 * BiometricScreen.AuthCancelledException. Each callback checks isDisposed first, so nothing is
 * pushed once the subscriber is gone or the Single has already resolved.
 */
package app.settings;

import androidx.biometric.BiometricPrompt;
import io.reactivex.rxjava3.core.SingleEmitter;

public final class BiometricCallback extends BiometricPrompt.AuthenticationCallback {

    public final SingleEmitter emitter;

    public BiometricCallback(io.reactivex.rxjava3.core.SingleEmitter emitter) {
        super();
        this.emitter = emitter;
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        if (!((io.reactivex.rxjava3.core.SingleEmitter) emitter).isDisposed()) {
            ((io.reactivex.rxjava3.core.SingleEmitter) emitter).onError(new BiometricScreen.AuthCancelledException());
        }
    }

    // 认证失败
    @Override
    public final void onAuthenticationFailed() {
        // A single rejected attempt resolves the Single with false, so later attempts in the same
        // prompt are no longer reported.
        if (!((io.reactivex.rxjava3.core.SingleEmitter) emitter).isDisposed()) {
            ((io.reactivex.rxjava3.core.SingleEmitter) emitter).onSuccess(Boolean.FALSE);
        }
    }

    // 认证成功
    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        if (!((io.reactivex.rxjava3.core.SingleEmitter) emitter).isDisposed()) {
            ((io.reactivex.rxjava3.core.SingleEmitter) emitter).onSuccess(Boolean.TRUE);
        }
    }
}
