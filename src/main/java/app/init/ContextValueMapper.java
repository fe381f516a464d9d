/*
 * A Function1 that ignores its Context argument and returns ScoreCache.averageScore();
 * RequestInfoInterceptor sends it to another process to read that score.
 */
package app.init;

import android.content.Context;

import app.notification.ml.ScoreCache;
import kotlin.jvm.functions.Function1;

public final class ContextValueMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        return ScoreCache.averageScore();
    }
}
