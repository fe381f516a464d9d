/*
 * Single source that starts a biometric prompt when subscribed to. The prompt's callback receives
 * the emitter, so the authentication result reaches the subscriber through it. Disposing the
 * subscription cancels through the wrapper registered as the emitter's Cancellable.
 */
package app.settings;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.biometric.BiometricPrompt;

import com.mirotra.np.R;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

/**
 * 生物识别验证接口
 */
public final class BiometricAuthEmitter implements SingleOnSubscribe {

    /**
     * Passed to the prompt info's device-credential flag on each subscription.
     */
    public final boolean allowDeviceCredential;

    public final BiometricScreen host;

    @Override
    public final void subscribe(io.reactivex.rxjava3.core.SingleEmitter emitter) {
        final BiometricScreen biometricScreen = this.host;
        // Built on each subscribe from the screen's host and executor, so every subscriber gets
        // its own prompt and callback.
        final BiometricPrompt biometricPrompt = new BiometricPrompt(biometricScreen.host, biometricScreen.executor,
                new BiometricCallback(emitter));


        String title = biometricScreen.host.getString(R.string.app_name); // 【应用名】
        // BiometricPrompt.authenticate: the prompt info checks, the BiometricFragment lookup and its
        // start run inside the library.
        biometricPrompt.authenticate(new BiometricPrompt.PromptInfo.Builder().setTitle(title)
                .setDeviceCredentialAllowed(allowDeviceCredential).setAllowedAuthenticators(33023).build());

        // The wrapper is set as the Cancellable only after authenticate has started, and RxJava
        // runs it on dispose or termination.
        BiometricPromptWrapper promptWrapper = new BiometricPromptWrapper(biometricPrompt);
        emitter.setCancellable(promptWrapper);

    }

    /**
     * @param allowDeviceCredential 是否允许使用其它唤醒方式
     */
    public BiometricAuthEmitter(BiometricScreen host, boolean allowDeviceCredential) {
        this.host = host;
        this.allowDeviceCredential = allowDeviceCredential;
    }

}
