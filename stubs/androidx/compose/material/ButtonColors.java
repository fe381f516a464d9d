/*
 * Stand-in for Compose's androidx.compose.material.ButtonColors. Compose cannot be called from Java source (its value-class
 * members have mangled JVM names) and Compose Material is not served, so the decompiled code
 * compiles against this plain class: only the members it calls, under the R8 names it uses
 * (each comment names the real member). Nothing renders.
 */
package androidx.compose.material;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public interface ButtonColors {

    /** Real: contentColor(enabled, composer, changed), here without the changed flags. */
    State a(boolean enabled, Composer composer);

    /** Real: backgroundColor(enabled, composer, changed), here without the changed flags. */
    State b(boolean enabled, Composer composer);
}
