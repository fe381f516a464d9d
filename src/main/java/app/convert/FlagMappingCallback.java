package app.convert;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import kotlin.jvm.functions.Function1;

/**
 * Sets target to mapper(source's flag) each time it runs (RxBindingSource.link runs it now and on every
 * change of source). kind is the lambda-group number the caller passes.
 */
public final class FlagMappingCallback implements Runnable {
    public final ObservableInt target;
    public final Function1<Object, Object> mapper;
    public final ObservableBoolean source;
    public final int kind;

    public FlagMappingCallback(ObservableInt target, Function1 mapper, ObservableBoolean source, int kind) {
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
