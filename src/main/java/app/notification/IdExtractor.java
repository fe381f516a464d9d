/*
 * Int key extractor chosen by kind: 0 gives a rule's id, 1 parses a string as a decimal int, and
 * any other kind gives a rule action's type.
 */
package app.notification;

import app.rule2.Rule;
import java.util.function.ToIntFunction;

public final class IdExtractor implements ToIntFunction {
    public final int kind;

    public IdExtractor(int i) {
        this.kind = i;
    }

    @Override
    public final int applyAsInt(Object obj) {
        switch (this.kind) {
            case 0:
                return ((Rule) obj).id;
            case 1:
                // Throws NumberFormatException when the string is not a valid int.
                return Integer.parseInt((String) obj);
            default:
                return ((Rule.RuleAction) obj).type;
        }
    }
}
