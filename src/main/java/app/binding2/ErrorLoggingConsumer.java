/*
 * RxJava consumer whose kind, fixed at construction, decides how each received value is handled.
 * Kinds 0, 1 and 3 to 13 report the value as a Throwable through ExceptionUtil. Kind 2 treats the
 * value as a Context and tells WidgetUpdater the list changed. Any other kind, negative or above
 * 13, stores a PurchaseConfig in BillingPrefs. The value is cast without checks, so a value of the
 * wrong type for its kind throws ClassCastException.
 */
package app.binding2;

import android.content.Context;

import app.init.WidgetUpdater;

import com.mirotra.base.util.ExceptionUtil;

import app.billing.BillingManager;
import app.license.PurchaseConfig;
import app.billing.BillingPrefs;
import app.strings.EncodedStrings;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorLoggingConsumer implements Consumer {
    public final int kind;

    public ErrorLoggingConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch(this.kind){
            case 0:{
                Throwable throwable = (Throwable)value;
                ExceptionUtil.report(throwable);
                break;
            }
            case 1:{
                Throwable throwable = (Throwable)value;
                ExceptionUtil.report(throwable);
                break;
            }
            case 2:{
                // Kind 2 is the only kind below 14 that reports no error; its value must be a
                // Context.
                Context context = (Context)value;
                WidgetUpdater.notifyListChanged(context);
                break;
            }
            case 3:{
                Throwable throwable = (Throwable)value;
                ExceptionUtil.report(throwable);
                break;
            }
            case 4:{
                Throwable throwable = (Throwable)value;
                ExceptionUtil.report(throwable);
                break;
            }
            case 5:{
                Throwable throwable = (Throwable)value;
                ExceptionUtil.report(throwable);
                break;
            }
            case 6:{
                Throwable throwable = (Throwable)value;
                ExceptionUtil.report(throwable);
                break;
            }
            case 7:{
                Throwable throwable = (Throwable)value;
                ExceptionUtil.report(throwable);
                break;
            }
            case 8:{
                Throwable throwable = (Throwable)value;
                ExceptionUtil.report(throwable);
                break;
            }
            case 9:{
                Throwable throwable = (Throwable)value;
                ExceptionUtil.report(throwable);
                break;
            }
            case 10:{
                Throwable throwable = (Throwable)value;
                ExceptionUtil.report(throwable);
                break;
            }
            case 11:{
                Throwable throwable = (Throwable)value;
                ExceptionUtil.report(throwable);
                break;
            }
            case 12:{
                Throwable throwable = (Throwable)value;
                ExceptionUtil.report(throwable);
                break;
            }
            case 13:{
                Throwable throwable = (Throwable)value;
                ExceptionUtil.report(throwable);
                break;
            }
            default:{
                // Writes the config's trial duration, init timestamp, in-app review flag and
                // notify-dialog interval to the billing preferences, and sets one more boolean to
                // false. All keys come from EncodedStrings.decode.
                PurchaseConfig config = (PurchaseConfig)value;
                BillingManager manager = BillingManager.INSTANCE;
                BillingPrefs prefs = BillingPrefs.INSTANCE;
                prefs.setTrialDuration(config.trialDuration);
                prefs.prefs.putLong(EncodedStrings.decode(-1934869459364L), config.initTimestamp);
                prefs.prefs.putBoolean(EncodedStrings.decode(-2738028343716L), config.allowInAppReview);
                prefs.prefs.putInt(EncodedStrings.decode(-2798157885860L), config.purchaseNotifyDialogInterval);
                prefs.prefs.putBoolean(EncodedStrings.decode(-1784545604004L), false);
            }
        }
    }
}
