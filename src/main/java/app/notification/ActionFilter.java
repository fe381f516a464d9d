/*
 * Decides whether one rule action may run on a given notification. It checks in three stages: the
 * action type and whether the notification is ongoing, then the rule's time and weekday
 * conditions, then timing checks for some types against the evaluation time. RuleMatcher builds
 * one instance per rule and uses it as a stream filter over that rule's actions, so every action
 * is judged against the same notification, ranking map and timestamp.
 */
package app.notification;

import android.content.Context;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import app.init.TimingPrefs;
import app.notification.actions.NotificationActionHandler;
import app.rule2.Rule;

import java.util.stream.LongStream;

import com.mirotra.base.util.SdkVersion;

import java.util.function.Predicate;

public final class ActionFilter implements Predicate {
    public final Context context;
    public final StatusBarNotification notification;
    /**
     * Evaluation time in milliseconds, taken once per rule by RuleMatcher. Type -1 checks it
     * against the time and week conditions, and types 3, 4 and 5 compare an alert or post time
     * with it.
     */
    public final long postTime;
    public final NotificationListenerService.RankingMap rankingMap;
    public final Rule rule;

    public ActionFilter(StatusBarNotification statusBarNotification, Rule rule2, long j, NotificationListenerService.RankingMap rankingMap2, Context context2) {
        this.notification = statusBarNotification;
        this.rule = rule2;
        this.postTime = j;
        this.rankingMap = rankingMap2;
        this.context = context2;
    }

    @Override
    public final boolean test(Object obj) {
        StatusBarNotification statusBarNotification = this.notification;
        Rule rule = this.rule;
        long j = this.postTime;
        NotificationListenerService.RankingMap rankingMap2 = this.rankingMap;
        Context context2 = this.context;
        Rule.RuleAction ruleAction = (Rule.RuleAction) obj;
        Rule.TriggerButtonAction triggerButtonAction = ruleAction.triggerButtonAction;
        // True only when the action has a trigger button action and at least one of the
        // notification's actions matches it; type 1 uses this to let ongoing notifications
        // through.
        boolean z = triggerButtonAction != null && triggerButtonAction.getMatchingActions(statusBarNotification).length > 0;
        boolean z2 = true;
        boolean z3 = false;
        // First gate by type: -1001, 2, 3, 4 and 5 pass only non-ongoing notifications, 0 passes
        // ongoing ones only with includeOngoing, 257 and 258 always pass, and any unlisted type is
        // rejected here.
        switch (ruleAction.type) {
            case -1001:
                z2 = !statusBarNotification.isOngoing();
                break;
            case -1:
                // Type -1 also needs API 26 or later and a later delay strictly above 60000 ms, so
                // a delay of exactly one minute is rejected.
                if ((ruleAction.includeOngoing || !statusBarNotification.isOngoing())
                        && SdkVersion.isAtLeast(26) && ruleAction.getLaterDelay() > 60000) {
                    z3 = true;
                }
                z2 = z3;
                break;
            case 0:
                if (!ruleAction.includeOngoing && statusBarNotification.isOngoing()) {
                    z2 = false;
                }
                break;
            case 1:
                if (!z) {
                    z2 = !statusBarNotification.isOngoing();
                    break;
                }
                break;
            case 2:
            case 3:
            case 4:
            case 5:
                z2 = !statusBarNotification.isOngoing();
                break;
            case 257:
            case 258:
                break;
            default:
                z2 = false;
                break;
        }
        if (!z2) {
            return false;
        }
        int i = ruleAction.type;
        boolean z4 = i == -1;
        boolean z5 = i == 3;
        boolean z6 = i == 5;
        boolean z7 = i == 4;
        boolean z8 = i == 258;
        // For type -1, both the post time and the evaluation time must satisfy the condition.
        // Every other type checks the post time alone.
        if (z4) {
            Rule.TimeCondition timeCondition = rule.timeCondition;
            long[] times = {statusBarNotification.getPostTime(), j};
            androidx.biometric.m_2 timeMatcher = new androidx.biometric.m_2(5, timeCondition);
            if (!LongStream.of(times).allMatch(timeMatcher)) {
                return false;
            }
        } else if (!rule.timeCondition.matchesTime(statusBarNotification.getPostTime())) {
            return false;
        }
        Rule.WeekCondition weekCondition = rule.weekCondition;
        if (z4) {
            long[] times = {statusBarNotification.getPostTime(), j};
            androidx.biometric.j_2 weekMatcher = new androidx.biometric.j_2(7, weekCondition);
            if (!LongStream.of(times).allMatch(weekMatcher)) {
                return false;
            }
        } else if (!weekCondition.matchesWeekday(statusBarNotification.getPostTime())) {
            return false;
        }
        // Types 3 and 5 need the alert time within 5000 ms of the evaluation time. getAlertTime
        // returns 0 for quiet notifications, so with an evaluation time near now the gap is far
        // above 5000 and the action is dropped.
        if ((z5 || z6) && Math.abs(RuleManager.getAlertTime(statusBarNotification, rankingMap2) - j) > 5000) {
            return false;
        }
        // Type 4 applies the same 5000 ms window to either the post time or the alert time, as
        // TimingPrefs chooses. Type 258 fails when shownKeys already holds the key joined with the
        // post time; for example, key "k" and post time 1000 give "k1000".
        if ((!z7 || Math.abs((TimingPrefs.usePostTime(context2) ? statusBarNotification.getPostTime() : RuleManager.getAlertTime(statusBarNotification, rankingMap2)) - j) <= 5000) && (!z8 || !NotificationActionHandler.shownKeys.contains(statusBarNotification.getKey() + statusBarNotification.getPostTime()))) {
            return true;
        }
        return false;
    }
}
