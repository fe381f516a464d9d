package app.convert;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;

import kotlin.jvm.functions.Function1;

/**
 * Sets target to mapper(source's value) each time it runs (RxBindingSource.bind runs it on every
 * change of source). kind is the lambda-group number the caller passes.
 */
public final class ObservableChangeCallback implements Runnable {
    public final ObservableField<Object> target;
    public final Function1<Object, Object> mapper;
    public final ObservableLong source;
    public final int kind;

    public ObservableChangeCallback(ObservableField target, Function1 mapper, ObservableLong source, int kind) {
        this.target = target;
        this.mapper = mapper;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.target.set(this.mapper.invoke(this.source.get()));
    }
}
