package app.settings;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.biometric.BiometricPrompt;

import app.util.StringBuilders;

import com.mirotra.np.R;

/**
 * 生物识别验证接口
 */
public final class BiometricAuthEmitter implements ef.w_2 {

    public final boolean allowDeviceCredential;

    public final BiometricScreen host;

    @Override
    public final void b(tf.b_2.a_2 emitter) {
        final BiometricScreen biometricScreen = this.host;
        final BiometricPrompt biometricPrompt = new BiometricPrompt(biometricScreen.host, biometricScreen.executor,
                new BiometricScreen.BiometricCallback(emitter));


        String title = biometricScreen.host.getString(R.string.app_name); // 【应用名】
        // An empty app name aborts before any fragment is looked up or created.
        if (TextUtils.isEmpty(title)) {
            throw new IllegalArgumentException("Title must be set and non-empty.");
        }
        // 33023 = BIOMETRIC_WEAK | DEVICE_CREDENTIAL
        if (!androidx.biometric.d_2.b(33023)) {
            throw new IllegalArgumentException(StringBuilders.of("Authenticator combination is unsupported on API ")
                    .append(Build.VERSION.SDK_INT).append(": ").append("BIOMETRIC_WEAK | DEVICE_CREDENTIAL").toString());
        }
        boolean credentialAllowed = androidx.biometric.d_2.a(33023);
        String confirmationText = null;
        // Negative text is always null here, so this throws whenever credentialAllowed is false
        // for the combination.
        if (TextUtils.isEmpty(null) && !credentialAllowed) {
            throw new IllegalArgumentException("Negative text must be set and non-empty.");
        }
        if (!TextUtils.isEmpty(null) && credentialAllowed) {
            throw new IllegalArgumentException("Negative text must not be set if device credential authentication is allowed.");
        }

        BiometricPrompt.d_2 BUILDER = new BiometricPrompt.d_2(title, allowDeviceCredential, 33023);
        androidx.fragment.app.x_2 fragmentManager = biometricPrompt.a;
        String error;
        // A missing fragment manager is only logged. Nothing is thrown and the emitter gets no
        // signal from this branch.
        if (fragmentManager == null) {
            error = "Unable to start authentication. Client fragment manager was null.";
            Log.e("BiometricPromptCompat", error);
        } else if (!fragmentManager.N()) {
            // An existing fragment with this tag is reused. A new one is added only when none
            // exists, so a repeat call does not stack two.
            androidx.biometric.p_2 fragment = (androidx.biometric.p_2) biometricPrompt.a.D("androidx.biometric.BiometricFragment");
            int fallback = 0;
            if (fragment == null) {
                boolean hostedInActivity = biometricPrompt.b;
                fragment = new androidx.biometric.p_2();
                Bundle bundle = new Bundle();
                bundle.putBoolean("host_activity", hostedInActivity);
                fragment.U(bundle);
                androidx.fragment.app.x_2 manager = biometricPrompt.a;
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(manager);
                // It is added under the same tag the lookup above uses, so a later call finds this
                // one.
                transaction.d(0, fragment, "androidx.biometric.BiometricFragment", 1);
                transaction.f(true);
                androidx.fragment.app.x_2 pendingManager = biometricPrompt.a;
                pendingManager.x(true);
                pendingManager.E();
            }
            androidx.biometric.u_2 viewModel = fragment.h0;
            viewModel.f = BUILDER;
            int sdkInt = Build.VERSION.SDK_INT;
            viewModel.g = null;
            androidx.biometric.u_2 targetViewModel;
            // Confirmation text is set only when Z() is true and is null otherwise.
            if (fragment.Z()) {
                targetViewModel = fragment.h0;
                confirmationText = fragment.u(R.string.confirm_device_credential_password);
            } else {
                targetViewModel = fragment.h0;
            }
            targetViewModel.k = confirmationText;
            Context context = fragment.n();
            // on API 29 without any biometric sensor, fall back to the device credential
            check:
            {
                // Each has_* argument, when present, overrides the package-manager probe used as
                // its default. Falling back here skips the check below.
                if (sdkInt == 29) {
                    BaseBundle fingerprintArgs = fragment.f;
                    Context fingerprintContext = fragment.n();
                    if (!fingerprintArgs.getBoolean("has_fingerprint",
                            sdkInt >= 23 && fingerprintContext != null && fingerprintContext.getPackageManager() != null
                                    && androidx.biometric.c0_2.a(fingerprintContext.getPackageManager()))) {
                        BaseBundle faceArgs = fragment.f;
                        Context faceContext = fragment.n();
                        if (!faceArgs.getBoolean("has_face",
                                sdkInt >= 29 && faceContext != null && faceContext.getPackageManager() != null
                                        && androidx.biometric.d0_2.a(faceContext.getPackageManager()))) {
                            BaseBundle irisArgs = fragment.f;
                            Context irisContext = fragment.n();
                            if (!irisArgs.getBoolean("has_iris",
                                    sdkInt >= 29 && irisContext != null && irisContext.getPackageManager() != null
                                            && androidx.biometric.d0_2.b(irisContext.getPackageManager()))) {
                                fallback = 1;
                                break check;
                            }
                        }
                    }
                }
                // A nonzero result from this check also forces the fallback, but only when Z() is
                // true.
                if (fragment.Z() && new androidx.biometric.s_2(new androidx.biometric.s_2.c_2(context)).a() != 0) {
                    fallback = 1;
                }
            }
            androidx.biometric.u_2 resultViewModel = fragment.h0;
            // A fallback sets n and calls b0(). Otherwise the prompt starts after 600 ms when p is
            // set, or right away.
            if (fallback != 0) {
                resultViewModel.n = true;
                fragment.b0();
            } else if (resultViewModel.p) {
                fragment.i0.postDelayed(new androidx.biometric.p_2.f_2(fragment), 600L);
            } else {
                fragment.g0();
            }
        } else {
            error = "Unable to start authentication. Called after onSaveInstanceState().";
            Log.e("BiometricPromptCompat", error);
        }

        // The wrapper is handed to the emitter after every branch above, including the ones that
        // only logged an error.
        BiometricPromptWrapper promptWrapper = new BiometricPromptWrapper(biometricPrompt);
        kf.d_2.m(emitter, new kf.b_2(promptWrapper));

    }

    /**
     * @param allowDeviceCredential 是否允许使用其它唤醒方式
     */
    public BiometricAuthEmitter(BiometricScreen host, boolean allowDeviceCredential) {
        this.host = host;
        this.allowDeviceCredential = allowDeviceCredential;
    }

}
