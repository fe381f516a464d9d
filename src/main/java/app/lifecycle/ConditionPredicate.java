/*
 * Bundles nine tests into one Predicate, choosing the test by the kind number and comparing the
 * tested value with the stored operand. They include cutting a step walk off at a target step,
 * excluding one component by identity, and matching rules, package users, notification records and
 * mute panels by id, key or equality. Operand and value are cast to fixed types for each kind, so
 * a mismatched pair throws ClassCastException in test.
 */
package app.lifecycle;

import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.view.MenuItem;

import app.ml.spam.NotificationDetailPresenter;
import app.model.PackageUser;
import app.notification.RuleManager;
import app.notification.history.NotificationItem;
import app.notify.MlNotificationFilter;
import app.recycler.ItemViewModel;
import app.rule2.NotificationRecord;
import app.rule2.Rule;
import app.settings.MuteStatusPanel;

import java.util.function.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class ConditionPredicate implements Predicate {
    public final int kind;
    public final Object operand;

    public ConditionPredicate(int i, Object obj) {
        this.kind = i;
        this.operand = obj;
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
            default:
                return Predicate.super.or(predicate);
        }
    }

    @Override
    public final boolean test(Object obj) {
        // Stays false unless a branch sets it.
        boolean z = false;
        switch (this.kind) {
            case 0:
                // Enum compareTo follows declaration order. With the target at ordinal 2, steps 0,
                // 1 and 2 pass and later steps fail.
                if (((LifecycleStep) obj).compareTo((LifecycleStep) this.operand) <= 0) {
                    z = true;
                }
                return z;
            case 1:
                // Compared by identity, not equals, so a different component that is equal by
                // equals still passes.
                if ((ManagedComponent) obj != this.operand) {
                    z = true;
                }
                return z;
            case 2:
                // The operand must be non-null; its equals decides, and obj may be null.
                return ((PackageUser) this.operand).equals((PackageUser) obj);
            case 3:
                // The whole notification array and the record go to MlNotificationFilter, and its
                // result is the verdict.
                return MlNotificationFilter.noneMatchingRule((StatusBarNotification[]) this.operand, (NotificationRecord) obj);
            case 4:
                Rule rule = (Rule) obj;
                Rule rule2 = (Rule) this.operand;
                RuleManager ruleManager = RuleManager.INSTANCE;
                // Rules match on the numeric id alone; other fields are ignored.
                if (rule.id == rule2.id) {
                    z = true;
                }
                return z;
            case 5:
                Rule rule3 = (Rule) obj;
                String detailTag = NotificationDetailPresenter.TAG;
                // A rule matches only when the menu item's id equals the rule's id.
                if (rule3.id == ((MenuItem) this.operand).getItemId()) {
                    z = true;
                }
                return z;
            case 6:
                PackageUser packageUser = (PackageUser) obj;
                // A null package user throws here instead of comparing as false.
                Intrinsics.checkNotNullParameter(packageUser, "uid");
                // True when Intrinsics.b accepts the package user against either appUID or
                // originalAppUID.
                if (Intrinsics.areEqual(packageUser, ((NotificationRecord) this.operand).appUID) || Intrinsics.areEqual(packageUser, ((NotificationRecord) this.operand).originalAppUID)) {
                    z = true;
                }
                return z;
            case 7:
                // Same test as ClassFilter kind 1, but with the class held as the operand.
                return ((Class) this.operand).isInstance((ItemViewModel) obj);
            default:
                NotificationItem notificationItem = (NotificationItem) this.operand;
                MuteStatusPanel muteStatusPanel = (MuteStatusPanel) obj;
                String itemTag = NotificationItem.TAG;
                // TextUtils.equals treats two nulls as equal, so a panel with no observed key
                // matches a record whose key is null.
                return TextUtils.equals(muteStatusPanel.observer.get(), notificationItem.record.key);
        }
    }
}
