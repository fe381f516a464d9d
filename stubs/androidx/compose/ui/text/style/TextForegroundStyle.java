/*
 * Stand-in for Compose's androidx.compose.ui.text.style.TextForegroundStyle. Compose cannot be called from Java source (its value-class
 * members have mangled JVM names) and Compose Material is not served, so the decompiled code
 * compiles against this plain class: only the members it calls, under the R8 names it uses
 * (each comment names the real member). Nothing renders.
 */
package androidx.compose.ui.text.style;

import androidx.compose.ui.graphics.Color;

public interface TextForegroundStyle {

    /** Real: getColor-0d7_KjU(). */
    long getColor();

    /** Real: getBrush(); a colour style has no brush. */
    Object d();

    /** Real: TextForegroundStyle.Unspecified. */
    final class a_2 implements TextForegroundStyle {
        /** Real: the TextForegroundStyle.Unspecified instance. */
        public static final a_2 a = new a_2();

        private a_2() {
        }

        @Override
        public long getColor() {
            return Color.g;
        }

        @Override
        public Object d() {
            return null;
        }
    }
}
