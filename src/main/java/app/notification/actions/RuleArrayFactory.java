/*
 * IntFunction whose constructor argument selects what apply builds from the size. 0 gives a Rule
 * array, 1 a RuleAction array, and 2 the size as a decimal string. Any other value gives a
 * NotificationRecord array.
 */
package app.notification.actions;

import app.rule2.NotificationRecord;
import app.rule2.Rule;

import java.util.function.IntFunction;

public final class RuleArrayFactory implements IntFunction {
    public final int switching_field;

    public RuleArrayFactory(int i) {
        this.switching_field = i;
    }

    @Override // java.util.function.IntFunction
    public final Object apply(int i) {
        switch (this.switching_field) {
            case 0:
                return new Rule[i];
            case 1:
                return new Rule.RuleAction[i];
            case 2:
                return String.valueOf(i);
            default:
                return new NotificationRecord[i];
        }
    }
}
