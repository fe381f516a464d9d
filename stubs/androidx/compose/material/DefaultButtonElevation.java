/*
 * Stand-in for Compose's androidx.compose.material.DefaultButtonElevation. Compose cannot be called from Java source (its value-class
 * members have mangled JVM names) and Compose Material is not served, so the decompiled code
 * compiles against this plain class: only the members it calls, under the R8 names it uses
 * (each comment names the real member). Nothing renders.
 */
package androidx.compose.material;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Dp;

public final class DefaultButtonElevation implements ButtonElevation {
    private final float defaultElevation;
    private final float pressedElevation;
    private final float disabledElevation;
    private final float hoveredElevation;
    private final float focusedElevation;

    /** Real: DefaultButtonElevation(default, pressed, disabled, hovered, focused), in dp. */
    public DefaultButtonElevation(float defaultElevation, float pressedElevation, float disabledElevation,
                                  float hoveredElevation, float focusedElevation) {
        this.defaultElevation = defaultElevation;
        this.pressedElevation = pressedElevation;
        this.disabledElevation = disabledElevation;
        this.hoveredElevation = hoveredElevation;
        this.focusedElevation = focusedElevation;
    }

    /** No interaction reaches a stand-in, so the elevation is the resting one (or the disabled one). */
    @Override
    public State a(boolean enabled, MutableInteractionSource interactionSource, Composer composer, int changed) {
        Dp elevation = new Dp(enabled ? defaultElevation : disabledElevation);
        return () -> elevation;
    }
}
