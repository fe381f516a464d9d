package app.billing;

import android.content.Context;

import app.billing.model.PurchaseResult;
import app.request.PurchaseProviderPlayRequestHelperKt;

import java.util.Iterator;

@og.e_2(c = "com.mirotra.p.PurchaseProviderPlayRequestHelperKt", f = "PurchaseProviderPlayRequestHelper.kt", l = 31, m = "convert")
public final class ConvertContinuation extends og.c_2 {
    public Context context;
    public PurchaseResult input;
    public Iterator iterator;
    public PurchaseResult.Entry item;
    public Object result;
    public int label;

    public ConvertContinuation(mg.d_2<? super ConvertContinuation> completion) {
        super((mg.d_2) completion);
    }

    @Override
    public final Object i(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PurchaseProviderPlayRequestHelperKt.convert(null, null, this);
    }
}
