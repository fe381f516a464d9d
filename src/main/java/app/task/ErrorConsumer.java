/*
 * An Rx Consumer whose kind decides how the emitted value is handled. Most kinds treat it as a
 * Throwable and pass it to ExceptionUtil.report, kind 11 takes a Boolean, and the default branch
 * takes a TimeResponse. TaskScheduler.runDelayed uses kind 0 as its error handler.
 */
package app.task;

import app.billing.BillingPrefs;
import app.billing.BillingManager;
import app.license.response.TimeResponse;
import app.settings.BiometricScreen;

import com.mirotra.base.util.ExceptionUtil;
import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    public final int kind;

    public ErrorConsumer(int kind) {
        this.kind = kind;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        // Kinds 0 to 10 and 12 to 25 are identical reporting paths. For them the value must be a
        // Throwable, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                ExceptionUtil.report((Throwable) obj);
                return;
            case 1:
                ExceptionUtil.report((Throwable) obj);
                return;
            case 2:
                ExceptionUtil.report((Throwable) obj);
                return;
            case 3:
                ExceptionUtil.report((Throwable) obj);
                return;
            case 4:
                ExceptionUtil.report((Throwable) obj);
                return;
            case 5:
                ExceptionUtil.report((Throwable) obj);
                return;
            case 6:
                ExceptionUtil.report((Throwable) obj);
                return;
            case 7:
                ExceptionUtil.report((Throwable) obj);
                return;
            case 8:
                ExceptionUtil.report((Throwable) obj);
                return;
            case 9:
                ExceptionUtil.report((Throwable) obj);
                return;
            case 10:
                ExceptionUtil.report((Throwable) obj);
                return;
            case 11:
                // Only a true value stamps BiometricScreen.lastPromptTime with the current time;
                // false leaves the previous time in place.
                if (((Boolean) obj).booleanValue()) {
                    BiometricScreen.lastPromptTime = System.currentTimeMillis();
                    return;
                }
                return;
            case 12:
                ExceptionUtil.report((Throwable) obj);
                return;
            case 13:
                ExceptionUtil.report((Throwable) obj);
                return;
            case 14:
                ExceptionUtil.report((Throwable) obj);
                return;
            case 15:
                ExceptionUtil.report((Throwable) obj);
                return;
            case 16:
                ExceptionUtil.report((Throwable) obj);
                return;
            case 17:
                ExceptionUtil.report((Throwable) obj);
                return;
            case 18:
                ExceptionUtil.report((Throwable) obj);
                return;
            case 19:
                ExceptionUtil.report((Throwable) obj);
                return;
            case 20:
                ExceptionUtil.report((Throwable) obj);
                return;
            case 21:
                ExceptionUtil.report((Throwable) obj);
                return;
            case 22:
                ExceptionUtil.report((Throwable) obj);
                return;
            case 23:
                ExceptionUtil.report((Throwable) obj);
                return;
            case 24:
                ExceptionUtil.report((Throwable) obj);
                return;
            case 25:
                ExceptionUtil.report((Throwable) obj);
                return;
            default:
                // Any kind above 25, or negative, treats the value as a time reply and stores its
                // time as BillingPrefs' last check time. For example, kind 26 with a response
                // carrying 1000 stores 1000.
                TimeResponse timeResponse = (TimeResponse) obj;
                BillingManager licenseInstance = BillingManager.INSTANCE;
                BillingPrefs.INSTANCE.setLastCheckTime(timeResponse.time);
                return;
        }
    }
}
