package com.mirotra.base.util;

import java.util.function.Function;

import app.settings.ScrollBarFragment;

/**
 * Functions over timeline components, picked by kind. Kind 15 tells whether the time scroll bar
 * is open, which limits a history row to one swipe direction.
 */
public final class UtilFunction implements Function<Object, Object> {
    public final int kind;

    public UtilFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 15:
            default:
                return Boolean.valueOf(((ScrollBarFragment) obj).scrollBarOpen);
        }
    }
}
