package z2;

import java.util.function.BooleanSupplier;

/**
 * The starting states of switches, by kind (an R8-merged lambda group of the app). Kinds 15 and
 * 16 are the hide-on-lock and inputting-plus switches of the SMS captcha setup dialog; the
 * preferences behind them are not known here.
 */
public final class e_2 implements BooleanSupplier {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean getAsBoolean() {
        throw new UnsupportedOperationException("kind " + kind);
    }
}
