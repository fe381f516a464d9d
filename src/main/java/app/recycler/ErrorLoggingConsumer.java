/*
 * One Consumer class whose behaviour is picked by the kind given to the constructor. Kinds 0 to 6
 * and 9 to 20 treat the value as a Throwable and pass it to ExceptionUtil.report. Kinds 7 and 8
 * cast the value to Integer and return. Any other kind treats the value as a PurchaseConfig and
 * copies its fields into BillingPrefs.
 */
package app.recycler;

import app.billing.BillingManager;
import app.billing.BillingPrefs;
import io.reactivex.rxjava3.functions.Consumer;
import app.license.PurchaseConfig;
import app.notification.RuleStats;
import app.strings.StringDecoder;

import com.mirotra.base.util.ExceptionUtil;

public final class ErrorLoggingConsumer implements Consumer {
    /**
     * Fixed at construction; decides which branch accept takes for every value.
     */
    public final int kind;

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
                ExceptionUtil.report((Throwable) obj);
                return;
            // A value that is not an Integer throws ClassCastException here, although nothing else
            // happens.
            case 7:
                Integer num = (Integer) obj;
                return;
            case 8:
                Integer num2 = (Integer) obj;
                RuleStats ruleStats = RuleStats.INSTANCE;
                return;
            // Reached for kinds below 0 or above 20, for example 21.
            default:
                PurchaseConfig config = (PurchaseConfig) obj;
                BillingManager billingManager = BillingManager.INSTANCE;
                BillingPrefs billingPrefs = BillingPrefs.INSTANCE;
                // The trial duration goes through a setter; the next three values are written
                // straight into the prefs under decoded keys.
                billingPrefs.setTrialDuration(config.trialDuration);
                long initTimestamp = config.initTimestamp;
                billingPrefs.prefs.putLong(StringDecoder.decode(-1934869459364L), initTimestamp);
                boolean allowInAppReview = config.allowInAppReview;
                billingPrefs.prefs.putBoolean(StringDecoder.decode(-2738028343716L), allowInAppReview);
                int purchaseNotifyDialogInterval = config.purchaseNotifyDialogInterval;
                billingPrefs.prefs.putInt(StringDecoder.decode(-2798157885860L), purchaseNotifyDialogInterval);
                // A fourth key is set to false each time a config is applied.
                billingPrefs.prefs.putBoolean(StringDecoder.decode(-1784545604004L), false);
                return;
        }
    }

    public ErrorLoggingConsumer(int kind) {
        this.kind = kind;
    }
}
