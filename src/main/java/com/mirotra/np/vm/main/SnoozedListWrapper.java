/*
 * One-argument function that casts its input to a List and passes it as an Iterable to o7.m_2.n;
 * any non-List input throws ClassCastException.
 */
package com.mirotra.np.vm.main;

import java.util.List;

public final class SnoozedListWrapper extends g8.k_2 implements f8.l_2 {
    public static final SnoozedListWrapper INSTANCE = new SnoozedListWrapper(1);

    public SnoozedListWrapper(int arity) {
        super(arity);
    }

    @Override
    public final Object i(Object it) {
        List it2 = (List) it;
        return o7.m_2.n((Iterable) it2);
    }
}
