/*
 * Pushes the lightness entry (index 2) of an HSL triple toward an extreme, in place: at most 10 in
 * dark mode, at least 80 otherwise, so 50 becomes 10 or 80.
 */
package app.filter;

import kotlin.jvm.internal.Intrinsics;
import java.util.function.Consumer;

public final class LightnessClamp implements Consumer {
    public final boolean darkMode;

    public LightnessClamp(boolean darkMode) {
        this.darkMode = darkMode;
    }

    @Override
    public final void accept(Object o) {
        boolean darkMode = this.darkMode;
        double[] hsl = (double[]) o;
        Intrinsics.checkNotNullParameter(hsl, "hsl");
        hsl[2] = darkMode ? Math.min(10.0, hsl[2]) : Math.max(80.0, hsl[2]);
    }
}
