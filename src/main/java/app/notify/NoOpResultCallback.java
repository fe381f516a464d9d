/*
 * Ignores its single argument and returns Unit; NotificationShownHelper passes it where the
 * cross-process result is not used.
 */
package app.notify;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class NoOpResultCallback extends Lambda implements Function1 {
    public static final NoOpResultCallback INSTANCE = new NoOpResultCallback();

    public NoOpResultCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
