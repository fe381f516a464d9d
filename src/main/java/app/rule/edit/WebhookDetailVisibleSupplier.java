/*
 * A visibility predicate that always returns true, so the webhook detail row always heads the
 * webhook effect rows.
 */
package app.rule.edit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class WebhookDetailVisibleSupplier extends Lambda implements Function0 {
    public static final WebhookDetailVisibleSupplier INSTANCE = new WebhookDetailVisibleSupplier();

    @Override
    public final Object invoke() {
        return true;
    }

    public WebhookDetailVisibleSupplier() {
        super(0);
    }
}
