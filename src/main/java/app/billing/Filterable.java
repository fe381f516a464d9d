package app.billing;

import android.content.Context;

import app.billing.model.PurchaseResult;
import app.request.PurchaseProviderPlayRequestHelperKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine body ContextValueSupplier runs for one purchase-sync answer: it converts the answer
 * through PurchaseProviderPlayRequestHelperKt.convert and gives its result to the Single.
 */
public final class Filterable extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final PurchaseResult model;
    public int label;

    public Filterable(Context context, PurchaseResult model, Continuation<? super Filterable> completion) {
        super(2, (Continuation) completion);
        this.context = context;
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                Object converted = PurchaseProviderPlayRequestHelperKt.convert(this.context, this.model, this);
                return converted == suspended ? suspended : converted;
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new Filterable(this.context, this.model, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((Filterable) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
