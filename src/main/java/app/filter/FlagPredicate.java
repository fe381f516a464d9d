/*
 * A kind-selected Predicate with cases 0 to 17 plus a default, used to filter streams. Many kinds
 * are plain non-null or non-empty checks. Others test a flag mask on an ApplicationInfo, the type
 * code of a Rule.RuleAction, a rule's ignoreCase setting, or whether an Optional holds a value.
 * Pairs such as 7 and 11, 12 and 15, and 14 and 17 behave the same. and, negate and or ignore the
 * kind and use the interface defaults.
 */
package app.filter;

import android.app.Notification;
import android.content.pm.ApplicationInfo;

import com.mirotra.base.util.IntArrayUtils;
import com.mirotra.base.util.StringUtils;

import java.util.Optional;
import java.util.function.Predicate;

import app.model.PackageUser;
import app.notification.history.NotificationItem;
import app.notify.source.NotificationSources;
import app.recycler.ItemViewModel;
import app.rule2.NotificationRecord;
import app.rule2.Rule;
import app.ui.list.VisibleItemTracker;

public final class FlagPredicate implements Predicate {
    public final int kind;

    @Override
    public final boolean test(Object obj) {
        // z begins true and is cleared just in case 5; every other case returns its own result
        // directly.
        boolean z = true;
        switch (this.kind) {
            case 0:
                // Passes when every bit in the one-element mask is set in the app's flags.
                return IntArrayUtils.allHaveBits(new int[]{8388608}, ((ApplicationInfo) obj).flags);
            case 1:
                return ((CharSequence) obj) != null;
            case 2:
                return ((VisibleItemTracker.VisibleItem) obj) != null;
            case 3:
                return ((ItemViewModel) obj) != null;
            case 4:
                return ((PackageUser) obj) != null;
            case 5:
                Rule.RuleAction ruleAction = (Rule.RuleAction) obj;
                int i = ruleAction.type;
                // Case 5 accepts types -1, 0, 2, 257 and 258. Type 1 fails all four tests and sets
                // z false, while type 257 skips the assignment and returns true.
                if (i != -1) {
                    if (i != 0) {
                        if (i != 2) {
                            if (!(i == 257 || i == 258)) {
                                z = false;
                            }
                        }
                    }
                }
                return z;
            case 6:
                return ((Rule) obj).textCondition.ignoreCase;
            case 7:
                return ((String) obj) != null;
            case 8:
                // Case 8 accepts type 0 alone; case 13 below accepts -1001, a type that case 5
                // rejects.
                return ((Rule.RuleAction) obj).type == 0;
            case 9:
                // Passes records tied to no filter rule id, meaning their array is empty.
                return ((NotificationRecord) obj).filterRuleIds.length == 0;
            case 10:
                // Keeps notification actions that carry no remote inputs, where getRemoteInputs
                // returns null.
                return ((Notification.Action) obj).getRemoteInputs() == null;
            case 11:
                return ((String) obj) != null;
            case 12:
                // StringUtils.isEmpty decides here, so this kind may reject more than the plain
                // null checks of cases 7 and 11.
                return !StringUtils.isEmpty((String) obj);
            case 13:
                return ((Rule.RuleAction) obj).type == -1001;
            case 14:
                return ((Optional) obj).isPresent();
            case 15:
                return !StringUtils.isEmpty((String) obj);
            case 16:
                // Drops history items that NotificationSources reports as group summaries.
                return !NotificationSources.INSTANCE.isGroupSummary((NotificationItem) obj);
            case 17:
                return ((Optional) obj).isPresent();
            default:
                // The default, reached by any kind above 17 or below 0, passes every non-null
                // action.
                return ((Rule.RuleAction) obj) != null;
        }
    }

    public FlagPredicate(int i) {
        this.kind = i;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        // Every kind reaches the interface default, so the switch changes nothing, and negate and
        // or behave the same way.
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            default:
                return Predicate.super.and(predicate);
        }
    }

    @Override
    public final Predicate negate() {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            default:
                return Predicate.super.negate();
        }
    }

    @Override
    public final Predicate or(Predicate predicate) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            default:
                return Predicate.super.or(predicate);
        }
    }
}
