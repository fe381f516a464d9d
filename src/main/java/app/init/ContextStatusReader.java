package app.init;

import app.status.StatusReader;

/**
 * Stateless, so one shared INSTANCE serves every call.
 */
public final class ContextStatusReader extends vg.j_2 implements ug.l_2 {
    public static final ContextStatusReader INSTANCE;

    public ContextStatusReader() {
        super(1);
    }

    @Override
    public final Object z(Object context) {
        // Ignores its argument.
        return StatusReader.read();
    }

    static {
        INSTANCE = new ContextStatusReader();
    }
}
