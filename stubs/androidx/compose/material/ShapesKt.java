/*
 * Stand-in for Compose's androidx.compose.material.ShapesKt. Compose cannot be called from Java source (its value-class
 * members have mangled JVM names) and Compose Material is not served, so the decompiled code
 * compiles against this plain class: only the members it calls, under the R8 names it uses
 * (each comment names the real member). Nothing renders.
 */
package androidx.compose.material;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ShapesKt {
    /** Real: LocalShapes, whose default small shape has 4dp corners. */
    public static final ProvidableCompositionLocal a_5 = new ProvidableCompositionLocal(
            () -> new Shapes(new CornerBasedShape(4F)));

    private ShapesKt() {
    }
}
