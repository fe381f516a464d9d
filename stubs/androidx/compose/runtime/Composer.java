/*
 * Stand-in for Compose's androidx.compose.runtime.Composer. Compose cannot be called from Java source (its value-class
 * members have mangled JVM names) and Compose Material is not served, so the decompiled code
 * compiles against this plain class: only the members it calls, under the R8 names it uses
 * (each comment names the real member). Nothing renders.
 */
package androidx.compose.runtime;

public interface Composer {

    /** Real: startRestartGroup(key). */
    ComposerImpl l(int key);

    /** Real: Composer.Companion. */
    final class a_2 {
        /** Real: Composer.Companion.Empty, the value of a slot nothing was remembered in. */
        public static final Object a = new Object();

        private a_2() {
        }
    }
}
