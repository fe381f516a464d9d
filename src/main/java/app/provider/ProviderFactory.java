/*
 * Dependency factory whose get builds a new ServiceRuntime each time from five providers: the
 * Holder singletons of TypeSourceFactory and SettingsSourceFactory, and the three factories passed
 * in. Each provider's get runs in argument order, and its result is cast to the type
 * ServiceRuntime takes.
 */
package app.provider;

import inject.Factory;

import key.KeySource;
import key.KeySourceFactory;

import sync.LimitPolicy;
import sync.LimitPolicyFactory;
import app.scheduling.SyncScheduler;
import sync.SyncSchedulerFactory;

import java.util.ArrayList;

import provider.Provider;

import runtime.ServiceRuntime;

import source.SettingsSourceFactory;
import source.TypeSourceFactory;
import source.ValueSource;

public final class ProviderFactory implements Factory {
    /**
     * Typed as Object and cast to Provider only in get, so a field that is not a Provider fails
     * there with ClassCastException.
     */
    public final Object typeProvider;
    public final Object settingsProvider;
    public final Object keyProvider;
    public final Object sizeProvider;
    public final Object limitProvider;

    public ProviderFactory(KeySourceFactory provider, SyncSchedulerFactory provider2, LimitPolicyFactory provider3) {
        TypeSourceFactory typeFactory = TypeSourceFactory.Holder.instance;
        SettingsSourceFactory settingsFactory = SettingsSourceFactory.Holder.instance;
        this.typeProvider = typeFactory;
        this.settingsProvider = settingsFactory;
        this.keyProvider = provider;
        this.sizeProvider = provider2;
        this.limitProvider = provider3;
    }

    /**
     * Example: 3, 4.9 and 7L give {3, 4, 7}, since intValue drops fractions; an empty list gives
     * an empty array, and a null element throws NullPointerException.
     */
    public static int[] toIntArray(ArrayList arrayList) {
        Object[] array = arrayList.toArray();
        int length = array.length;
        int[] values = new int[length];
        for (int i = 0; i < length; i++) {
            values[i] = ((Number) array[i]).intValue();
        }
        return values;
    }

    @Override
    public final Object get() {
        return new ServiceRuntime(
                (ValueSource) ((Provider) this.typeProvider).get(),
                (ValueSource) ((Provider) this.settingsProvider).get(),
                (KeySource) ((Provider) this.keyProvider).get(),
                (SyncScheduler) ((Provider) this.sizeProvider).get(),
                (LimitPolicy) ((Provider) this.limitProvider).get());
    }
}
