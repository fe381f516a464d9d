/*
 * Shifts a value back by a fixed offset and forward by the start of the rule's time range. When
 * the range start equals its end, no start is added.
 */
package app.init;

import app.rule2.Rule;

import java.util.function.LongUnaryOperator;

public final class TimeOffsetOperator implements LongUnaryOperator {
    public final int offset;
    public final Rule rule;

    public TimeOffsetOperator(int offset, Rule rule) {
        this.offset = offset;
        this.rule = rule;
    }

    @Override
    public final long applyAsLong(long it) {
        int offset = this.offset;
        Rule.TimeCondition timeCondition = this.rule.timeCondition;
        int rangeStart = timeCondition.rangeStart;
        int sameRange = timeCondition.rangeEnd == rangeStart ? 1 : 0;
        // For example, it 100000, offset 30000, rangeStart 5000 and rangeEnd 9000 give 100000 -
        // 30000 + 5000 = 75000. With rangeEnd 5000 the result is 70000.
        return (it - offset) + (sameRange != 0 ? 0 : rangeStart);
    }
}
