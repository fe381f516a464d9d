package app.convert;

import androidx.databinding.ObservableInt;

import kotlin.jvm.functions.Function1;

/**
 * Keeps target at converter(source): sets it each time it runs (RxBindingSource.bind runs it on
 * every change of source). kind is the lambda-group number the caller passes.
 */
public final class BindingSync implements Runnable {
    public final ObservableInt target;
    public final Function1<Object, Object> converter;
    public final ObservableInt source;
    public final int kind;

    public BindingSync(ObservableInt target, Function1 converter, ObservableInt source, int kind) {
        this.target = target;
        this.converter = converter;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.target.set(((Number) this.converter.invoke(this.source.get())).intValue());
    }
}
