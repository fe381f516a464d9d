/*
 * Stand-in for Compose's androidx.compose.material.ContentColorKt. Compose cannot be called from Java source (its value-class
 * members have mangled JVM names) and Compose Material is not served, so the decompiled code
 * compiles against this plain class: only the members it calls, under the R8 names it uses
 * (each comment names the real member). Nothing renders.
 */
package androidx.compose.material;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.Color;

public final class ContentColorKt {
    /** Real: LocalContentColor, black by default. */
    public static final ProvidableCompositionLocal a_5 = new ProvidableCompositionLocal(
            () -> new Color(0xFF000000L << 32));

    private ContentColorKt() {
    }
}
