package app.remote;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The call CrossProcessScreen sends when its scope ends. It runs in the :Service process; reaching
 * the provider is what matters (it starts that process when it is not running), so the body only
 * answers Unit, which the caller drops.
 */
public final class ServiceCall extends Lambda implements Function1 {

    public ServiceCall() {
        super(1);
    }

    @Override
    public final Object invoke(Object context) {
        return Unit.INSTANCE;
    }
}
