/*
 * Stand-in for Compose's androidx.compose.ui.text.style.TextAlign. Compose cannot be called from Java source (its value-class
 * members have mangled JVM names) and Compose Material is not served, so the decompiled code
 * compiles against this plain class: only the members it calls, under the R8 names it uses
 * (each comment names the real member). Nothing renders.
 * The code only passes it along.
 */
package androidx.compose.ui.text.style;

public final class TextAlign {
}
