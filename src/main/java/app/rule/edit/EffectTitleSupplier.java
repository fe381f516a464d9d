/*
 * A visibility predicate that always returns true, so RuleEditList always shows the effect title
 * row in its basic section.
 */
package app.rule.edit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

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
