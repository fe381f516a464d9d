/*
 * Predicate whose test logic is chosen by kind, from 0 to 9, with every other value handled by
 * default. The and, negate and or overrides return the interface's default behaviour for every
 * kind, so composition works as for any Predicate and only test differs. Most kinds are null or
 * emptiness checks; kinds 0 to 2 and 5 inspect rule, action or record fields.
 */
package app.notification2;

import app.model.PackageUser;
import app.rule2.NotificationRecord;
import app.rule2.Rule;
import app.settings.AppListPage;

import com.mirotra.base.util.StringUtils;

import java.util.function.Predicate;

public final class FilterPredicate implements java.util.function.Predicate {
    /**
     * Selects the test branch; it is not validated, so out-of-range values use default.
     */
    private final int kind;

    public FilterPredicate(int kind) {
        this.kind = kind;
    }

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
            case 7:
                return Predicate.super.and(predicate);
            case 8:
                return Predicate.super.and(predicate);
            case 9:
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
            case 7:
                return Predicate.super.negate();
            case 8:
                return Predicate.super.negate();
            case 9:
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
            case 7:
                return Predicate.super.or(predicate);
            case 8:
                return Predicate.super.or(predicate);
            case 9:
                return Predicate.super.or(predicate);
            default:
                return Predicate.super.or(predicate);
        }
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                Rule.RuleAction ruleAction = (Rule.RuleAction) obj;
                // FilterRuleEditActivity uses this to decide whether ContactViewModel is added.
                return ruleAction.type == -1001;
            case 1:
                Rule rule = (Rule) obj;
                Rule.TimeCondition timeCondition = rule.timeCondition;
                // Example: rangeStart 0, rangeEnd 0 and 7 days gives false; with 5 days, or with
                // start 0 and end 60, it gives true. Only the combination of an empty range and
                // all seven days fails.
                boolean z2 = timeCondition.rangeStart == timeCondition.rangeEnd;
                boolean z3 = rule.weekCondition.days.length == 7;
                return !z2 || !z3;
            case 2:
                Rule rule2 = (Rule) obj;
                int i = rule2.appCondition.type;
                // Accepts app-condition types 0 and 2; any other type is rejected.
                return i == 0 || i == 2;
            case 3:
                // Rejects empty text as well as null, as StringUtils.isEmpty decides.
                return !StringUtils.isEmpty((CharSequence) obj);
            case 4:
                return ((String) obj) != null;
            case 5:
                NotificationRecord NotificationRecord = (NotificationRecord) obj;
                // Passes only records with at least one filter rule id; a null array would throw.
                return NotificationRecord.filterRuleIds.length > 0;
            case 6:
                return ((PackageUser) obj) != null;
            case 7:
                return ((NotificationRecord) obj) != null;
            case 8:
                return ((NotificationRecord) obj) != null;
            case 9:
                return !StringUtils.isEmpty((String) obj);
            default:
                // Used for kind 10 and above and for negative kinds; the value must be a DragState
                // or null.
                return ((AppListPage.DragState) obj) != null;
        }
    }
}
