/*
 * Application subclass that adjusts process setup around context attachment and creation. In
 * attachBaseContext, on API levels 28 and 29 only, it reads Reflection.a and, when that is
 * non-null and Reflection.b is non-null, invokes Reflection.b on it with a one-element String
 * array, swallowing any failure. In onCreate it fills DeviceIds.cachedId from a String field of
 * this app's ApplicationInfo, read through FieldAccessor. It then calls
 * AppSignature.computeSignature, reporting any exception instead of letting it crash startup.
 */
package app.base;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import app.holder.App;
import app.notice.AppSignature;
import app.storage.DeviceIds;

import com.mirotra.base.util.ExceptionUtil;
import com.mirotra.base.util.SdkVersion;

import java.lang.reflect.Method;

import me.weishu.reflection.Reflection;

import reflect.FieldAccessor;

public class MainApplication extends App {
    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // Only from API level P up to, but not including, R
        if (SdkVersion.isBelow(Build.VERSION_CODES.R) && SdkVersion.isAtLeast(Build.VERSION_CODES.P)) {
            try {
                if (Build.VERSION.SDK_INT < 28) {
                    Object instance = Reflection.a;
                } else {
                    String[] args = {"L"};
                    Object instance = Reflection.a;
                    if (instance != null) {
                        Method method = Reflection.b;
                        if (method != null) {
                            // The String array is wrapped in an Object[] so invoke passes it as a
                            // single argument rather than spreading its elements as separate
                            // varargs.
                            method.invoke(instance, new Object[]{args});
                        }
                    }
                }
            } catch (Throwable unused) {
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The cache is filled at most once per process; a value already set is kept.
        if (DeviceIds.cachedId == null) {
            DeviceIds.cachedId = (String) new FieldAccessor<>(ApplicationInfo.class, DeviceIds.prefsName).typed(String.class).get(getApplicationInfo());
        }
        try {
            AppSignature.computeSignature(this);
        } catch (Exception e) {
            ExceptionUtil.report(e);
        }
    }
}
