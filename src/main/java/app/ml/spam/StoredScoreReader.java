package app.ml.spam;

import android.content.Context;
import android.content.ContextWrapper;

import app.notification.ml.NotificationScorer;

import kotlin.jvm.functions.Function1;

/**
 * Runs in the service process (CrossProcess): the spam score the classifiers give the text now, with
 * the classifier choice of its package, or -1 when scoring fails.
 */
public final class StoredScoreReader implements Function1<Context, Float> {
    public final String packageName;
    public final String text;

    public StoredScoreReader(String packageName, String text) {
        this.packageName = packageName;
        this.text = text;
    }

    @Override
    public final Float invoke(Context context) {
        Float score = NotificationScorer.inferScore((ContextWrapper) context, this.packageName, this.text);
        return score != null ? score : Float.valueOf(-1f);
    }
}
