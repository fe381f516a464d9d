package com.mirotra.base.util;

import java.util.function.Function;

import app.prefs.items.SelectPrefItem;

/**
 * Functions over preference rows, picked by kind. Kind 1 gives the tag of a select item, the value
 * a select preference stores when the item is picked.
 */
public final class ItemFunction implements Function<Object, Object> {
    public final int kind;

    public ItemFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 1:
            default:
                return ((SelectPrefItem.SelectItem) obj).tag;
        }
    }
}
