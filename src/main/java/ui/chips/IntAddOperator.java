/*
 * IntUnaryOperator that adds addend to each input. With addend 2, input 5 gives 7, and sums past
 * Integer.MAX_VALUE wrap to negative values.
 */
package ui.chips;

import java.util.function.IntUnaryOperator;

public final class IntAddOperator implements IntUnaryOperator {

    @Override
    public final int applyAsInt(int element) {
        return element + this.addend;
    }

    public final int addend;

    public IntAddOperator(int addend) {
        this.addend = addend;
    }
}
