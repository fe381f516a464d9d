package app.init;

import android.content.Context;

import app.notification.ml.ScoreCache;

public final class ContextValueMapper implements ug.l_2 {
    @Override
    public final Object z(Object obj) {
        // The context is not used. The score is returned as the Float the interceptor reads.
        Context context = (Context) obj;
        return ScoreCache.averageScore();
    }
}
