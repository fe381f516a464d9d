package app.filter;

import java.util.Optional;
import java.util.function.Function;

/** Kind 15: the rule a present RuleManager.findRule result holds. */
public final class FilterMapper implements Function {
    public final int kind;

    public FilterMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 15:
                return ((Optional) obj).get();
            default:
                throw new UnsupportedOperationException("kind " + kind);
        }
    }
}
