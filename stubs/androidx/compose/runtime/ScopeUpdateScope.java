/*
 * Stand-in for Compose's androidx.compose.runtime.ScopeUpdateScope. Compose cannot be called from Java source (its value-class
 * members have mangled JVM names) and Compose Material is not served, so the decompiled code
 * compiles against this plain class: only the members it calls, under the R8 names it uses
 * (each comment names the real member). Nothing renders.
 */
package androidx.compose.runtime;

import kotlin.jvm.functions.Function2;

public interface ScopeUpdateScope {

    /** Real: updateScope(block). */
    void a(Function2 block);
}
