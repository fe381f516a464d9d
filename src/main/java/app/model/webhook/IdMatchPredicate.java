package app.model.webhook;

import java.util.function.Predicate;

/**
 * Matches the option id the rule editor was given (RuleEditPage.onOptionChanged checks it against
 * the ids of the options that belong to the start section).
 */
public final class IdMatchPredicate implements Predicate<Integer> {
    public final int id;

    public IdMatchPredicate(int id) {
        this.id = id;
    }

    @Override
    public final boolean test(Integer value) {
        return value != null && value == this.id;
    }
}
