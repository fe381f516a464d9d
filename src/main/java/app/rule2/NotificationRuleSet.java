/*
 * Parses and evaluates a group of rule nodes against a notification. parse decodes the JSON text
 * and requires at least one node. It checks the match type only when there are several nodes, then
 * validates each node in order. matches applies a lone node directly and combines several under
 * ALL, ANY or NONE. RuleException carries the message explaining why a definition was rejected.
 */
package app.rule2;

import android.service.notification.StatusBarNotification;

import com.mirotra.base.util.ComponentFinder;

import app.filter.FilterPredicate2;
import app.filter.RulePredicate;
import app.picker.ItemPredicate;
import app.rules.ui.SwitchPredicate;

import java.util.stream.Stream;

import com.alibaba.fastjson.annotation.JSONField;

public final class NotificationRuleSet {
    @JSONField(name = "match")
    public String matchType;

    @JSONField(name = "node")
    public NotificationRule[] node;

    /**
     * @return RuleSet
     * @throws RuleException wrong definition
     */
    public static NotificationRuleSet parse(String s) throws RuleException {
        NotificationRuleSet ruleSet = (NotificationRuleSet) ComponentFinder.decode(NotificationRuleSet.class, s);
        // A null decode result, a missing node array and an empty array all give the same error.
        if (null == ruleSet || null == ruleSet.node || ruleSet.node.length == 0)
            throw new RuleException("\"node\" is empty!");
        // The match type is checked only with several nodes, since matches ignores matchType when
        // there is exactly one.
        if (Stream.of("ALL", "ANY", "NONE").noneMatch(new RulePredicate(3, ruleSet)) && ruleSet.node.length != 1)
            throw new RuleException("\"match_type\" can only be \"ALL\" or \"ANY\"!");
        // Validation stops at the first bad node and reports its index.
        for (int i = 0; i < ruleSet.node.length; i++) {
            ruleSet.node[i].validate(i);
        }
        return ruleSet;
    }

    public final boolean matches(StatusBarNotification n) {
        if (null == n)
            return false;
        if (null == node)
            return false;
        // A single node decides the result alone, whatever matchType says.
        if (node.length == 1)
            return node[0].matches(n);
        // Any string other than the three names falls through to false.
        switch (matchType) {
            case "ALL":
                return Stream.of(node).allMatch(new SwitchPredicate(4, n));
            case "ANY":
                return Stream.of(node).anyMatch(new ItemPredicate(5, n));
            case "NONE":
                return Stream.of(node).noneMatch(new FilterPredicate2(5, n));
        }
        return false;
    }

    /**
     * throws when filter config has something wrong!
     */
    public static final class RuleException extends Exception {
        public final String message;

        public RuleException(String s) {
            message = s;
        }

        /**
         * Returns the stored text; the superclass message is never set by the constructor.
         */
        @Override
        public final String getMessage() {
            return message;
        }
    }
}
