/*
 * A visibility predicate that always returns true, so the test title row is always emitted after
 * the other sections.
 */
package app.rule.edit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class TestTitleSupplier extends Lambda implements Function0 {
    public static final TestTitleSupplier INSTANCE = new TestTitleSupplier();

    @Override
    public final Object invoke() {
        return true;
    }

    public TestTitleSupplier() {
        super(0);
    }
}
