/*
 * Stand-in for Compose's androidx.compose.runtime.ComposerImpl. Compose cannot be called from Java source (its value-class
 * members have mangled JVM names) and Compose Material is not served, so the decompiled code
 * compiles against this plain class: only the members it calls, under the R8 names it uses
 * (each comment names the real member). Nothing renders.
 */
package androidx.compose.runtime;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public class ComposerImpl implements Composer {
    private final ArrayDeque<Integer> groups = new ArrayDeque<>();
    private final List<Object> remembered = new ArrayList<>();

    /** Real: startRestartGroup(key). */
    @Override
    public ComposerImpl l(int key) {
        groups.push(key);
        return this;
    }

    /** Real: endRestartGroup(); no scope is kept, as nothing recomposes here. */
    public ScopeUpdateScope S() {
        groups.poll();
        return null;
    }

    /** Real: startReplaceableGroup(key). */
    public void e(int key) {
        groups.push(key);
    }

    /** Real: endReplaceableGroup(). */
    public void A() {
        groups.poll();
    }

    /** Real: end(isNode), which endReplaceableGroup() calls with false. */
    public void P(boolean isNode) {
        groups.poll();
    }

    /** Real: startDefaults(). */
    public void s0() {
        groups.push(-127);
    }

    /** Real: endDefaults(). */
    public void Q() {
        groups.poll();
    }

    /** Real: getSkipping(); every composition here is a first one, so nothing is skipped. */
    public boolean o() {
        return false;
    }

    /** Real: getDefaultsInvalid(). */
    public boolean W() {
        return !o();
    }

    /** Real: skipToGroupEnd(). */
    public void u() {
    }

    /** Real: changed(Object); a first composition sees every value as new. */
    public boolean C(Object value) {
        return true;
    }

    /** Real: changed(boolean). */
    public boolean c(boolean value) {
        return true;
    }

    /** Real: rememberedValue(); a first composition has nothing remembered yet. */
    public Object Z() {
        return Composer.a_2.a;
    }

    /** Real: updateRememberedValue(value). */
    public void H0(Object value) {
        remembered.add(value);
    }

    /** Real: consume(CompositionLocal); nothing is provided here, so each local gives its default. */
    public Object s(CompositionLocal local) {
        return local.defaultValue();
    }
}
