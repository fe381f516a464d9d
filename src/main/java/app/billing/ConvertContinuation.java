/*
 * Holds the locals of the suspended convert function in PurchaseProviderPlayRequestHelperKt
 * between resumptions. When resumed, invokeSuspend stores the result, sets the sign bit of label
 * and calls convert again with null arguments, so convert has to restore context, input, iterator
 * and item from this object instead of its parameters.
 */
package app.billing;

import android.content.Context;

import app.billing.model.PurchaseResult;
import app.request.PurchaseProviderPlayRequestHelperKt;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@DebugMetadata(c = "com.mirotra.p.PurchaseProviderPlayRequestHelperKt", f = "PurchaseProviderPlayRequestHelper.kt", l = 31, m = "convert")
public final class ConvertContinuation extends ContinuationImpl {
    public Context context;
    public PurchaseResult input;
    public Iterator iterator;
    public PurchaseResult.Entry item;
    public Object result;
    /**
     * Index of the suspension point to continue from.
     */
    public int label;

    public ConvertContinuation(Continuation<? super ConvertContinuation> completion) {
        super((Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption, so convert reuses this object rather than
        // wrapping a new continuation.
        this.label |= Integer.MIN_VALUE;
        return PurchaseProviderPlayRequestHelperKt.convert(null, null, this);
    }
}
