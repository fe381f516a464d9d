/*
 * A visibility predicate that returns a flag fixed at construction. EffectDetailListSupplier
 * passes in whether the contact's webhook uses the POST method.
 */
package app.rule.edit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class WebhookPostBodyVisibleSupplier extends Lambda implements Function0 {
    public final boolean visible;

    @Override
    public final Object invoke() {
        return Boolean.valueOf(this.visible);
    }

    public WebhookPostBodyVisibleSupplier(boolean z) {
        super(0);
        this.visible = z;
    }
}
