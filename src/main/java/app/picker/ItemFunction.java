package app.picker;

import java.util.function.Function;

import ui.chips.ChipItem;

/**
 * Kind 19 takes the model a chip stands for (TextConditionPage compares the entered text with the
 * strings of the chips already present).
 */
public final class ItemFunction implements Function {
    public final int kind;

    public ItemFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            default:
                return ((ChipItem) obj).model;
        }
    }
}
