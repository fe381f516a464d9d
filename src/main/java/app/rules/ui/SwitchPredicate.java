/*
 * Tests a value against the target given at construction, with the test chosen by tag. The tests
 * cover equality of package users or integers, string containment, notification rule matching,
 * rule-id lookup, action-type matching and package flag checks. Any other tag checks whether a
 * rule action applies to a notification record, based on whether that record is ongoing.
 */
package app.rules.ui;

import android.content.pm.PackageManager;
import android.service.notification.StatusBarNotification;

import com.mirotra.base.util.PackageUtil;

import app.settings.NotificationFilterViewModel;

import app.prefs.items.SelectPrefItem;

import app.util.BundleUtils;

import java.util.function.Predicate;

import java.util.Objects;

import app.rule.effect.RuleEffectItem;

import app.model.PackageUser;

import app.notification.history.NotificationItem;

import app.rule2.NotificationRecord;

import app.rule2.NotificationRule;

import app.rule2.Rule;

public final class SwitchPredicate implements Predicate {
  public final int tag;
  public final Object target;

  public SwitchPredicate(int tag, Object target) {
    this.tag = tag;
    this.target = target;
  }

  @Override
  public final boolean test(Object t) {
    switch (tag) {
      case 0:
        return ((PackageUser) target).equals((PackageUser) t);
      case 1:
        // Objects.equals treats two nulls as equal and a single null as unequal.
        return Objects.equals((Integer) t, (Integer) target);
      case 2: {
        SelectPrefItem self = (SelectPrefItem) target;
        SelectPrefItem.SelectItem item = (SelectPrefItem.SelectItem) t;
        return BundleUtils.matches(item.tag, self.selected);
      }
      case 3:
        // The target is the text searched; the tested value is the substring looked for.
        return ((String)target).contains((String) t);

      case 4: {
        StatusBarNotification sbn = (StatusBarNotification) target;
        NotificationRule state = (NotificationRule) t;
        return state.matches(sbn);
      }
      case 5:
        return NotificationFilterViewModel.hasRuleId((NotificationItem) target, (Integer) t);
      case 6: {
        RuleEffectItem self = (RuleEffectItem) target;
        Rule.RuleAction rule = (Rule.RuleAction) t;

        return self.getActionType() == rule.type;
      }
      case 7: {
        PackageManager packageManager = (PackageManager) target;
        PackageUser user = (PackageUser) t;
        return PackageUtil.isPackageFlagged(packageManager, user.packageName, true);
      }

      default: {
        NotificationRecord self2 = (NotificationRecord) target;
        Rule.RuleAction action = (Rule.RuleAction) t;
        int type = action.type;
        // Types -1001 and 1 to 5 apply only to non-ongoing records; -1 and 0 also apply to ongoing
        // ones when includeOngoing is set; every other type always applies. For an ongoing record,
        // type 3 gives false, type 0 with includeOngoing gives true, and type 9 gives true.
        if (type != -1001) {
          switch (type) {
            case -1:
            case 0:
              return action.includeOngoing || !self2.isOnGoing;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
              break;
            default:
              return true;
          }
        }
        // 这些类型的操作只作用于非常驻通知
        return !self2.isOnGoing;
      }
    }
  }

  @Override
  public final Predicate and(Predicate predicate) {
    return Predicate.super.and(predicate);
  }

  @Override
  public final Predicate negate() {
    return Predicate.super.negate();
  }

  @Override
  public final Predicate or(Predicate predicate) {
    return Predicate.super.or(predicate);
  }
}
