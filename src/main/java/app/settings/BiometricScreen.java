/*
 * Gates the screen behind a biometric prompt each time it starts, unless the feature flag is off
 * or the previous prompt is within a minute. authenticate checks weak-biometric capability, then
 * wraps BiometricAuthEmitter in a Single subscribed on the main thread. onStart subscribes to that
 * Single bound to the Destroy step and turns any error into a value before ActionConsumer handles
 * the result. A failed capability check yields AuthErrorException, and a prompt error yields
 * AuthCancelledException.
 */
package app.settings;

import androidx.annotation.NonNull;

import app.holder.BaseActivity;
import app.lifecycle.LifecycleStep;
import app.lifecycle.ManagedComponent;
import app.notification.NotifySettings;
import app.picker.ActionConsumer;
import app.picker.ErrorLoggingConsumer;
import app.task.ErrorConsumer;
import storage.DurationFormatter;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import autodispose2.SingleSubscribeProxy;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;

/**
 * 生物认证 Screen
 */
public final class BiometricScreen extends ManagedComponent {

    /**
     * The field is static, so every BiometricScreen instance in the process shares it; onStart
     * compares it against the current time.
     */
    public static long lastPromptTime;

    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public BiometricScreen(BaseActivity host) {
        super(host);
    }

    // At Start (the hook was named onDestroy, which runs at DestroyView): the screen asks each time it opens.
    @Override
    public final void onStart() {
        // The window is TimeUnit.MINUTES.toMillis(1), that is 60000 ms.
        boolean timeout = DurationFormatter.isWithin(lastPromptTime, System.currentTimeMillis(), TimeUnit.MINUTES.toMillis(1));
        boolean needVerification = !timeout && NotifySettings.isEnabledFlag();
        if (!needVerification) {
            return;
        }

        getBinding().getRoot().post(new androidx.activity.k_2(3, this));

        Single<Boolean> auth = authenticate(false);
        // onErrorReturn maps errors, including both exceptions below, to a value, so
        // ActionConsumer still receives a result when the prompt fails.
        androidx.transition.r_2 fallback = new androidx.transition.r_2(12);
        ((SingleSubscribeProxy) auth.onErrorReturn(fallback)
                .observeOn(AndroidSchedulers.mainThread())
                .to(bindUntil(LifecycleStep.Destroy)))
                .subscribe(new ActionConsumer(4, this), new ErrorLoggingConsumer(13));
    }

    @Override
    public final int layoutId() {
        return 0;
    }

    @NonNull
    public final Single<Boolean> authenticate(boolean isReSignIn) {
        androidx.biometric.BiometricManager resolver = androidx.biometric.BiometricManager.from(this.host);
        int check = resolver.canAuthenticate(androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK);

        // canAuthenticate returns 0 (BIOMETRIC_SUCCESS) only when a weak biometric can be used.
        // Any other code, such as no hardware or nothing enrolled, fails at once without showing a
        // prompt.
        boolean checkFailed = check != 0;
        if (checkFailed) {
            return Single.error(new AuthErrorException());
        }

        BiometricAuthEmitter emitter = new BiometricAuthEmitter(this, isReSignIn);
        Single create = Single.create(emitter);
        ErrorConsumer onError = new ErrorConsumer(11);
        // doOnSuccess runs ErrorConsumer(11) on each emitted result before it reaches subscribers.
        return create.doOnSuccess(onError).subscribeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Raised through BiometricCallback.onAuthenticationError.
     */
    public static final class AuthCancelledException extends Exception {
    }

    /**
     * Raised by authenticate when the capability check fails.
     */
    public static final class AuthErrorException extends Exception {
    }

}
