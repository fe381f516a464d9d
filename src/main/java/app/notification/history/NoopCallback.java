package app.notification.history;

/**
 * Shared callback that ignores its argument and does nothing.
 */
public final class NoopCallback extends vg.j_2 implements ug.l_2 {

	public static final NoopCallback INSTANCE = new NoopCallback();

	public NoopCallback() {
		super(1);
	}

	@Override
	public final Object z(Object obj) {
		return jg.n_2.a;
	}
}
