package app.notification.history;

import app.settings.AppListPage;

public final class ParallaxPurchaseClick extends vg.j_2 implements ug.l_2 {

	public static final ParallaxPurchaseClick INSTANCE = new ParallaxPurchaseClick();

	/**
	 * Argument ignored; each call posts a fresh event object on the list page's log bus.
	 */
	@Override
	public final Object z(Object obj) {
		AppListPage.LOG_BUS.i(new Object());
		return jg.n_2.a;
	}

	public ParallaxPurchaseClick() {
		super(1);
	}
}
