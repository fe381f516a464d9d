/*
 * Receives the calls ShuttleAction sends through ContentResolver.call. It unparcels a Closure from
 * the extras under the null key and runs it with the application context in this provider's
 * process. A null or Unit result gives an empty Bundle, and any other result is wrapped in Output.
 * Any Exception, including the missing-closure case, is reported through ExceptionUtil and
 * returned as an Output carrying that exception, so the caller's Single fails with it.
 */
package com.mirotra.base.util.shuttle;

import android.content.Context;
import android.os.Bundle;

import com.mirotra.base.util.ExceptionUtil;

import app.holder.ReadOnlyProvider;

import java.util.HashSet;
import java.util.Objects;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public abstract class ShuttleProvider extends ReadOnlyProvider {
    @Override
    public final Bundle call(String method, String arg, Bundle bundle) {
        Intrinsics.checkNotNullParameter(method, "method");
        Bundle result;
        try {
            Closure closure = null;
            if (bundle != null) {
                // The class loader is set so the Closure parcelable can be found when unparcelled.
                bundle.setClassLoader(Closure.class.getClassLoader());
                closure = (Closure) bundle.getParcelable(null);
            }
            if (closure != null) {
                Context context = getContext();
                Intrinsics.checkNotNull(context);
                Context applicationContext = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "context!!.applicationContext");
                Object invoke = closure.invoke(applicationContext);
                Objects.toString(invoke);
                HashSet hashSet = ExceptionUtil.listeners;
                result = new Bundle();
                if (invoke != null && !Intrinsics.areEqual(invoke, Unit.INSTANCE)) {
                    result.putParcelable(null, new Output(invoke));
                }
            } else {
                throw new IllegalArgumentException("Missing extra");
            }
        } catch (Exception e) {
            ExceptionUtil.report(e);
            result = new Bundle();
            result.putParcelable(null, new Output(null, e));
        }
        return result;
    }
}
