/*
 * Turns one rule into the RuleActions it yields for one notification, or returns null when the
 * rule does not apply. Rule-level conditions are checked first and return early, then the rule's
 * actions are filtered with ActionFilter.
 */
package app.notification;

import android.content.Context;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import app.model.PackageUser;
import app.notification4.NotificationService;
import app.notify.source.NotificationSources;
import app.rule2.Rule;
import app.rule2.RuleActions;
import app.rules.ui.TypedArrayFactory;
import app.state.AppUtils;

import java.util.function.Function;
import java.util.Arrays;

public final class RuleMatcher implements Function {
    public final Context context;
    public final StatusBarNotification notification;
    public final NotificationListenerService.RankingMap rankingMap;

    public RuleMatcher(NotificationService notificationService, StatusBarNotification statusBarNotification, NotificationListenerService.RankingMap rankingMap2) {
        // The notification service doubles as the Context used for the screen, charging and timing
        // checks.
        this.context = notificationService;
        this.notification = statusBarNotification;
        this.rankingMap = rankingMap2;
    }

    @Override
    public final Object apply(Object obj) {
        final Context context2 = this.context;
        final StatusBarNotification statusBarNotification = this.notification;
        final NotificationListenerService.RankingMap rankingMap2 = this.rankingMap;
        Rule rule = (Rule) obj;
        PackageUser packageUser = new PackageUser(statusBarNotification.getPackageName(), statusBarNotification.getUser());
        final PackageUser extractSource = NotificationSources.INSTANCE.extractSource(statusBarNotification);
        // A rule is skipped if it is disabled, if neither the resolved source package-user nor the
        // posting package-user satisfies the app condition, or if the text condition fails.
        if (rule.disable || !rule.appCondition.matchesAnyApp(new PackageUser[]{extractSource, packageUser}) || !rule.textCondition.matchesNotification(statusBarNotification)) {
            return null;
        }
        boolean z = true;
        // Screen type 1 needs the screen to be interactive, type 2 needs it not to be, and any
        // other type ignores the screen.
        switch (rule.screenCondition.type) {
            case 1:
                z = AppUtils.isScreenInteractive(context2);
                break;
            case 2:
                z = !AppUtils.isScreenInteractive(context2);
                break;
        }
        if (!z || !rule.chargeCondition.matchesCharging(context2, false)) {
            return null;
        }
        // One timestamp is shared by all of this rule's actions, so their 5000 ms windows are
        // measured from the same instant.
        final long currentTimeMillis = System.currentTimeMillis();
        // A matching rule yields RuleActions even when no action passes; in that case the array is
        // empty.
        return new RuleActions(rule, (Rule.RuleAction[]) Arrays.stream(rule.actions).filter(new ActionFilter(statusBarNotification, rule, currentTimeMillis, rankingMap2, context2)).toArray(new TypedArrayFactory(3)));
    }
}
