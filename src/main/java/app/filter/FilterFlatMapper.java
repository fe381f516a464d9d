package app.filter;

import app.rule2.Rule;

import java.util.function.Function;
import java.util.stream.Stream;

/** Kind 14: the actions of a rule, one by one. */
public final class FilterFlatMapper implements Function {
    public final int kind;

    public FilterFlatMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 14:
                return Stream.of(((Rule) obj).actions);
            default:
                throw new UnsupportedOperationException("kind " + kind);
        }
    }
}
