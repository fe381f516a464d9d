/*
 * IntUnaryOperator that ignores its input; with value 3, the inputs 0, 7 and -1 all map to 3.
 */
package ui.chips;

import java.util.function.IntUnaryOperator;

public final class ConstantIntOperator implements IntUnaryOperator {

    @Override
    public final int applyAsInt(int element) {
        return value;
    }

    public final int value;

    public ConstantIntOperator(int value) {
        this.value = value;
    }
}
