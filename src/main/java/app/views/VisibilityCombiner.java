package app.views;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 1: a parallax card is visible while the list holds more than the card itself (the
 * adapter's item count above 1).
 */
public final class VisibilityCombiner extends Lambda implements Function1 {
    public final int kind;

    public VisibilityCombiner(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        return ((Number) obj).intValue() > 1;
    }
}
