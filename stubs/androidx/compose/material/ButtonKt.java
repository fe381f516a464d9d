/*
 * Stand-in for Compose's androidx.compose.material.ButtonKt. Compose cannot be called from Java source (its value-class
 * members have mangled JVM names) and Compose Material is not served, so the decompiled code
 * compiles against this plain class: only the members it calls, under the R8 names it uses
 * (each comment names the real member). Nothing renders.
 */
package androidx.compose.material;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import app.state.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ButtonKt {

    private ButtonKt() {
    }

    /**
     * Real: ButtonKt$Button$2, the Button's content: in Compose it sets the content alpha and text style
     * and lays the content out in a Row with the padding; here the content is composed in the Row scope.
     */
    public static final class Button$2 implements Function2<Composer, Integer, Unit> {
        private final State contentColor;
        private final PaddingValues contentPadding;
        private final Function3 content;
        private final int dirty;

        public Button$2(State contentColor, PaddingValues contentPadding, Function3 content, int dirty) {
            this.contentColor = contentColor;
            this.contentPadding = contentPadding;
            this.content = content;
            this.dirty = dirty;
        }

        @Override
        public Unit invoke(Composer composer, Integer changed) {
            ComposerImpl current = (ComposerImpl) composer;
            if ((changed & 11) == 2 && current.o()) {
                current.u();
            } else {
                content.invoke(RowScopeInstance.INSTANCE, composer, ((dirty >> 21) & 0x380) | 6);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Real: ButtonKt$Button$3, the Button's restart lambda; R8 moved Button itself to AppUtils.clickableCard.
     */
    public static final class Button$3 implements Function2<Composer, Integer, Unit> {
        private final Function0 onClick;
        private final Modifier modifier;
        private final boolean enabled;
        private final MutableInteractionSource interactionSource;
        private final ButtonElevation elevation;
        private final Shape shape;
        private final ButtonColors colors;
        private final PaddingValues contentPadding;
        private final Function3 content;
        private final int changed;
        private final int defaults;

        public Button$3(Function0 onClick, Modifier modifier, boolean enabled,
                        MutableInteractionSource interactionSource, ButtonElevation elevation, Shape shape,
                        ButtonColors colors, PaddingValues contentPadding, Function3 content, int changed,
                        int defaults) {
            this.onClick = onClick;
            this.modifier = modifier;
            this.enabled = enabled;
            this.interactionSource = interactionSource;
            this.elevation = elevation;
            this.shape = shape;
            this.colors = colors;
            this.contentPadding = contentPadding;
            this.content = content;
            this.changed = changed;
            this.defaults = defaults;
        }

        /** Real: calls Button again with changed | 1 (updateChangedFlags). */
        @Override
        public Unit invoke(Composer composer, Integer ignored) {
            AppUtils.clickableCard(onClick, modifier, enabled, interactionSource, elevation, shape, colors,
                    contentPadding, content, composer, changed | 1, defaults);
            return Unit.INSTANCE;
        }
    }
}
