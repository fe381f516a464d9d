/*
 * Function that MmkvCache.getOrCreateStoreFor gives to computeIfAbsent: for a missing key it calls
 * openStore with MmkvCache.hashKey of the key and the pref folder under the cache directory, then
 * wraps the result in a new MmkvPreferences.
 */
package app.core;

import app.holder.App;
import app.main.MainApplication;

import com.tencent.mmkv.MMKV;

import java.util.function.Function;

public final class PrefsKeyMapper implements Function {
    public final MmkvCache owner;

    @Override
    public final Object apply(Object obj) {
        MmkvCache mmkvCache = this.owner;
        String str = (String) obj;
        mmkvCache.getClass();
        String hashKey = MmkvCache.hashKey(str);
        int i = MainApplication.STATE;
        MMKV store = MmkvCache.openStore(
                (MainApplication) App.instance, hashKey,
                ((MainApplication) App.instance).getCacheDir().getPath() + "/pref");
        return new MmkvPreferences(store);
    }

    public PrefsKeyMapper(MmkvCache mmkvCache) {
        this.owner = mmkvCache;
    }
}
