/*
 * A java.util.function.Predicate whose test is picked by kind, so one class serves many stream
 * filters. Most kinds only reject null elements of the named type; others reject empty strings or
 * absent Optionals, and a few inspect a field of the element. Kinds 16 and 17, negatives and
 * values above 18 fall to the default non-null String check. and, negate and or also switch on
 * kind, but every branch calls the interface default, so combining instances works as with any
 * Predicate.
 */
package app.filter;

import android.content.pm.ApplicationInfo;
import android.util.Pair;

import app.billing.LinkHandler;
import app.captcha.notify.NotificationFilter;
import app.init.AppConstants;
import app.lifecycle.ManagedComponent;
import payment.PaymentOptions;
import app.prefs.items.SelectPrefItem;
import app.rule2.NotificationRecord;
import app.rule2.Rule;
import app.rule2.RuleActions;

import com.mirotra.base.util.CacheFunctionUtil;
import com.mirotra.base.util.StringUtils;

import java.util.Optional;
import java.util.function.Predicate;

public final class FilterPredicate implements Predicate {
    // selects which check test() performs
    public final int kind;

    public FilterPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                // Kinds 0, 1, 3, 8, 9, 13, 15 and 18 differ only in the cast; each keeps non-null
                // elements, and a non-null element of another type throws ClassCastException.
                return ((ApplicationInfo) obj) != null;
            case 1:
                return ((ManagedComponent) obj) != null;
            case 2:
                Pair pair = (Pair) obj;
                CacheFunctionUtil.Cache cache = AppConstants.cache;
                // Only the pair's second value is checked; the pair itself must be non-null, since
                // reading second from null throws.
                return pair.second != null;
            case 3:
                return ((NotificationFilter) obj) != null;
            case 4:
                // Accepts text condition types 0 and 1 only; for example, a rule with type 2 is
                // rejected.
                int textType = ((Rule) obj).textCondition.type;
                return textType == 1 || textType == 0;
            case 5:
                // Cases 5 and 6 are the same check, rejecting whatever StringUtils.isEmpty reports
                // as empty.
                return !StringUtils.isEmpty((String) obj);
            case 6:
                return !StringUtils.isEmpty((String) obj);
            case 7:
                // Keeps records with at least one filter rule id; an array of length 0 fails.
                return ((NotificationRecord) obj).filterRuleIds.length > 0;
            case 8:
                return ((RuleActions) obj) != null;
            case 9:
                return ((String) obj) != null;
            case 10:
                // Cases 10 and 11 both keep present Optionals; a null Optional throws instead of
                // failing.
                return ((Optional) obj).isPresent();
            case 11:
                return ((Optional) obj).isPresent();
            case 12:
                PaymentOptions.PaymentItem payload = (PaymentOptions.PaymentItem) obj;
                int mode = LinkHandler.MODE_DEFAULT;
                // A null item fails; otherwise only types 0 to 3 pass, so 4 or -1 are rejected.
                if (payload != null) {
                    int payloadType = payload.type;
                    return payloadType == 0 || payloadType == 1 || payloadType == 2 || payloadType == 3;
                }
                return false;
            case 13:
                return ((SelectPrefItem.SelectItem) obj) != null;
            case 14:
                Rule.RuleAction ruleAction = (Rule.RuleAction) obj;
                // Keeps only actions whose type is -1001; unlike the null checks, a null action
                // throws here.
                return ruleAction.type == -1001;
            case 15:
                return ((Rule.TriggerButtonAction) obj) != null;
            case 18:
                // RuleEditPage.buildRule: the actions of the effects that are on (the others map to null).
                return ((Rule.RuleAction) obj) != null;
            default:
                // Reached by kinds 16, 17 and any value not listed, negatives included; like kind
                // 9, it keeps every non-null String.
                return ((String) obj) != null;
        }
    }

    @Override
    public Predicate and(Predicate predicate) {
        // Switching on kind changes nothing here: each branch, default included, returns
        // Predicate's own and(), which tests this predicate first and the argument only when this
        // one passes.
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
            case 11:
                return Predicate.super.and(predicate);
            case 12:
                return Predicate.super.and(predicate);
            case 13:
                return Predicate.super.and(predicate);
            case 14:
                return Predicate.super.and(predicate);
            case 15:
                return Predicate.super.and(predicate);
            default:
                return Predicate.super.and(predicate);
        }
    }

    @Override
    public Predicate negate() {
        // As in and(), every branch returns the interface default, a predicate giving the opposite
        // of test for each input.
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
            case 11:
                return Predicate.super.negate();
            case 12:
                return Predicate.super.negate();
            case 13:
                return Predicate.super.negate();
            case 14:
                return Predicate.super.negate();
            case 15:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    @Override
    public Predicate or(Predicate predicate) {
        // Every branch returns Predicate's default or(), which tries this predicate first and the
        // argument only when this one fails.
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
            case 11:
                return Predicate.super.or(predicate);
            case 12:
                return Predicate.super.or(predicate);
            case 13:
                return Predicate.super.or(predicate);
            case 14:
                return Predicate.super.or(predicate);
            case 15:
                return Predicate.super.or(predicate);
            default:
                return Predicate.super.or(predicate);
        }
    }
}
