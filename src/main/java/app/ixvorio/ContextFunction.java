/*
 * Kotlin function whose behaviour is picked by kind. Kind 0 publishes a new CaptchaNotify.Options
 * on the AnalyticsTracker event stream and returns true. Any other kind treats the argument as an
 * Integer and returns whether it exceeds 15.
 */
package app.ixvorio;

import android.content.Context;

import captcha.CaptchaNotify;

import kotlin.jvm.functions.Function1;

import app.task.AnalyticsTracker;

public final class ContextFunction implements Function1 {

    public final int kind;

    public ContextFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object val) {
        switch (this.kind) {
            case 0: {
                Context ctx = (Context) val;
                AnalyticsTracker tracker = AnalyticsTracker.getInstance();
                CaptchaNotify.Options opts = new CaptchaNotify.Options();
                tracker.events.onNext(opts);
                break;
            }
            default:
                // The comparison is strict, so 16 yields true and 15 yields false.
                Integer n = (Integer) val;
                return n.intValue() > 15;
        }
        return true;
    }
}
