/*
 * Stand-in for Compose's androidx.compose.ui.graphics.Color. Compose cannot be called from Java source (its value-class
 * members have mangled JVM names) and Compose Material is not served, so the decompiled code
 * compiles against this plain class: only the members it calls, under the R8 names it uses
 * (each comment names the real member). Nothing renders.
 */
package androidx.compose.ui.graphics;

import java.util.Locale;

public final class Color {
    /** Real: Color.Unspecified (its packed value). */
    public static final long g = 16L;

    /** Real: the packed value (getValue-impl); sRGB colours hold their ARGB in the high 32 bits. */
    public final long a;

    /** Real: the boxing constructor. */
    public Color(long value) {
        this.a = value;
    }

    /** Real: copy-wmQWz5c(color, alpha, ...): the colour with the given alpha. */
    public static long a(long color, float alpha) {
        long argb = color >>> 32;
        long alphaBits = Math.round(Math.max(0F, Math.min(1F, alpha)) * 255F);
        return ((argb & 0xFFFFFFL) | alphaBits << 24) << 32;
    }

    /** Real: toString-impl(value). */
    public static String h(long color) {
        if (color == g) {
            return "Color(0.0, 0.0, 0.0, 0.0, Unspecified)";
        }
        long argb = color >>> 32;
        return String.format(Locale.ROOT, "Color(%s, %s, %s, %s, sRGB IEC61966-2.1)",
                ((argb >> 16) & 0xFF) / 255F, ((argb >> 8) & 0xFF) / 255F, (argb & 0xFF) / 255F,
                ((argb >> 24) & 0xFF) / 255F);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Color && ((Color) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return h(a);
    }
}
