package app.convert;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;

import kotlin.jvm.functions.Function1;

/** Sets target to mapper(source), each time it runs (RxBindingSource.bind runs it on every change of source). */
public final class StringFloatLink implements Runnable {
    public final ObservableField<String> source;
    public final ObservableFloat target;
    public final Function1<Object, Object> mapper;

    public StringFloatLink(ObservableField<String> source, ObservableFloat target, Function1 mapper) {
        this.source = source;
        this.target = target;
        this.mapper = mapper;
    }

    @Override
    public final void run() {
        this.target.set(((Number) this.mapper.invoke(this.source.get())).floatValue());
    }
}
