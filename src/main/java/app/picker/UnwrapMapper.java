package app.picker;

import java.util.Optional;
import java.util.function.Function;

/**
 * Unwraps a present Optional into its value; callers filter out empty ones first, so an empty
 * Optional throws NoSuchElementException.
 */
public final class UnwrapMapper implements Function {
    public final int kind;

    public UnwrapMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            default:
                return ((Optional) obj).get();
        }
    }
}
