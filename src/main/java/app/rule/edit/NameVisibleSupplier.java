package app.rule.edit;

import ug.Function0;

import vg.Lambda;

/**
 * Always true, so the name row is shown in every editor state.
 */
public final class NameVisibleSupplier extends Lambda implements Function0 {
    public static final NameVisibleSupplier INSTANCE = new NameVisibleSupplier();

    @Override
    public final Object invoke() {
        return true;
    }

    public NameVisibleSupplier() {
        super(0);
    }
}
