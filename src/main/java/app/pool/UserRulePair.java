package app.pool;

/**
 * A stored per-app entry read back from its store: the app (first) and the decoded entry stored
 * for it (value, null when nothing is stored). RuleSource.loadRules turns these into a map.
 */
public final class UserRulePair<A, B> {
    public final A first;
    public final B value;

    public UserRulePair(A first, B value) {
        this.first = first;
        this.value = value;
    }
}
