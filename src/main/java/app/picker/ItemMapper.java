package app.picker;

import app.rule2.Rule;

import java.util.function.Function;

/**
 * Function for Stream.map over rules. Kind 8 (RuleSelectionListener, merging rules) gives the
 * apps of a rule's app condition.
 */
public final class ItemMapper implements Function {
    public final int kind;

    public ItemMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        return ((Rule) obj).appCondition.appUIDs;
    }
}
