package com.mirotra.base.util.shuttle;

import android.content.Context;
import android.os.Bundle;

import com.mirotra.base.util.ExceptionUtil;

import app.holder.ReadOnlyProvider;

import java.util.HashSet;
import java.util.Objects;

import jg.n_2;

import vg.i_2;

public abstract class ShuttleProvider extends ReadOnlyProvider {
    @Override
    public final Bundle call(String method, String arg, Bundle bundle) {
        i_2.g("method", method);
        Bundle result;
        try {
            Closure closure = null;
            if (bundle != null) {
                bundle.setClassLoader(Closure.class.getClassLoader());
                closure = (Closure) bundle.getParcelable(null);
            }
            if (closure != null) {
                Context context = getContext();
                i_2.d(context);
                Context applicationContext = context.getApplicationContext();
                i_2.f("context!!.applicationContext", applicationContext);
                Object invoke = closure.invoke(applicationContext);
                Objects.toString(invoke);
                HashSet hashSet = ExceptionUtil.listeners;
                result = new Bundle();
                if (invoke != null && !i_2.b(invoke, n_2.a)) {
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
