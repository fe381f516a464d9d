package app.picker;

import app.prefs.items.SelectPrefItem;

import java.util.function.Function;

/**
 * Function for Stream.map. Kind 4 (SelectPrefItem.showPopupMenu) gives an item's label; kind 5
 * (AppSignature.computeSignature) gives each part of the signature as text, a missing part as
 * "null".
 */
public final class PickerFunction implements Function<Object, String> {
    public final int kind;

    public PickerFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final String apply(Object obj) {
        switch (this.kind) {
            case 4:
                return ((SelectPrefItem.SelectItem) obj).label;
            default:
                return String.valueOf(obj);
        }
    }
}
