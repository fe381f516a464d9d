/*
 * Stand-in for Compose's androidx.compose.material.Shapes. Compose cannot be called from Java source (its value-class
 * members have mangled JVM names) and Compose Material is not served, so the decompiled code
 * compiles against this plain class: only the members it calls, under the R8 names it uses
 * (each comment names the real member). Nothing renders.
 */
package androidx.compose.material;

import androidx.compose.foundation.shape.CornerBasedShape;

public final class Shapes {
    /** Real: getSmall(). */
    public final CornerBasedShape a;

    /** Real: Shapes(small, ...), cut to the shape the code reads. */
    public Shapes(CornerBasedShape small) {
        this.a = small;
    }
}
