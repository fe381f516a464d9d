/*
 * One-argument function that ignores its input and returns T7.l_2.a; it handles the service
 * refresh result.
 */
package com.mirotra.np.vm.main;

public final class ResultIgnorer extends g8.k_2 implements f8.l_2 {
    public static final ResultIgnorer INSTANCE = new ResultIgnorer(1);

    public ResultIgnorer(int arity) {
        super(arity);
    }

    @Override
    public final Object i(Object it) {
        return T7.l_2.a;
    }
}
