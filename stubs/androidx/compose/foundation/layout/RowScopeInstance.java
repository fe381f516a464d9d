/*
 * Stand-in for Compose's androidx.compose.foundation.layout.RowScopeInstance. Compose cannot be called from Java source (its value-class
 * members have mangled JVM names) and Compose Material is not served, so the decompiled code
 * compiles against this plain class: only the members it calls, under the R8 names it uses
 * (each comment names the real member). Nothing renders.
 */
package androidx.compose.foundation.layout;

public final class RowScopeInstance implements RowScope {
    /** Real: RowScopeInstance.INSTANCE. */
    public static final RowScopeInstance INSTANCE = new RowScopeInstance();

    private RowScopeInstance() {
    }
}
