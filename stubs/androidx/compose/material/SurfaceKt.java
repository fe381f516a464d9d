/*
 * Stand-in for Compose's androidx.compose.material.SurfaceKt. Compose cannot be called from Java source (its value-class
 * members have mangled JVM names) and Compose Material is not served, so the decompiled code
 * compiles against this plain class: only the members it calls, under the R8 names it uses
 * (each comment names the real member). Nothing renders.
 */
package androidx.compose.material;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SurfaceKt {

    private SurfaceKt() {
    }

    /**
     * Real: the clickable Surface-LPr_se0(onClick, modifier, enabled, shape, color, contentColor, border,
     * elevation, interactionSource, content, composer, changed, changed1, default); here the border is gone
     * as in the code's call. Nothing is drawn: the content is composed as it is.
     */
    public static void c(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, long color,
                         long contentColor, float elevation, MutableInteractionSource interactionSource,
                         Function2 content, Composer composer, int changed, int defaults) {
        content.invoke(composer, 0);
    }
}
