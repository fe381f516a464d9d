package app.lifecycle;

/**
 * scope stays null until onCreateScope runs. getScope and cancelScope throw before then.
 */
public final class ScopeHolder {
    public gh.y_2 scope;
}
