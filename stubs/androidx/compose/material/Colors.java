/*
 * Stand-in for Compose's androidx.compose.material.Colors. Compose cannot be called from Java source (its value-class
 * members have mangled JVM names) and Compose Material is not served, so the decompiled code
 * compiles against this plain class: only the members it calls, under the R8 names it uses
 * (each comment names the real member). Nothing renders.
 */
package androidx.compose.material;

public final class Colors {
    final long primary;
    final long onPrimary;
    final long surface;
    final long onSurface;
    final boolean isLight;

    /** Real: the Colors constructor, cut to the colours the code reads. */
    public Colors(long primary, long onPrimary, long surface, long onSurface, boolean isLight) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.surface = surface;
        this.onSurface = onSurface;
        this.isLight = isLight;
    }

    /** Real: getOnSurface-0d7_KjU(). */
    public long a() {
        return onSurface;
    }

    /** Real: getPrimary-0d7_KjU(). */
    public long b() {
        return primary;
    }

    /** Real: getSurface-0d7_KjU(). */
    public long c() {
        return surface;
    }

    /** Real: isLight(). */
    public boolean d() {
        return isLight;
    }
}
