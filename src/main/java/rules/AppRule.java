package rules;

/**
 * One rule of a {@link RuleGroup} as the per-app rule cards page lists it: the title and the
 * description its card shows.
 */
public final class AppRule {

    public String title;

    public String description;
}
