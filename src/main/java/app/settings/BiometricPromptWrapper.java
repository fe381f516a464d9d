/*
 * Adapts a BiometricPrompt to the RxJava Cancellable interface, so code holding only a Cancellable
 * can stop the prompt's authentication.
 */
package app.settings;

import android.util.Log;

import androidx.biometric.BiometricFragment;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentManager;

import io.reactivex.rxjava3.functions.Cancellable;

public final class BiometricPromptWrapper implements Cancellable {

    /**
     * Public and final, so callers can still use the prompt directly while this wrapper only adds
     * cancellation.
     */
    public final BiometricPrompt prompt;

    public BiometricPromptWrapper(BiometricPrompt biometricPrompt) {
        this.prompt = biometricPrompt;
    }

    @Override
    public final void cancel() {
        // BiometricPrompt.cancelAuthentication: the library finds its BiometricFragment and cancels it.
        this.prompt.cancelAuthentication();
    }
}
