/*
 * A Predicate built from a kind and a captured target, with cases 0 to 5 plus a default. Each kind
 * compares the tested value against the target: it can drop this app's own package, match a
 * package/user pair or package name, or keep notifications from apps that AllowedApps does not
 * allow. It can also check a match type string, ask an app condition, or check absence from a list
 * of history items. The target is cast to the type the kind needs, so the constructor pair must
 * agree. and, negate and or use the interface defaults.
 */
package app.filter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import java.util.function.Predicate;

import java.util.List;

import app.model.PackageUser;
import app.notification.AllowedApps;
import app.notification.history.NotificationHistoryLoader;
import app.notification.history.NotificationItem;
import app.notify.MlNotificationFilter;
import app.rule2.NotificationRuleSet;
import app.rule2.Rule;

public final class RulePredicate implements Predicate {
    public final int kind;
    /**
     * The target's type depends on kind: Context, PackageUser, MlNotificationFilter,
     * NotificationRuleSet, Rule.AppCondition, ApplicationInfo, or a List for the default.
     */
    public final Object target;

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.target;
                // Rejects ApplicationInfo entries whose package name equals the calling app's own
                // package.
                return !TextUtils.equals(((ApplicationInfo) obj).packageName, context.getPackageName());
            case 1:
                // Equality is called on the target, so the target must be non-null.
                return ((PackageUser) this.target).equals((PackageUser) obj);
            case 2:
                MlNotificationFilter mlNotificationFilter = (MlNotificationFilter) this.target;
                StatusBarNotification sbn = (StatusBarNotification) obj;
                // A PackageUser is built from the notification's package and user, and the test
                // passes when AllowedApps does not allow it.
                PackageUser packageUser = new PackageUser(sbn.getPackageName(), sbn.getUser());
                return !AllowedApps.INSTANCE.isAllowed(mlNotificationFilter.service, packageUser);
            case 3:
                NotificationRuleSet notificationRuleSet = (NotificationRuleSet) this.target;
                // TextUtils.equals is null-safe, so a null string and a null matchType count as
                // equal.
                return TextUtils.equals((String) obj, notificationRuleSet.matchType);
            case 4:
                return ((Rule.AppCondition) this.target).matchesApp((PackageUser) obj);
            case 5:
                // Just package names are compared, so a pair for any user matches an
                // ApplicationInfo with the same package.
                return TextUtils.equals(((PackageUser) obj).packageName, ((ApplicationInfo) this.target).packageName);
            default:
                // Any kind above 5 or below 0 reaches this branch and delegates to
                // ItemStream.isAbsent with the captured list.
                return NotificationHistoryLoader.ItemStream.isAbsent((List) this.target, (NotificationItem) obj);
        }
    }

    public RulePredicate(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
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
            default:
                return Predicate.super.or(predicate);
        }
    }
}
