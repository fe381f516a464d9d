/*
 * Stand-in for Compose's androidx.compose.runtime.internal.ComposableLambdaKt. Compose cannot be called from Java source (its value-class
 * members have mangled JVM names) and Compose Material is not served, so the decompiled code
 * compiles against this plain class: only the members it calls, under the R8 names it uses
 * (each comment names the real member). Nothing renders.
 */
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaKt {

    private ComposableLambdaKt() {
    }

    /**
     * Real: composableLambda(composer, key, tracked, block). Nothing recomposes here, so the block is
     * not wrapped in a tracking lambda: it is returned as it is.
     */
    public static Function2 m(Composer composer, int key, Function2 block) {
        return block;
    }
}
