/*
 * Converts seconds to milliseconds, so 120 becomes 120000.
 */
package app.ixvorio;

import java.util.function.IntUnaryOperator;

public final class MillisConverter implements IntUnaryOperator {

    @Override
    public final int applyAsInt(int seconds) {
        return seconds * 1000;
    }
}
