/*
 * A visibility predicate that always returns true, so the webhook debug row always appears among
 * the webhook effect rows.
 */
package app.rule.edit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class WebhookDebugVisibleSupplier extends Lambda implements Function0 {
    public static final WebhookDebugVisibleSupplier INSTANCE = new WebhookDebugVisibleSupplier();

    @Override
    public final Object invoke() {
        return true;
    }

    public WebhookDebugVisibleSupplier() {
        super(0);
    }
}
