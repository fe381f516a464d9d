/*
 * Stand-in for Compose's androidx.compose.ui.unit.TextUnit. Compose cannot be called from Java source (its value-class
 * members have mangled JVM names) and Compose Material is not served, so the decompiled code
 * compiles against this plain class: only the members it calls, under the R8 names it uses
 * (each comment names the real member). Nothing renders.
 */
package androidx.compose.ui.unit;

public final class TextUnit {
    /** Real: TextUnit.Unspecified (packed: no unit, NaN value). */
    public static final long c = 0x7FC00000L;

    private TextUnit() {
    }

    /** Real: toString-impl(packed). */
    public static String e(long packed) {
        long type = packed & 0xFF00000000L;
        float value = Float.intBitsToFloat((int) packed);
        if (type == 0x100000000L) {
            return value + ".sp";
        } else if (type == 0x200000000L) {
            return value + ".em";
        }
        return "Unspecified";
    }
}
