/*
 * A visibility predicate that always returns true, so the notification range title row is always
 * part of the basic section.
 */
package app.rule.edit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class RangeNotificationTitleSupplier extends Lambda implements Function0 {
    public static final RangeNotificationTitleSupplier INSTANCE = new RangeNotificationTitleSupplier();

    @Override
    public final Object invoke() {
        return true;
    }

    public RangeNotificationTitleSupplier() {
        super(0);
    }
}
