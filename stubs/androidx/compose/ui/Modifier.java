/*
 * Stand-in for Compose's androidx.compose.ui.Modifier. Compose cannot be called from Java source (its value-class
 * members have mangled JVM names) and Compose Material is not served, so the decompiled code
 * compiles against this plain class: only the members it calls, under the R8 names it uses
 * (each comment names the real member). Nothing renders.
 */
package androidx.compose.ui;

public interface Modifier {

    /** Real: Modifier.Companion, the empty modifier. */
    final class a_2 implements Modifier {
        /** Real: the Modifier.Companion instance. */
        public static final a_2 a = new a_2();

        private a_2() {
        }

        @Override
        public String toString() {
            return "Modifier";
        }
    }
}
