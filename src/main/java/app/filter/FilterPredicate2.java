/*
 * A single Predicate class whose kind field selects one of several unrelated tests, with target
 * holding what that test compares against or acts on. Kind 0 serves
 * AppInfoCache.getAllLaunchableApps by dropping the current user's profile. Other kinds match
 * rules, rule actions, notifications and classes. Kinds 7 and above, and negative kinds, fall to
 * the class-instance check.
 */
package app.filter;

import android.app.Notification;
import android.content.Context;
import android.os.UserHandle;
import android.service.notification.StatusBarNotification;

import app.captcha.notify.SmsCaptchaNotifier;
import app.notify.MlNotificationFilter;
import app.rule2.NotificationRecord;
import app.rule2.NotificationRule;
import app.rule2.Rule;
import app.settings.NavigationScreen;
import app.settings.Refreshable;

import com.mirotra.base.util.UserHandles;
import com.mirotra.np.R;

import java.util.function.Predicate;

import java.util.HashMap;

public final class FilterPredicate2 implements Predicate {
    public final int kind;
    public final Object target;

    @Override // java.util.function.Predicate
    public final Predicate and(Predicate predicate) {
        // and, negate and or all use the interface defaults for every kind, so the switch changes
        // nothing about composition.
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
            default:
                return Predicate.super.or(predicate);
        }
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                // True for every profile except the one getCurrentUserHandle reports for this
                // context.
                return !UserHandles.getCurrentUserHandle((Context) this.target).equals((UserHandle) obj);
            case 1:
                return SmsCaptchaNotifier.isCopyAction((SmsCaptchaNotifier) this.target, (Notification.Action) obj);
            case 2: {
                Rule rule = (Rule) this.target;
                int type = ((Rule) obj).textCondition.type;
                // Same text condition type, excluding types 3 and 4
                return type == rule.textCondition.type && type != 3 && type != 4;
            }
            case 3:
                // Matches actions whose type equals the target action's type, whatever their other
                // fields hold.
                return ((Rule.RuleAction) this.target).type == ((Rule.RuleAction) obj).type;
            case 4: {
                NotificationRecord record = (NotificationRecord) this.target;
                StatusBarNotification notification = (StatusBarNotification) obj;
                HashMap records = MlNotificationFilter.groupedKeys;
                // Matches the StatusBarNotification whose key string equals the record's key.
                return notification.getKey().equals(record.key);
            }
            case 5:
                // Here the roles flip: the tested element is the rule and the target is a fixed
                // notification, so this keeps the rules that match that notification.
                return ((NotificationRule) obj).matches((StatusBarNotification) this.target);
            case 6: {
                NavigationScreen screen = (NavigationScreen) this.target;
                ((Refreshable) obj).onRefresh();
                return R.id.menu_timeline == screen.selectedMenu;
            }
            default:
                // Keeps objects that are instances of the target Class. For example, a target of
                // String.class passes "a" and rejects 1.
                return ((Class) this.target).isInstance(obj);
        }
    }

    /**
     * kind is fixed at construction. target must be of the type the chosen kind casts it to, or
     * test throws ClassCastException.
     */
    public FilterPredicate2(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }
}
