/*
 * Process-wide registry of MmkvPreferences, reached through the static instance, that keeps two
 * maps so a repeated name returns the same store object. The first call to either getOrCreate
 * method sets rootStore from MMKV.e and calls openStore with a fixed name and the default
 * directory; once rootStore is set, later calls skip this step. getOrCreateStore fills
 * storesByName through StorageFunction, and getOrCreateStoreFor fills storesByKey through
 * PrefsKeyMapper.
 */
package app.core;

import android.text.TextUtils;

import app.util.BundleUtils;

import java.util.Map;

import storage.DurationFormatter;

import java.util.HashMap;

public final class MmkvCache {
    public final HashMap storesByName = new HashMap();
    /**
     * Separate from storesByName, so one string can give two different stores depending on which
     * method is called.
     */
    public final HashMap storesByKey = new HashMap();
    public static final MmkvCache instance = new MmkvCache();

    public String rootStore;

    public final app.core.MmkvPreferences getStore(String str) {
        final int i = app.main.MainApplication.STATE;
        final app.main.MainApplication mainApplication = (app.main.MainApplication) app.holder.App.instance;
        return getOrCreateStore(mainApplication, str);
    }

    public final app.core.MmkvPreferences getOrCreateStore(
            app.core.AppLifecycle appLifecycle, String str) {
        HashMap storeMap;
        app.storage.StorageFunction storageFunction;
        if (this.rootStore == null) {
            this.rootStore = com.tencent.mmkv.MMKV.e((android.content.Context) appLifecycle);
            final int i = app.main.MainApplication.STATE;
            final app.main.MainApplication mainApplication = (app.main.MainApplication) app.holder.App.instance;
            openStore(mainApplication, "9c724e5bd1e340aa6e2715698ccbdb90", null);
        }
        storeMap = this.storesByName;
        storageFunction = new app.storage.StorageFunction(
                1,
                this, appLifecycle);
        // computeIfAbsent calls StorageFunction only for a name not yet present; later calls
        // return the cached store.
        return (app.core.MmkvPreferences) storeMap.computeIfAbsent(str, storageFunction);
    }

    public final app.core.MmkvPreferences getOrCreateStoreFor(app.main.MainApplication mainApplication, String str) {
        if (this.rootStore == null) {
            this.rootStore = com.tencent.mmkv.MMKV.e((android.content.Context) mainApplication);
            final int i = app.main.MainApplication.STATE;
            final app.main.MainApplication mainApplication2 = (app.main.MainApplication) app.holder.App.instance;
            openStore(mainApplication2, "9c724e5bd1e340aa6e2715698ccbdb90", null);
        }
        return (app.core.MmkvPreferences) this.storesByKey.computeIfAbsent(str,
                new app.core.PrefsKeyMapper(this));
    }

    public static MmkvCache getInstance() {
        return instance;
    }

    /**
     * Example: "a" has hashCode 97, so salted is "97a#@"; BundleUtils.firstNonNull then chooses
     * between DurationFormatter.toKey of that text and the text itself.
     */
    public static String hashKey(String str) {
        String salted = str.hashCode() + "a#@";
        return (String) BundleUtils.firstNonNull(DurationFormatter.toKey(salted),
                salted);
    }

    public static com.tencent.mmkv.MMKV openStore(app.main.MainApplication mainApplication, String str,
            String str2) {
        String absolutePath;
        // TextUtils.isEmpty is true for null as well, so both null and "" select the pref folder
        // under getFilesDir.
        if (TextUtils.isEmpty(str2)) {
            absolutePath = mainApplication.getFilesDir().getAbsolutePath() + "/pref";
        } else {
            absolutePath = str2;
        }
        String packageName;
        if (TextUtils.isEmpty((CharSequence) null)) {
            packageName = mainApplication.getPackageName();
        } else {
            packageName = null;
        }
        return com.tencent.mmkv.MMKV.f(str, packageName, absolutePath);
    }
}
