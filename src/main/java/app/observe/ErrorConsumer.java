/*
 * Collects the error handlers and small side effects of reactive streams in one Consumer whose
 * kind picks the branch at call time. Most kinds, and any number not listed, treat the value as a
 * Throwable and report it through ExceptionUtil. Kind 5 restores purchases for the application,
 * kind 7 refreshes widgets for a Context, and kind 27 stores a time response's time as the last
 * billing check time.
 */
package app.observe;

import android.content.Context;

import androidx.appcompat.widget.t_2;

import app.billing.BillingManager;
import app.billing.BillingStore;
import app.billing.BillingPrefs;
import app.license.response.TimeResponse;
import app.holder.App;
import app.init.WidgetUpdater;
import app.lifecycle.LifecycleStep;
import app.main.MainApplication;
import app.notification.RuleManager;

import com.mirotra.base.util.ExceptionUtil;

import java.util.HashSet;
import java.util.Objects;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    public final int kind;

    public ErrorConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch(this.kind) {
            case 0: 
            case 2: 
            case 3: 
            case 4: 
            case 6: 
            case 8: 
            case 9: 
            case 10: 
            case 12: 
            case 13: 
            case 14: 
            case 15: 
            case 16: 
            case 17: 
            case 18: 
            case 19: 
            case 20: 
            case 21: 
            case 23: 
            case 24: 
            case 25: 
            case 26: 
            default: {
                // The value must be a Throwable here or the cast fails, and kinds outside 0 to 27
                // land here too.
                ExceptionUtil.report(((Throwable)value));
                return;
            }
            case 1: {
                LifecycleStep step = (LifecycleStep)value;
                Objects.toString(step.getDeclaringClass());
                step.name();
                HashSet listeners = ExceptionUtil.listeners;
                return;
            }
            case 5: {
                Long time = (Long)value;
                BillingStore store = t_2.a();
                int processFlag = MainApplication.STATE;
                // The Long value is not read; any emission restarts the restore, and App.instance
                // must be a MainApplication.
                store.restorePurchases(((MainApplication)App.instance));
                return;
            }
            case 7: {
                Context context = (Context)value;
                // Updates the widgets together with the extra components found for the same
                // context.
                WidgetUpdater.updateWidgets(context, WidgetUpdater.getExtraComponents(context));
                return;
            }
            case 11: {
                Integer count = (Integer)value;
                RuleManager manager = RuleManager.INSTANCE;
                return;
            }
            case 22: {
                Integer count = (Integer)value;
                return;
            }
            case 27: {
                TimeResponse event = (TimeResponse)value;
                BillingManager manager = BillingManager.INSTANCE;
                // The event's time becomes the last check time, overwriting any earlier one.
                BillingPrefs.INSTANCE.setLastCheckTime(event.time);
                return;
            }
        }
    }
}
