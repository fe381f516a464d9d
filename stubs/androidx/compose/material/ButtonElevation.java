/*
 * Stand-in for Compose's androidx.compose.material.ButtonElevation. Compose cannot be called from Java source (its value-class
 * members have mangled JVM names) and Compose Material is not served, so the decompiled code
 * compiles against this plain class: only the members it calls, under the R8 names it uses
 * (each comment names the real member). Nothing renders.
 */
package androidx.compose.material;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public interface ButtonElevation {

    /** Real: elevation(enabled, interactionSource, composer, changed): a State of Dp. */
    State a(boolean enabled, MutableInteractionSource interactionSource, Composer composer, int changed);
}
