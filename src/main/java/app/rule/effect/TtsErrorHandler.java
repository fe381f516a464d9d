/*
 * A one-argument Kotlin function that ignores its argument: each invocation hands an object
 * created with the owning TTS item to TaskScheduler on the Android main thread, then returns Unit.
 */
package app.rule.effect;

import app.task.TaskScheduler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class TtsErrorHandler extends Lambda implements Function1 {
    public final TtsEffectDetail owner;

    public TtsErrorHandler(TtsEffectDetail ttsEffectDetail) {
        super(1);
        this.owner = ttsEffectDetail;
    }

    @Override
    public final Object invoke(Object obj) {
        TtsEffectDetail detail = this.owner;
        TaskScheduler.run(new androidx.biometric.k_2(17, detail), AndroidSchedulers.mainThread(), null);
        return Unit.INSTANCE;
    }
}
