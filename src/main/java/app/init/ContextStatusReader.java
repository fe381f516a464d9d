/*
 * Singleton one-argument function that ignores its argument and returns ScoreCache.averageScore();
 * super(1) records the arity of 1.
 */
package app.init;

import app.notification.ml.ScoreCache;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ContextStatusReader extends Lambda implements Function1 {
    public static final ContextStatusReader INSTANCE;

    public ContextStatusReader() {
        super(1);
    }

    @Override
    public final Object invoke(Object context) {
        return ScoreCache.averageScore();
    }

    static {
        INSTANCE = new ContextStatusReader();
    }
}
