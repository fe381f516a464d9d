/*
 * A shared one-argument Kotlin function that ignores its argument and pushes a new Object onto
 * AppListPage.LOG_BUS. ParallaxPurchaseItem runs it once the first matching purchase event
 * arrives.
 */
package app.notification.history;

import app.settings.AppListPage;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ParallaxPurchaseClick extends Lambda implements Function1 {

	public static final ParallaxPurchaseClick INSTANCE = new ParallaxPurchaseClick();

	@Override
	public final Object invoke(Object obj) {
		AppListPage.LOG_BUS.onNext(new Object());
		return Unit.INSTANCE;
	}

	public ParallaxPurchaseClick() {
		super(1);
	}
}
