/*
 * Mapper for computeIfAbsent whose kind chooses the work. Kind 0 uses the package name and
 * PackageManager given at construction: it finds a PackageManager method returning PackageInfo
 * with String and int parameters, calls it with flags 64, and reads an Object[] field from the
 * result. Any other kind opens an MMKV store for the given name under a hashed key and wraps it in
 * MmkvPreferences. Every throwable leaves through rethrow unchanged.
 */
package app.storage;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import app.state.ChannelUtils;


import com.tencent.mmkv.MMKV;

import java.util.function.Function;

import app.holder.App;

import java.lang.reflect.InvocationTargetException;

import app.core.MmkvCache;
import app.core.MmkvPreferences;

import app.main.MainApplication;

import reflect.BoundMethod;
import reflect.FieldAccessor;
import reflect.MethodFinder;
import reflect.MethodRef;
import reflect.ReflectiveCall;

public final class StorageFunction implements Function {

    public final int kind;
    public final Object first;
    public final Object second;

    public StorageFunction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object apply(Object obj) {
        try {
            ReflectiveCall call = null;
            switch (this.kind) {
                case 0: {
                    String packageName = (String) this.first;
                    PackageManager pm = (PackageManager) this.second;
                    String key = (String) obj;
                    MethodFinder finder = new MethodFinder<>(0, PackageManager.class, ChannelUtils.decode(-6257470431119133552L));
                    finder.returnType = PackageInfo.class;
                    // The lookup matches parameter types String and int together with the return
                    // type set just above, so returnType has to be assigned before find is called.
                    MethodRef found = finder.find(String.class, int.class);
                    if (found != null) {
                        call = new BoundMethod<>(found);
                    }
                    Integer flags = 64;
                    Object[] args = {packageName, flags};
                    MethodRef target = call.method;
                    Object result;
                    try {
                        result = target.invoke(pm, args);
                    } catch (IllegalAccessException e) {
                        throw new RuntimeException(e);
                    } catch (InstantiationException e) {
                        throw new RuntimeException(e);
                    } catch (InvocationTargetException e) {
                        // Unwrapping InvocationTargetException lets callers see the exception
                        // thrown by the PackageManager method itself, and the outer catch passes
                        // it on unchanged.
                        throw e.getTargetException();
                    }
                    PackageInfo info = (PackageInfo) result;
                    // The returned Object[] is the value of the named PackageInfo field; DeviceIds
                    // stores it in valueCache per package.
                    return (Object[]) new FieldAccessor<>(PackageInfo.class, ChannelUtils.decode(-6257470525608414064L)).typed(Object[].class).get(info);
                }
                default: {
                    MmkvCache cache = (MmkvCache) this.first;
                    String name = (String) obj;
                    MmkvCache instance = MmkvCache.instance;
                    String fileKey = MmkvCache.hashKey(name);
                    int mode = MainApplication.STATE;
                    // App.instance is cast to MainApplication, so it must be one or the cast
                    // fails. The file key is hashKey of the requested name.
                    MMKV mmkv = MmkvCache.openStore((MainApplication) App.instance, fileKey, null);
                    return new MmkvPreferences(mmkv);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the reflective call without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as it is.
        // The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
