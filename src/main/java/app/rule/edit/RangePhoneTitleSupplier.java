package app.rule.edit;

import ug.Function0;

import vg.Lambda;

/**
 * Always true, so the phone range title row is always shown.
 */
public final class RangePhoneTitleSupplier extends Lambda implements Function0 {
    public static final RangePhoneTitleSupplier INSTANCE = new RangePhoneTitleSupplier();

    @Override
    public final Object invoke() {
        return true;
    }

    public RangePhoneTitleSupplier() {
        super(0);
    }
}
