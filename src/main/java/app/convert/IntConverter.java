package app.convert;

public final class IntConverter extends vg.j_2 implements ug.l_2 {
    public static final IntConverter INSTANCE = new IntConverter();

    public IntConverter() {
        super(1);
    }

    @Override
    public final Object z(Object obj) {
        return Integer.valueOf(((Number) obj).intValue());
    }
}
