/*
 * Stand-in for Compose's androidx.compose.material.ColorsKt. Compose cannot be called from Java source (its value-class
 * members have mangled JVM names) and Compose Material is not served, so the decompiled code
 * compiles against this plain class: only the members it calls, under the R8 names it uses
 * (each comment names the real member). Nothing renders.
 */
package androidx.compose.material;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.Color;

public final class ColorsKt {
    /** Real: LocalColors, whose default is lightColors() (primary 0xFF6200EE, white surface). */
    public static final ProvidableCompositionLocal a_5 = new ProvidableCompositionLocal(
            () -> new Colors(0xFF6200EEL << 32, 0xFFFFFFFFL << 32, 0xFFFFFFFFL << 32, 0xFF000000L << 32, true));

    private ColorsKt() {
    }

    /** Real: contentColorFor-ek8zF_U(backgroundColor, composer, changed), here without the changed flags. */
    public static long a(long backgroundColor, Composer composer) {
        ComposerImpl current = (ComposerImpl) composer;
        Colors colors = (Colors) current.s(a_5);
        if (backgroundColor == colors.primary) {
            return colors.onPrimary;
        } else if (backgroundColor == colors.surface) {
            return colors.onSurface;
        }
        return ((Color) current.s(ContentColorKt.a_5)).a;
    }
}
