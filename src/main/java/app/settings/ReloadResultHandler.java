package app.settings;

import app.task.AnalyticsTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Takes the answer of ServiceReadyCheck after a rule change: the listener service has dropped its
 * filter state, so RuleFilterFragment is told (RefreshEvent) to reload its rule list.
 */
public final class ReloadResultHandler extends Lambda implements Function1 {
    public static final ReloadResultHandler INSTANCE = new ReloadResultHandler();

    public ReloadResultHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        AnalyticsTracker.getInstance().post(new RuleFilterFragment.RefreshEvent());
        return Unit.INSTANCE;
    }
}
