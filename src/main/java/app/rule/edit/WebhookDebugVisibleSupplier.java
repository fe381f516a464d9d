package app.rule.edit;

import ug.Function0;

import vg.Lambda;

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
