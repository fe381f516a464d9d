/*
 * Builds, merges and searches the notification rules kept by RuleManager.INSTANCE. A rule can be
 * created from a notification record or extended with its texts and app. Two actions of the same
 * type can be folded into one. The rule list can be filtered into removable or similar sets, each
 * returned with a count of rules left out. Merged texts and app UIDs are rebuilt through
 * distinct(), so the first copy of a value stays and existing entries come before new ones.
 */
package app.notification.actions;

import android.util.Pair;

import app.filter.FilterPredicate;
import app.filter.FilterPredicate2;
import app.lifecycle.ArrayFactory;
import app.model.PackageUser;
import app.notice.NoticeFilter;
import app.notice.ValueExtractor;
import app.notification.RuleManager;
import app.picker.ItemPredicate;
import app.rule2.NotificationRecord;
import app.rule2.Rule;
import app.rules.RulePredicate;
import app.ui.list.DispatchingFunction;

import com.mirotra.base.util.TypedArrayFactory;
import com.mirotra.base.util.MappingFunction;
import com.mirotra.base.util.SwitchPredicate;

import java.util.stream.Stream;

import java.util.List;
import java.util.Arrays;

public final class RuleUtils {

    /**
     * Existing strings come first, then title, text, subText and bigText, so a field equal to an
     * existing string is not added again. A null strArr throws from Arrays.stream.
     */
    public static String[] mergeTexts(NotificationRecord other, String[] strArr) {
        return (String[]) Stream.concat(Arrays.stream(strArr), Stream.of(other.title, other.text, other.subText, other.bigText)).filter(new FilterPredicate(5)).distinct().toArray(new ArrayFactory(1));
    }

    /**
     * Changes to only when both types are equal. Types other than -1, 0 and 257 leave it
     * unchanged.
     */
    public static void mergeActionInto(Rule.RuleAction to, Rule.RuleAction from) {
        int i = to.type;
        if (i == from.type) {
            if (i != -1) {
                if (i != 0) {
                    if (i == 257 && from.triggerButtonAction != null) {
                        Rule.TriggerButtonAction triggerButtonAction = to.triggerButtonAction;
                        if (triggerButtonAction == null) {
                            // to now holds the same TriggerButtonAction object as from, not a
                            // copy, so later edits to one show in the other.
                            to.triggerButtonAction = from.triggerButtonAction;
                            return;
                        }
                        Rule.TriggerButtonAction triggerButtonAction2 = from.triggerButtonAction;
                        // Combines both arrays of action names and drops repeated names.
                        triggerButtonAction.actionNames = (String[]) Stream.of(triggerButtonAction.actionNames, triggerButtonAction2.actionNames).flatMap(new ValueExtractor(4)).distinct().toArray(new TypedArrayFactory(2));
                        return;
                    }
                    return;
                }
                // A flag set on either side stays set, and the longer delay wins: 0 and 5000 give
                // 5000.
                to.dismissedNotify = to.dismissedNotify || from.dismissedNotify;
                to.includeOngoing = to.includeOngoing || from.includeOngoing;
                to.actionDelayTime = Math.max(to.actionDelayTime, from.actionDelayTime);
                return;
            }
            // Day times from both actions end up in one ascending array with no repeats.
            to.laterTimeOfDays = Stream.of(to.laterTimeOfDays, from.laterTimeOfDays).flatMapToInt(new MappingFunction(6)).distinct().sorted().toArray();
            to.includeOngoing = to.includeOngoing || from.includeOngoing;
        }
    }

    public static Stream<Rule> concatRules(Rule rule, Rule[] ruleArr) {
        return Stream.concat(Stream.of(rule), Stream.of(ruleArr));
    }

    /**
     * Creates a rule that is not stored here. Its text condition (type 1) holds the distinct
     * record texts kept by NoticeFilter(2). Its app condition (type 0) holds only the effective
     * app UID. Its single action keeps the RuleAction defaults, except that includeOngoing is set
     * for ongoing records.
     */
    public static Rule createRuleFrom(NotificationRecord notificationRecord) {
        Rule createRule = RuleManager.INSTANCE.createRule();
        createRule.textCondition = new Rule.TextCondition();
        createRule.textCondition.type = 1;
        createRule.textCondition.strArray = (String[]) Stream.of(notificationRecord.title, notificationRecord.text, notificationRecord.subText, notificationRecord.bigText).filter(new NoticeFilter(2)).distinct().toArray(new ObjectArrayFactory(0));
        createRule.appCondition = new Rule.AppCondition();
        createRule.appCondition.type = 0;
        createRule.appCondition.appUIDs = new PackageUser[]{notificationRecord.getEffectiveAppUID()};
        Rule.RuleAction ruleAction = new Rule.RuleAction();
        if (notificationRecord.isOnGoing) {
            ruleAction.includeOngoing = true;
        }
        createRule.actions = new Rule.RuleAction[]{ruleAction};
        return createRule;
    }

    public static Pair<Rule[], Integer> findRemovableRules() {
        List<Rule> rules = RuleManager.INSTANCE.getRules();
        // The count is the rules failing any of the three filters: 10 rules with 3 passing give 7.
        Rule[] ruleArr = (Rule[]) rules.stream().filter(new FilterPredicate(4)).filter(new RulePredicate(2)).filter(new SwitchPredicate(3)).toArray(new app.picker.ArrayFactory(2));
        return Pair.create(ruleArr, Integer.valueOf(rules.size() - ruleArr.length));
    }

    public static Pair<Rule[], Integer> findSimilarRules(Rule rule) {
        List<Rule> rules = RuleManager.INSTANCE.getRules();
        // A match must pass four filters built from the given rule, including RuleFilter(0) for
        // the same app condition type. The count subtracts one more than findRemovableRules does:
        // 10 rules with 2 matches give 7, and an empty list gives -1.
        Rule[] ruleArr = (Rule[]) rules.stream().filter(new ItemPredicate(4, rule)).filter(new FilterPredicate2(2, rule)).filter(new RuleFilter(0, rule)).filter(new app.recycler.FilterPredicate(1, rule)).toArray(new RuleArrayFactory(0));
        return Pair.create(ruleArr, Integer.valueOf(rules.size() - ruleArr.length - 1));
    }

    /**
     * textCondition, appCondition and appUIDs must be non-null. Both text arrays pass through the
     * same record-based DispatchingFunction. The record's UID is appended to appUIDs unless an
     * equal one is already there.
     */
    public static void addTextsToRule(Rule rule, NotificationRecord notificationRecord) {
        DispatchingFunction dispatchingFunction = new DispatchingFunction(2, notificationRecord);
        Rule.TextCondition textCondition = rule.textCondition;
        textCondition.strArray = (String[]) dispatchingFunction.apply(textCondition.strArray);
        Rule.TextCondition textCondition2 = rule.textCondition;
        textCondition2.strArray1 = (String[]) dispatchingFunction.apply(textCondition2.strArray1);
        rule.appCondition.appUIDs = (PackageUser[]) Stream.concat(Arrays.stream(rule.appCondition.appUIDs), Stream.of(notificationRecord.getEffectiveAppUID())).distinct().toArray(new ObjectArrayFactory(1));
    }
}
