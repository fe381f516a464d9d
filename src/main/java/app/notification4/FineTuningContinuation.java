/*
 * Holds the suspended state of FineTuningService's fineTuning coroutine: result and label record
 * what it resumes with and where, and invokeSuspend re-enters FineTuningService.runInForeground,
 * passing this object back.
 */
package app.notification4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.mirotra.np.component.service.FineTuningService", f = "FineTuningService.kt", l = {104, 107}, m = "fineTuning")
public final class FineTuningContinuation extends ContinuationImpl {
    public FineTuningService L$0;

    public Object result;
    public int label;
    public final FineTuningService this$0;

    public FineTuningContinuation(FineTuningService fineTuningService, Continuation<? super FineTuningContinuation> completion) {
        super((Continuation) completion);
        this.this$0 = fineTuningService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets the sign bit as a resume flag while the low bits keep
        // the state number.
        this.label |= Integer.MIN_VALUE;
        return FineTuningService.runInForeground(this.this$0, this);
    }
}
