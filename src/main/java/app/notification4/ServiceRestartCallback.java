package app.notification4;

import app.shade.NotificationShade;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * A Kotlin Function1 run on the timer tick from RestoreResultCallback; it ignores the tick value
 * and expands the notification shade through NotificationShade with the service's application
 * context.
 */
public final class ServiceRestartCallback extends Lambda implements Function1 {
    public final NotificationActionService service;

    @Override
    public final Object invoke(Object tick) {
        NotificationActionService service = this.service;
        NotificationShade.expand(service.getApplicationContext());
        return Unit.INSTANCE;
    }

    public ServiceRestartCallback(NotificationActionService service) {
        super(1);
        this.service = service;
    }
}
