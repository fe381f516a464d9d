package app.settings;

import androidx.biometric.BiometricPrompt;
import io.reactivex.rxjava3.core.SingleEmitter;

/**
 * Maps prompt outcomes onto one emitter: error to AuthCancelledException, failure to false,
 * success to true. Each is skipped when emitter.a() returns true.
 */
public final class BiometricCallback extends BiometricPrompt.a_2 {

    public final SingleEmitter emitter;

    public BiometricCallback(tf.b_2.a_2 emitter) {
        super();
        this.emitter = emitter;
    }

    @Override
    public final void a(int errorCode, CharSequence errString) {
        if (!((tf.b_2.a_2) emitter).a()) {
            ((tf.b_2.a_2) emitter).c(new BiometricScreen.AuthCancelledException());
        }
    }

    // 认证失败
    @Override
    public final void b() {
        if (!((tf.b_2.a_2) emitter).a()) {
            ((tf.b_2.a_2) emitter).d(Boolean.FALSE);
        }
    }

    // 认证成功
    @Override
    public final void c() {
        if (!((tf.b_2.a_2) emitter).a()) {
            ((tf.b_2.a_2) emitter).d(Boolean.TRUE);
        }
    }
}
