package app.notification.ml;

import android.content.ContextWrapper;

import app.model.PackageUser;

/**
 * Scores one notification text for spam with the classifiers NotificationScorer picks for the
 * app, and keeps the score in ScoreCache under the text, where MlNotificationFilter reads it when
 * the (snoozed) notification comes back. A failed scoring leaves no score.
 */
public final class ScoreTask {
    public final PackageUser packageUser;
    public final ContextWrapper context;
    public final String text;

    public ScoreTask(PackageUser packageUser, ContextWrapper context, String text) {
        this.packageUser = packageUser;
        this.context = context;
        this.text = text;
    }

    public void infer() {
        Float score = NotificationScorer.inferScore(context, packageUser.packageName, text);
        if (score != null) {
            synchronized (ScoreCache.scoreCache) {
                ScoreCache.scoreCache.put(text, score);
            }
        }
    }
}
