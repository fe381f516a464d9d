package app.convert;

public final class IdentityNullable extends vg.j_2 implements ug.l_2 {
    public static final IdentityNullable INSTANCE = new IdentityNullable();

    public IdentityNullable() {
        super(1);
    }

    @Override
    public final Object z(Object obj) {
        if (obj == null) {
            return null;
        }
        return obj;
    }
}
