package app.convert;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import kotlin.jvm.functions.Function1;

/**
 * Sets target to mapper(source's value) each time it runs (RxBindingSource.link runs it now and on every
 * change of source). kind is the lambda-group number the caller passes.
 */
public final class FieldMappingCallback implements Runnable {
    public final ObservableInt target;
    public final Function1<Object, Object> mapper;
    public final ObservableField<?> source;
    public final int kind;

    public FieldMappingCallback(ObservableInt target, Function1 mapper, ObservableField<?> source, int kind) {
        this.target = target;
        this.mapper = mapper;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.target.set(((Number) this.mapper.invoke(this.source.get())).intValue());
    }
}
