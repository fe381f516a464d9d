package app.rule.edit;

import ug.Function0;

import vg.Lambda;

/**
 * Always true, so the effect title row is always shown.
 */
public final class EffectTitleSupplier extends Lambda implements Function0 {
    public static final EffectTitleSupplier INSTANCE = new EffectTitleSupplier();

    @Override
    public final Object invoke() {
        return true;
    }

    public EffectTitleSupplier() {
        super(0);
    }
}
