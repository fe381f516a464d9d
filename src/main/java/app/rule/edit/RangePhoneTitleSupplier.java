/*
 * A visibility predicate that always returns true, so the phone range title row is always part of
 * the basic section.
 */
package app.rule.edit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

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
