/*
 * Stand-in for Compose's androidx.compose.foundation.shape.CornerBasedShape. Compose cannot be called from Java source (its value-class
 * members have mangled JVM names) and Compose Material is not served, so the decompiled code
 * compiles against this plain class: only the members it calls, under the R8 names it uses
 * (each comment names the real member). Nothing renders.
 */
package androidx.compose.foundation.shape;

import androidx.compose.ui.graphics.Shape;

public class CornerBasedShape implements Shape {
    private final float cornerSize;

    /** Real: an abstract class; here it holds one corner size in dp, as RoundedCornerShape(size) does. */
    public CornerBasedShape(float cornerSize) {
        this.cornerSize = cornerSize;
    }

    @Override
    public String toString() {
        return "RoundedCornerShape(" + cornerSize + ".dp)";
    }
}
