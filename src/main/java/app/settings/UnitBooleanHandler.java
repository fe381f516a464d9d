package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * A shared stateless instance. The Boolean argument is cast but ignored, so every call returns
 * Unit.INSTANCE.
 */
public final class UnitBooleanHandler extends Lambda implements Function1 {

    public static final UnitBooleanHandler INSTANCE = new UnitBooleanHandler();

    @Override
    public final Object invoke(Object value) {
        Boolean flag = (Boolean) value;
        return Unit.INSTANCE;
    }

    public UnitBooleanHandler() {
        super(1);
    }
}
