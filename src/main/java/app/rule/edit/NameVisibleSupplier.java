/*
 * A visibility predicate that always returns true, so RuleEditList always includes the rule name
 * row in the basic section.
 */
package app.rule.edit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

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
