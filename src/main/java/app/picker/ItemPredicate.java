/*
 * Packs many unrelated java.util.function.Predicate tests into one class, chosen by the kind
 * number. target is the fixed side of each comparison and the tested value is the other side. The
 * tests cover app item matching, leaving out this app's own package, lifecycle event matching,
 * rule and notification action filtering, class checks and notification identity. The default kind
 * also writes to the tested notification when it matches, so its test has a side effect.
 */
package app.picker;

import android.app.Notification;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import notification.ChipsState;
import app.filter.AppInfoCache;
import app.lifecycle.LifecycleStep;
import app.matcher.Matchers;
import app.model.PackageUser;
import app.notification.history.NotificationItem;
import app.notify.source.NotificationSources;
import app.recycler.FilterPredicate;
import app.recycler.ItemViewModel;
import app.rule2.NotificationRule;
import app.rule2.Rule;
import app.rules.ui.AppItem;

import com.mirotra.base.util.OptionalUtil;

import java.util.function.Predicate;

import java.util.List;
import java.util.Set;

public final class ItemPredicate implements Predicate {
    /**
     * Selects the test: values 0 to 8 have their own branch, and any other value takes the
     * notification identity branch.
     */
    public final int kind;
    /**
     * Fixed side of the test; its type must match the chosen branch's cast.
     */
    public final Object target;

    public ItemPredicate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean test(Object obj) {
        boolean matched = false;
        switch (this.kind) {
            case 0:
                // True when the package user equals the target app item's app;
                // AppItemFactory.isSelected relies on this.
                return ((PackageUser) obj).equals(((AppItem) this.target).app);
            case 1:
                Context context = (Context) this.target;
                int i = AppInfoCache.BUFFER_SIZE;
                // Keeps every application except the one whose package name equals this context's
                // package; TextUtils.equals treats two nulls as equal.
                if (!TextUtils.equals(((ApplicationInfo) obj).packageName, context.getPackageName())) {
                    return true;
                }
                return false;
            case 2:
                LifecycleStep lifecycleStep = (LifecycleStep) this.target;
                // Matches the step itself, its fragmentEvent or its lifecycleEvent, so one step
                // can be compared with events of different types.
                if (obj.equals(lifecycleStep) || obj.equals(lifecycleStep.fragmentEvent) || obj.equals(lifecycleStep.lifecycleEvent)) {
                    matched = true;
                }
                return matched;
            case 3:
                // True when the action matches none in the target list, so a filter keeps only
                // unmatched actions.
                return !Matchers.matchesAny((List) this.target, (androidx.core.app.NotificationCompat.Action) obj);
            case 4:
                Rule rule = (Rule) this.target;
                // Keeps rules whose id differs from the target's; removing rule id 7 from a list
                // leaves every other id.
                return ((Rule) obj).id != rule.id;
            case 5:
                StatusBarNotification notification = (StatusBarNotification) this.target;
                // Delegates to the rule's own matches for the fixed notification.
                return ((NotificationRule) obj).matches(notification);
            case 6:
                Rule.TriggerButtonAction triggerButtonAction = (Rule.TriggerButtonAction) this.target;
                // Expands the trigger's action names through StreamFlattener kind 8 and passes if
                // FilterPredicate kind 4 accepts any of them for the tested notification action.
                return OptionalUtil.streamOfArray(triggerButtonAction.actionNames).flatMap(new StreamFlattener(8)).anyMatch(new FilterPredicate(4, (Notification.Action) obj));
            case 7:
                // Delegates the package membership test to ChipsState.containsPackage.
                return ChipsState.containsPackage((Set) this.target, (ApplicationInfo) obj);
            case 8:
                // True when the item is an instance of the target class or a subclass; isInstance
                // returns false for null.
                return ((Class) this.target).isInstance((ItemViewModel) obj);
            default:
                NotificationItem notificationItem = (NotificationItem) this.target;
                NotificationItem candidate = (NotificationItem) obj;
                // When the candidate is the same notification as the target, the target's appUID
                // is copied into the candidate's originalAppUID before returning true, so
                // filtering a list with this predicate also updates the matching records.
                boolean isSameNotification = NotificationSources.INSTANCE.isSameNotification(candidate, notificationItem);
                if (isSameNotification) {
                    // A null target still reaches isSameNotification, but its appUID is copied
                    // only when the target is non-null.
                    if (notificationItem != null) {
                        candidate.record.originalAppUID = notificationItem.record.appUID;
                    }
                }
                return isSameNotification;
        }
    }

    @Override
    public final Predicate and(Predicate predicate) {
        // Every kind uses the interface default, so the combined predicate runs this test and then
        // the other one, stopping at the first false.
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
            default:
                return Predicate.super.and(predicate);
        }
    }

    @Override
    public final Predicate negate() {
        // Every kind uses the default form, which inverts the result of this test.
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
            default:
                return Predicate.super.negate();
        }
    }

    @Override
    public final Predicate or(Predicate predicate) {
        // Every kind uses the default form, which stops at the first true of this test and the
        // other one.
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
            default:
                return Predicate.super.or(predicate);
        }
    }
}
