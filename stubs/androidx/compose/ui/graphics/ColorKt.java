/*
 * Stand-in for Compose's androidx.compose.ui.graphics.ColorKt. Compose cannot be called from Java source (its value-class
 * members have mangled JVM names) and Compose Material is not served, so the decompiled code
 * compiles against this plain class: only the members it calls, under the R8 names it uses
 * (each comment names the real member). Nothing renders.
 */
package androidx.compose.ui.graphics;

public final class ColorKt {

    private ColorKt() {
    }

    /** Real: compositeOver-OWjLjI(foreground, background): foreground laid over background. */
    public static long w(long foreground, long background) {
        float fa = channel(foreground, 24);
        float ba = channel(background, 24);
        float a = fa + ba * (1F - fa);
        float[] out = new float[3];
        for (int i = 0; i < 3; i++) {
            int shift = 16 - 8 * i;
            out[i] = a == 0F ? 0F
                    : (channel(foreground, shift) * fa + channel(background, shift) * ba * (1F - fa)) / a;
        }
        long argb = (long) Math.round(a * 255F) << 24 | (long) Math.round(out[0] * 255F) << 16
                | (long) Math.round(out[1] * 255F) << 8 | Math.round(out[2] * 255F);
        return argb << 32;
    }

    /** Real: luminance-8_81llA(color): relative luminance of an sRGB colour, 0 to 1. */
    public static float T(long color) {
        double r = linear(channel(color, 16));
        double g = linear(channel(color, 8));
        double b = linear(channel(color, 0));
        return (float) Math.max(0D, Math.min(1D, 0.2126D * r + 0.7152D * g + 0.0722D * b));
    }

    private static float channel(long color, int shift) {
        return ((color >>> 32 >> shift) & 0xFF) / 255F;
    }

    private static double linear(float c) {
        return c <= 0.04045F ? c / 12.92D : Math.pow((c + 0.055D) / 1.055D, 2.4D);
    }
}
