/*
 * Groups matched rules with their actions. The constructor splits the RuleActions entries into a
 * parallel rules array and a flattened actions array, and getDismissActions filters the flat list
 * by type.
 */
package app.rule2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.rule2.Rule.RuleAction;

public final class RuleActionSet {
    public final RuleActions[] actionInfos;
    public final Rule[] rules;
    public final RuleAction[] actions;
    public final boolean hasActions;

    public RuleActionSet(final RuleActions[] actionInfoArray) {
        this.actionInfos = actionInfoArray;

        final List<Rule> ruleList = new ArrayList<>(actionInfoArray.length);
        for (RuleActions actionInfo : actionInfoArray) {
            ruleList.add(actionInfo.rule);
        }
        this.rules = ruleList.toArray(new Rule[0]);

        // Actions keep entry order and then each entry's own order; for example, entries holding
        // [a, b] and [c] give [a, b, c].
        final List<RuleAction> actionList = new ArrayList<>();
        for (RuleActions actionInfo : this.actionInfos) {
            actionList.addAll(Arrays.asList(actionInfo.actions));
        }
        this.actions = actionList.toArray(new RuleAction[0]);

        final RuleActions[] actionSet = this.actionInfos;
        // Based on the number of entries, not of actions, so one entry with an empty actions array
        // still makes it true.
        this.hasActions = !(actionSet.length == 0);
    }

    public final RuleAction[] getActions() {
        return actions;
    }

    public final Rule[] getRules() {
        return rules;
    }

    public final RuleAction[] getDismissActions() {
        final List<RuleAction> dismissActions = new ArrayList<>();
        for (RuleAction action : this.actions) {
            if (action.type == RuleAction.ACTION_CODE_DISMISS) {
                dismissActions.add(action);
            }
        }
        return dismissActions.toArray(new RuleAction[0]);
    }
}
