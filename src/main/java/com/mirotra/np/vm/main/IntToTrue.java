/*
 * One-argument function that unboxes its argument as a Number and returns Boolean.TRUE for every
 * value.
 */
package com.mirotra.np.vm.main;

public final class IntToTrue extends g8.k_2 implements f8.l_2 {
    public static final IntToTrue INSTANCE = new IntToTrue(1);

    public IntToTrue(int arity) {
        super(arity);
    }

    @Override
    public final Object i(Object obj) {
        ((Number) obj).intValue();
        return Boolean.TRUE;
    }
}
