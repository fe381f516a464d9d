package app.settings;

/**
 * A shared stateless instance. The Boolean argument is cast but ignored, so every call returns
 * jg.n_2.a.
 */
public final class UnitBooleanHandler extends vg.j_2 implements ug.l_2 {

    public static final UnitBooleanHandler INSTANCE = new UnitBooleanHandler();

    @Override
    public final Object z(Object value) {
        Boolean flag = (Boolean) value;
        return jg.n_2.a;
    }

    public UnitBooleanHandler() {
        super(1);
    }
}
