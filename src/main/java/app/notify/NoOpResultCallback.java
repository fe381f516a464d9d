package app.notify;

/**
 * Discards the result of the cross-process call. One shared instance is reused.
 */
public final class NoOpResultCallback extends vg.j_2 implements ug.l_2 {
    public static final NoOpResultCallback INSTANCE = new NoOpResultCallback();

    public NoOpResultCallback() {
        super(1);
    }

    @Override
    public final Object z(Object obj) {
        return jg.n_2.a;
    }
}
