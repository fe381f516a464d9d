/*
 * One Predicate class selected by kind, with an operand captured at construction; test casts the
 * operand and the argument to the types each kind expects. Kind 0 is a class-instance check, which
 * DiffObserverAdapter uses to keep ScrollListeners. Kind 1 checks every action of a rule. Kinds 2,
 * 4 and 5 compare keys or titles, and kind 6 matches a day. Any other kind compares PackageUsers
 * with equals. The and, negate and or overrides send every kind to the interface defaults, so
 * composition works as for any Predicate.
 */
package app.recycler;

import android.app.Notification;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import app.core.MmkvPreferences;
import app.model.PackageUser;
import app.notification.RuleStats;
import app.notification.actions.RuleFilter;
import app.notify.MlNotificationFilter;
import app.rule2.DaySummary;
import app.rule2.NotificationRecord;
import app.rule2.Rule;
import app.settings.OverviewFragment;

import com.mirotra.base.util.StringUtils;

import java.util.function.Predicate;

import java.util.HashMap;
import java.util.Arrays;

public final class FilterPredicate implements Predicate {
    /**
     * Chooses the branch of test; the cases are 0 to 6 plus a default.
     */
    public final int kind;
    /**
     * The captured value the element is compared against; its type depends on kind.
     */
    public final Object operand;

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                // isInstance is false for null, so null elements are dropped.
                return ((Class) this.operand).isInstance(obj);
            case 1:
                Rule rule = (Rule) this.operand;
                // allMatch is true for a rule with no actions.
                return Arrays.stream(((Rule) obj).actions).allMatch(new RuleFilter(1, rule));
            case 2:
                StatusBarNotification statusBarNotification = (StatusBarNotification) this.operand;
                NotificationRecord notificationRecord = (NotificationRecord) obj;
                HashMap hashMap = MlNotificationFilter.groupedKeys;
                // getKey is the receiver, so a record whose key is null gives false.
                return statusBarNotification.getKey().equals(notificationRecord.key);
            case 3:
                ((MmkvPreferences.ChangeListener) obj).onCleared();
                // Always true, so a kind 3 filter keeps every element after calling onCleared on
                // it.
                return true;
            case 4:
                Notification.Action action = (Notification.Action) this.operand;
                String str = (String) obj;
                // TextUtils.equals treats two nulls as equal and compares text content, so a
                // styled title with the same characters matches.
                return TextUtils.equals(action.title, str);
            case 5:
                NotificationRecord notificationRecord2 = (NotificationRecord) this.operand;
                NotificationRecord notificationRecord3 = (NotificationRecord) obj;
                RuleStats ruleStats = RuleStats.INSTANCE;
                // Uses the same null-tolerant comparison, so two records with null keys match.
                return TextUtils.equals(notificationRecord3.key, notificationRecord2.key);
            case 6:
                OverviewFragment overviewFragment = (OverviewFragment) this.operand;
                DaySummary daySummary = (DaySummary) obj;
                // Matches the summary whose absDay equals the day held in the fragment's view
                // model.
                return overviewFragment.dataViewModel.dateKey.b == daySummary.absDay;
            default:
                // The operand is the receiver of equals, so a null operand throws while a null
                // element gives false.
                return ((PackageUser) this.operand).equals((PackageUser) obj);
        }
    }

    public FilterPredicate(int kind, Object obj) {
        this.kind = kind;
        this.operand = obj;
    }

    /**
     * Every kind returns the interface default.
     */
    @Override
    public final Predicate and(Predicate predicate) {
        switch (this.kind) {
            case 0:
                return Predicate.super.and(predicate);
            case 1:
                return Predicate.super.and(predicate);
            case 2:
                return Predicate.super.and(predicate);
            case 3:
                return Predicate.super.and(predicate);
            case 4:
                return Predicate.super.and(predicate);
            case 5:
                return Predicate.super.and(predicate);
            case 6:
                return Predicate.super.and(predicate);
            default:
                return Predicate.super.and(predicate);
        }
    }

    @Override
    public final Predicate negate() {
        switch (this.kind) {
            case 0:
                return Predicate.super.negate();
            case 1:
                return Predicate.super.negate();
            case 2:
                return Predicate.super.negate();
            case 3:
                return Predicate.super.negate();
            case 4:
                return Predicate.super.negate();
            case 5:
                return Predicate.super.negate();
            case 6:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    @Override
    public final Predicate or(Predicate predicate) {
        switch (this.kind) {
            case 0:
                return Predicate.super.or(predicate);
            case 1:
                return Predicate.super.or(predicate);
            case 2:
                return Predicate.super.or(predicate);
            case 3:
                return Predicate.super.or(predicate);
            case 4:
                return Predicate.super.or(predicate);
            case 5:
                return Predicate.super.or(predicate);
            case 6:
                return Predicate.super.or(predicate);
            default:
                return Predicate.super.or(predicate);
        }
    }
}
