/*
 * Adapts one MMKV instance to Android's SharedPreferences and Editor at once, so writes reach MMKV
 * immediately and apply and commit just forward to it. Each put stores the value, then streams
 * listeners through a filter and a consumer built for that key; most of these consumers call
 * onKeyChanged with this store and key. The DefaultStoreListener added in the constructor turns
 * that call into propagateChange, which tells the registered SharedPreferences listeners. Listener
 * order follows HashSet iteration and is not fixed.
 */
package app.core;

import android.content.SharedPreferences;
import android.os.Parcelable;

import app.captcha.notify.StringMatchPredicate;
import app.filter.KeyActionConsumer;
import app.holder.ActionConsumer;
import app.notification.actions.DispatchConsumer;
import app.picker.FlatMapper;
import app.recycler.FilterPredicate;

import app.util.BundleUtils;

import com.mirotra.base.util.OptionalUtil;
import com.mirotra.base.util.StringPredicate;
import com.tencent.mmkv.MMKV;


import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class MmkvPreferences implements SharedPreferences, SharedPreferences.Editor {
    /**
     * Never empty after construction, since the constructor adds a DefaultStoreListener; a
     * listener added twice is held once.
     */
    public final HashSet<ChangeListener> listeners = new HashSet<>();
    public final HashSet<OnSharedPreferenceChangeListener> preferenceListeners = new HashSet<>();
    public final MMKV mmkv;

    /**
     * DefaultStoreListener passes its owner as preferences and the writing store as changed; every
     * listener registered on preferences gets onSharedPreferenceChanged(changed, str).
     */
    public static void propagateChange(MmkvPreferences preferences, MmkvPreferences changed, String str) {
        preferences.preferenceListeners.stream().
                forEach(new ListenerNotifier(changed, str, 2));
    }

    /**
     * Runs str through the ChangeListeners of preferences with ChangeFilter and ListenerDispatch
     * mode 1, so each listener gets onCleared and then onKeyChanged(preferences, str).
     */
    public static void onKeyChanged(MmkvPreferences preferences, String str) {
        preferences.listeners.stream()
                .filter(new ChangeFilter(str, 1))
                .forEach(new ListenerDispatch(preferences, str, 1));
    }

    public MmkvPreferences(MMKV mMKV) {
        this.mmkv = mMKV;
        // This listener links writes to preferenceListeners: its onKeyChanged calls
        // propagateChange with this store as owner.
        this.listeners.add(new DefaultStoreListener(this));
    }

    @Override
    public final void apply() {
        this.mmkv.apply();
    }

    public final String[] allKeys2() {
        return (String[]) BundleUtils.firstNonNull(this.mmkv.a(), new String[0]);
    }

    @Override
    public final boolean commit() {
        return this.mmkv.commit();
    }

    @Override
    public final boolean contains(String str) {
        return this.mmkv.contains(str);
    }

    public final void clearAll() {
        // Keys are read before clear() so they can still be passed on afterwards through
        // FlatMapper and ActionConsumer mode 4.
        String[] keys = this.mmkv.a();
        this.mmkv.clear();
        OptionalUtil.streamOfArray(keys)
                .flatMap(new FlatMapper(9))
                .forEach(new ActionConsumer(4, this));
    }

    public final Parcelable getParcelable(Class cls, String str) {
        return this.mmkv.c(cls, str);
    }

    @Override
    public final boolean getBoolean(String str, boolean z) {
        return this.mmkv.getBoolean(str, z);
    }

    @Override
    public final float getFloat(String str, float f) {
        return this.mmkv.getFloat(str, f);
    }

    @Override
    public final int getInt(String str, int i) {
        return this.mmkv.getInt(str, i);
    }

    @Override
    public final long getLong(String str, long j) {
        return this.mmkv.getLong(str, j);
    }

    @Override
    public final String getString(String str, String str2) {
        return this.mmkv.getString(str, str2);
    }

    @Override
    public final Set<String> getStringSet(String str, Set<String> set) {
        return this.mmkv.getStringSet(str, set);
    }

    @Override
    public final Editor clear() {
        // Unlike a stock Editor, nothing waits for apply or commit: the clear happens during this
        // call.
        clearAll();
        return this;
    }

    @Override
    public final Editor edit() {
        // No separate editor exists; each put on the returned object writes at once.
        return this;
    }

    public final void notifyBoolean(String str, boolean z) {
        // The value is written before listeners run, so a listener that reads the key in
        // onKeyChanged sees the new value.
        this.mmkv.putBoolean(str, z);
        // Filter and forEach work per element, so each listener gets onCleared and then
        // onKeyChanged before the next one is visited.
        this.listeners.stream()
                .filter(new ChangeFilter(str, 0))
                .forEach(new ListenerDispatch(this, str, 0));
    }

    public final void notifyFloat(String str, float f) {
        this.mmkv.putFloat(str, f);
        this.listeners.stream()
                .filter(new ActionPredicate(str, 0))
                .forEach(new ListenerNotifier(this, str, 0));
    }

    @Override
    @Deprecated
    public final Map<String, ?> getAll() {
        // This always throws; callers read keys with allKeys2 and then the typed getters.
        throw new UnsupportedOperationException("use allKeys() instead, getAll() not implement because type-erasure inside mmkv");
    }

    /**
     * Takes the value before the key, the reverse of putInt, which swaps them when it calls this.
     */
    public final void notifyInt(int i, String str) {
        this.mmkv.putInt(str, i);
        this.listeners.stream()
                .filter(new ActionPredicate(str, 1))
                .forEach(new ListenerNotifier(this, str, 1));
    }

    public final void notifyLong(long j, String str) {
        this.mmkv.putLong(str, j);
        this.listeners.stream()
                .filter(new StringPredicate(str, 1))
                .forEach(new DispatchConsumer(2, this, str));
    }

    public final void notifyParcelable(String str, Parcelable parcelable) {
        this.mmkv.d(str, parcelable);
        this.listeners.stream()
                .filter(new StringMatchPredicate(str, 3))
                .forEach(new ChangeNotifier(this, str, 2));
    }

    public final void notifyString(String str, String str2) {
        this.mmkv.putString(str, str2);
        this.listeners.stream()
                .filter(new StringMatchPredicate(str, 2))
                .forEach(new ChangeNotifier(this, str, 1));
    }

    public final void notifyStringSet(String str, Set set) {
        this.mmkv.putStringSet(str, set);
        this.listeners.stream()
                .filter(new StringMatchPredicate(str, 1))
                .forEach(new ChangeNotifier(this, str, 0));
    }

    public final void removeKey(String str) {
        // Removal is reported through FilterPredicate and KeyActionConsumer mode 3 rather than the
        // filters and consumers the puts use.
        this.mmkv.remove(str);
        this.listeners.stream()
                .filter(new FilterPredicate(3, str))
                .forEach(new KeyActionConsumer(3, this, str));
    }

    @Override
    public final Editor putBoolean(String str, boolean z) {
        // Every Editor put forwards to its notify method and returns this, so calls can be
        // chained.
        notifyBoolean(str, z);
        return this;
    }

    @Override
    public final Editor putFloat(String str, float f) {
        notifyFloat(str, f);
        return this;
    }

    @Override
    public final Editor putInt(String str, int i) {
        notifyInt(i, str);
        return this;
    }

    @Override
    public final Editor putLong(String str, long j) {
        notifyLong(j, str);
        return this;
    }

    @Override
    public final Editor putString(String str, String str2) {
        notifyString(str, str2);
        return this;
    }

    @Override
    public final Editor putStringSet(String str, Set set) {
        notifyStringSet(str, set);
        return this;
    }

    @Override
    public final Editor remove(String str) {
        removeKey(str);
        return this;
    }

    @Override
    @Deprecated
    public final void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        this.preferenceListeners.add(onSharedPreferenceChangeListener);
    }

    @Override
    @Deprecated
    public final void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        this.preferenceListeners.remove(onSharedPreferenceChangeListener);
    }

    /**
     * Receives writes through onKeyChanged with the writing store and key; the ChangeFilter and
     * ActionPredicate filters call onCleared first.
     */
    public interface ChangeListener {
        void onCleared();

        void onKeyChanged(MmkvPreferences preferences, String str);
    }
}
