package app.rating;

import app.holder.BaseActivity;
import app.notification.NotifySettings;
import app.state.AppUtils;

/**
 * The history list's rating card. Once the card has been answered (ClickDispatcher kind 10, before
 * the card's own listener asks for the review), its key is stored, and ParallaxRateItem.shouldShow
 * and NotificationHistoryLoader offer the card no more.
 */
public final class RatingPrompt {

    private RatingPrompt() {
    }

    public static void show(BaseActivity activity) {
        // The key is the one ParallaxRateItem tests with contains(); only its presence counts.
        NotifySettings.prefs().putBoolean(AppUtils.longToString(-9975503154104L), true);
    }
}
