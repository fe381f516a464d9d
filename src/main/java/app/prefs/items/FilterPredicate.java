/*
 * Bundles small tests used to filter streams. The constructor fixes a case number, and test casts
 * the argument to what that case expects. The cases check for non-null items and strings, specific
 * rule action types, a boolean notification extra, non-empty filter rule ids, a dismissTime of -1,
 * a rule action's dismissedNotify flag, and whether an Optional holds a value. Unlike the sibling
 * consumers it captures no target, so kind is its only state.
 */
package app.prefs.items;

import android.service.notification.StatusBarNotification;
import android.util.Pair;

import java.util.Optional;
import java.util.function.Predicate;

import app.captcha.notify.SmsCaptchaNotifier;

import app.rule2.NotificationRecord;
import app.rule2.Rule;

import app.state.AppUtils;

// One predicate class shared by several call sites; kind selects the test.
public final class FilterPredicate implements Predicate {
    /**
     * Values 0 to 10 have cases; every other value tests Optional.isPresent.
     */
    public final int kind;

    public FilterPredicate(int i10) {
        this.kind = i10;
    }

    @Override // java.util.function.Predicate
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
            case 7:
                return Predicate.super.and(predicate);
            case 8:
                return Predicate.super.and(predicate);
            case 9:
                return Predicate.super.and(predicate);
            case 10:
                return Predicate.super.and(predicate);
            default:
                return Predicate.super.and(predicate);
        }
    }

    @Override // java.util.function.Predicate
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
            case 7:
                return Predicate.super.negate();
            case 8:
                return Predicate.super.negate();
            case 9:
                return Predicate.super.negate();
            case 10:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    @Override // java.util.function.Predicate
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
            case 7:
                return Predicate.super.or(predicate);
            case 8:
                return Predicate.super.or(predicate);
            case 9:
                return Predicate.super.or(predicate);
            case 10:
                return Predicate.super.or(predicate);
            default:
                return Predicate.super.or(predicate);
        }
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        int i10 = this.kind;
        boolean z2 = false;
        switch (i10) {
            case 0:
                // SelectPrefItem.setItems uses this case to drop null entries from its vararg
                // array.
                return ((SelectPrefItem.SelectItem) obj) != null;
            case 1:
                // Expects a Pair whose second element is a RuleAction; the test is true only when
                // that action's type is -1.
                return ((Rule.RuleAction) ((Pair) obj).second).type == -1;
            case 2:
                // Passes every action except those with type -1001.
                return ((Rule.RuleAction) obj).type != -1001;
            case 3:
                StatusBarNotification statusBarNotification = (StatusBarNotification) obj;
                String[] strArr = SmsCaptchaNotifier.captchaKeywords;
                // Reads a boolean extra from the notification, with false when the extra is
                // absent. The key comes from AppUtils.longToString.
                return statusBarNotification.getNotification().extras.getBoolean(AppUtils.longToString(-3567411948472L), false);
            case 4:
                // A record matches when its filterRuleIds array has at least one entry; a null
                // array throws NullPointerException.
                return ((NotificationRecord) obj).filterRuleIds.length > 0;
            case 5:
                // Cases 5, 6, 8 and 10 are the same non-null string test.
                return ((String) obj) != null;
            case 6:
                return ((String) obj) != null;
            case 7:
                // Only a dismissTime of exactly -1 gives true; any other value, including 0, gives
                // false.
                if (((NotificationRecord) obj).dismissTime == -1) {
                    z2 = true;
                }
                return z2;
            case 8:
                return ((String) obj) != null;
            case 9:
                return ((Rule.RuleAction) obj).dismissedNotify;
            case 10:
                return ((String) obj) != null;
            default:
                // The default expects an Optional; a null argument throws NullPointerException.
                return ((Optional) obj).isPresent();
        }
    }
}
