/*
 * Stand-in for Compose's androidx.compose.ui.text.style.ColorStyle. Compose cannot be called from Java source (its value-class
 * members have mangled JVM names) and Compose Material is not served, so the decompiled code
 * compiles against this plain class: only the members it calls, under the R8 names it uses
 * (each comment names the real member). Nothing renders.
 */
package androidx.compose.ui.text.style;

import androidx.compose.ui.graphics.Color;

public final class ColorStyle implements TextForegroundStyle {
    private final long value;

    /** Real: ColorStyle(value: Color). */
    public ColorStyle(long value) {
        this.value = value;
    }

    @Override
    public long getColor() {
        return value;
    }

    @Override
    public Object d() {
        return null;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorStyle && ((ColorStyle) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "ColorStyle(value=" + Color.h(value) + ")";
    }
}
