/*
 * A shared one-argument Kotlin function that ignores its argument and returns Unit, for places
 * that need a Function1 but want no action.
 */
package app.notification.history;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class NoopCallback extends Lambda implements Function1 {

	public static final NoopCallback INSTANCE = new NoopCallback();

	public NoopCallback() {
		super(1);
	}

	@Override
	public final Object invoke(Object obj) {
		return Unit.INSTANCE;
	}
}
