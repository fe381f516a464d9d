package app.rule.edit;

import ug.Function0;

import vg.Lambda;

/**
 * Always true, so the test title row is always shown.
 */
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
