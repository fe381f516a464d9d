package app.settings;

import android.util.Log;

import androidx.biometric.BiometricFragment;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentManager;

import reactive.functions.Cancellable;

/**
 * Cancellable that ends a pending biometric prompt when the owning subscription is cancelled.
 */
public final class BiometricPromptWrapper implements Cancellable {

    public final BiometricPrompt prompt;

    public BiometricPromptWrapper(BiometricPrompt biometricPrompt) {
        this.prompt = biometricPrompt;
    }

    @Override
    public final void cancel() {
        String str;
        BiometricPrompt biometricPrompt = this.prompt;
        FragmentManager fragmentManager = biometricPrompt.a;
        if (fragmentManager == null) {
            str = "Unable to start authentication. Client fragment manager was null.";
        } else {
            // Only a fragment found under this tag is told to cancel. A missing fragment manager
            // or fragment only logs an error.
            BiometricFragment biometricFragment = (BiometricFragment) fragmentManager.findFragmentByTag("androidx.biometric.BiometricFragment");
            if (biometricFragment != null) {
                biometricFragment.W(3);
                return;
            }
            str = "Unable to cancel authentication. BiometricFragment not found.";
        }
        Log.e("BiometricPromptCompat", str);
    }
}
