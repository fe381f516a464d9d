/*
 * Stand-in for Compose's androidx.compose.material.ButtonDefaults. Compose cannot be called from Java source (its value-class
 * members have mangled JVM names) and Compose Material is not served, so the decompiled code
 * compiles against this plain class: only the members it calls, under the R8 names it uses
 * (each comment names the real member). Nothing renders.
 */
package androidx.compose.material;

import androidx.compose.foundation.layout.PaddingValuesImpl;

public final class ButtonDefaults {
    /** Real: getContentPadding(): 16dp across, 8dp up and down. */
    public static final PaddingValuesImpl a = new PaddingValuesImpl(16F, 8F, 16F, 8F);

    private ButtonDefaults() {
    }
}
