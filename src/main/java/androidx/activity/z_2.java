package androidx.activity;

import android.content.Context;
import android.content.res.Configuration;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Shared static helpers of the app's own code: night mode, one-way bindings between observable
 * values, and streams of their changes.
 */
public final class z_2 {

    /**
     * Whether the context's configuration is in night mode.
     */
    public static boolean M(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * The spam score as shown in the hint: its float value.
     */
    public static float A(Float score) {
        return score.floatValue();
    }

    /**
     * Keeps target at mapper(list): set now and again on every change of the list.
     */
    public static <T> void C(ObservableBoolean target, ObservableList<T> source, Function1<List<T>, Boolean> mapper) {
        target.set(mapper.invoke(source));
        source.addOnListChangedCallback(new app.convert.RxBindingSource.ListCallback<T>(() -> target.set(mapper.invoke(source))));
    }

    /**
     * Keeps target at mapper(source): set now and again on every change of source.
     */
    public static <T> void D(ObservableBoolean source, ObservableField<T> target, Function1<Boolean, T> mapper) {
        target.set(mapper.invoke(source.get()));
        source.addOnPropertyChangedCallback(new PropertyChanges(() -> target.set(mapper.invoke(source.get()))));
    }

    /**
     * Keeps target at mapper(source): set now and again on every change of source.
     */
    public static void E(ObservableFloat source, ObservableBoolean target, Function1<Float, Boolean> mapper) {
        target.set(mapper.invoke(source.get()));
        source.addOnPropertyChangedCallback(new PropertyChanges(() -> target.set(mapper.invoke(source.get()))));
    }

    /**
     * Keeps target at mapper(source): set now and again on every change of source.
     */
    public static void F(ObservableInt source, ObservableBoolean target, Function1<Integer, Boolean> mapper) {
        target.set(mapper.invoke(source.get()));
        source.addOnPropertyChangedCallback(new PropertyChanges(() -> target.set(mapper.invoke(source.get()))));
    }

    /**
     * Keeps target at mapper(source): set now and again on every change of source.
     */
    public static <T> void G(ObservableInt source, ObservableField<T> target, Function1<Integer, T> mapper) {
        target.set(mapper.invoke(source.get()));
        source.addOnPropertyChangedCallback(new PropertyChanges(() -> target.set(mapper.invoke(source.get()))));
    }

    /**
     * Each later value of source; the subscription ends its callback when disposed.
     */
    public static io.reactivex.rxjava3.core.Observable<Float> Q(ObservableFloat source) {
        return io.reactivex.rxjava3.core.Observable.create(emitter -> {
            PropertyChanges callback = new PropertyChanges(() -> emitter.onNext(source.get()));
            source.addOnPropertyChangedCallback(callback);
            emitter.setCancellable(() -> source.removeOnPropertyChangedCallback(callback));
        });
    }

    /**
     * Each later value of source; the subscription ends its callback when disposed.
     */
    public static io.reactivex.rxjava3.core.Observable<Integer> R(ObservableInt source) {
        return io.reactivex.rxjava3.core.Observable.create(emitter -> {
            PropertyChanges callback = new PropertyChanges(() -> emitter.onNext(source.get()));
            source.addOnPropertyChangedCallback(callback);
            emitter.setCancellable(() -> source.removeOnPropertyChangedCallback(callback));
        });
    }

    /**
     * The list after each later change; the subscription ends its callback when disposed.
     */
    public static <T> io.reactivex.rxjava3.core.Observable<List<T>> S(ObservableList<T> source) {
        return io.reactivex.rxjava3.core.Observable.create(emitter -> {
            app.convert.RxBindingSource.ListCallback<T> callback = new app.convert.RxBindingSource.ListCallback<>(() -> emitter.onNext(source));
            source.addOnListChangedCallback(callback);
            emitter.setCancellable(() -> source.removeOnListChangedCallback(callback));
        });
    }

    /**
     * Runs onChange on every property change.
     */
    static final class PropertyChanges extends Observable.OnPropertyChangedCallback {
        final Runnable onChange;

        PropertyChanges(Runnable onChange) {
            this.onChange = onChange;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            this.onChange.run();
        }
    }
}
