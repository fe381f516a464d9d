/*
 * Stand-in for Compose's androidx.compose.material.DefaultButtonColors. Compose cannot be called from Java source (its value-class
 * members have mangled JVM names) and Compose Material is not served, so the decompiled code
 * compiles against this plain class: only the members it calls, under the R8 names it uses
 * (each comment names the real member). Nothing renders.
 */
package androidx.compose.material;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

public final class DefaultButtonColors implements ButtonColors {
    private final long backgroundColor;
    private final long contentColor;
    private final long disabledBackgroundColor;
    private final long disabledContentColor;

    /** Real: DefaultButtonColors(backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor). */
    public DefaultButtonColors(long backgroundColor, long contentColor, long disabledBackgroundColor,
                               long disabledContentColor) {
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.disabledBackgroundColor = disabledBackgroundColor;
        this.disabledContentColor = disabledContentColor;
    }

    @Override
    public State a(boolean enabled, Composer composer) {
        Color color = new Color(enabled ? contentColor : disabledContentColor);
        return () -> color;
    }

    @Override
    public State b(boolean enabled, Composer composer) {
        Color color = new Color(enabled ? backgroundColor : disabledBackgroundColor);
        return () -> color;
    }
}
