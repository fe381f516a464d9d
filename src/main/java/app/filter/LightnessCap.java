/*
 * Caps the lightness entry (index 2) of an HSL triple at 14, in place, so 60 becomes 14 and 9
 * stays 9.
 */
package app.filter;

import kotlin.jvm.internal.Intrinsics;
import java.util.function.Consumer;

public final class LightnessCap implements Consumer {
    public LightnessCap() {
    }

    @Override
    public final void accept(Object o) {
        double[] hsl = (double[]) o;
        Intrinsics.checkNotNullParameter(hsl, "hsl");
        hsl[2] = Math.min((double) 14, hsl[2]);
    }
}
