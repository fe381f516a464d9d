/*
 * Holds the rules used to dismiss notifications. A fixed default Rule is built once when the class
 * loads. An ExcludeRule is read as JSON from a dedicated store, with a built-in fallback when
 * nothing is stored. loadRule always replaces lastRule, and getRule loads only while nothing is
 * cached. Outside the main process, a broadcast triggers a reload so the cached copy follows
 * stored changes.
 */
package app.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.main.MainApplication;
import app.compat.ReceiverCompat;
import app.holder.App;
import app.model.PackageUser;
import app.core.MmkvCache;
import app.core.MmkvPreferences;
import app.rule2.ExcludeRule;
import app.rule2.Rule;
import app.state.AppUtils;

import com.mirotra.base.util.ComponentFinder;
import com.mirotra.np.R;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class DismissRules {
  public static ExcludeRule lastRule;

  public static final MmkvPreferences store = MmkvCache.instance.getOrCreateStore((MainApplication) App.instance, "0x0718ff");

  public static final Rule defaultRule;

  static {
    // outside the main process, reload the rule when the broadcast arrives
    if (!AppUtils.isMainProcess()) {
      MainApplication application = (MainApplication) App.instance;
      ReceiverCompat.registerReceiverCompat(
              application,
              new BroadcastReceiver() {
                @Override
                public final void onReceive(Context context, Intent intent) {
                  DismissRules.loadRule();
                }
              },
              new IntentFilter("0x0716ff"));
    }

    Rule rule = new Rule();
    // The id -1 marks this built-in rule.
    rule.id = -1;

    Rule.RuleAction action = new Rule.RuleAction();
    action.type = 0;
    rule.action = action;

    // The same action object is both the primary action and the only entry in actions.
    rule.actions = new Rule.RuleAction[]{action};

    rule.description = App.instance.getString(R.string.rule_dismiss_manually_name);
    defaultRule = rule;
  }

  public static Rule getDefaultRule() {
    return defaultRule;
  }

  public static ExcludeRule loadRule() {
    ExcludeRule rule = null;

    String json = store.getString("0x0715ff", null);
    if (json != null) rule = (ExcludeRule) ComponentFinder.decode(ExcludeRule.class, json);

    // Reached when nothing is stored under the key or parsing produced no rule. The fallback is
    // not written back to the store.
    if (rule == null) {
      rule = new ExcludeRule();
      rule.action = new Rule.RuleAction();
      rule.action.type = 0;
      rule.action.dismissedNotify = true;

      Rule.RuleAction readAction = new Rule.RuleAction();
      readAction.type = 257;
      readAction.triggerButtonAction = new Rule.TriggerButtonAction();
      // The button is matched by any of these labels, which are one word written in two Chinese
      // scripts and in English.
      readAction.triggerButtonAction.actionNames = new String[]{"已读", "已讀", "read"};
      rule.actions = new Rule.RuleAction[]{rule.action, readAction};

      Rule.AppCondition defaultCondition = new Rule.AppCondition();
      defaultCondition.type = 2;
      Iterable packages = CollectionsKt.listOf(new String[]{"com.tencent.mm", "com.alibaba.android.rimet",
              "com.tencent.mobileqq", "org.telegram.messenger"});
      ArrayList<PackageUser> appUIDs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(packages, 10));
      // Each listed package is paired with user 0.
      for (String packageName : (Iterable<String>) packages) {
        appUIDs.add(new PackageUser(packageName, 0));
      }
      defaultCondition.appUIDs = appUIDs.toArray(new PackageUser[0]);
      rule.appCondition = defaultCondition;

      rule.description = App.instance.getString(R.string.rule_dismiss_ml_name);
    }
    // Every load overwrites the cache, so a reload triggered by the broadcast replaces whatever
    // getRule would return.
    lastRule = rule;
    return rule;
  }

  public static ExcludeRule getRule() {
    return lastRule == null ? loadRule() : lastRule;
  }
}
