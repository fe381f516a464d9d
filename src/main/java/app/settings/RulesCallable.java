/*
 * Returns RuleManager's current rules on each call, so a deferred caller reads the rules as they
 * are at call time.
 */
package app.settings;

import app.notification.RuleManager;

import java.util.concurrent.Callable;

public final class RulesCallable implements Callable {
    @Override
    public final Object call() {
        return RuleManager.INSTANCE.getRules();
    }
}
