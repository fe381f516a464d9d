/*
 * Error consumer for billing streams with two behaviours chosen by mode. Mode 0 reports the
 * throwable and, when showError is set, posts a restore-failure title and message on the manager's
 * messagesSubject. Any other mode reports the error, refreshes BillingPrefs, zeroes start time and
 * duration and warns once a stored counter reaches 3 while a grant is still held, then counts
 * dialog-enabled failures. The store must be a BillingManager whose init has set its context.
 */
package app.billing;

import app.billing.model.BillingMessage;
import app.billing.BillingManager;

import com.mirotra.base.util.ExceptionUtil;
import com.mirotra.np.R;
import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorHandler implements Consumer {
    public final int mode;
    public final BillingStore store;
    public final boolean showError;

    public ErrorHandler(BillingStore billingStore, boolean z, int i) {
        this.mode = i;
        this.store = billingStore;
        this.showError = z;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                BillingManager billingManager = (BillingManager) this.store;
                boolean z = this.showError;
                Throwable th = (Throwable) obj;
                billingManager.getClass();
                if (z) {
                    BillingMessage message = new BillingMessage();
                    message.title = billingManager.context.getString(R.string.dialog_title_play_restore_failure);
                    message.message = billingManager.context.getString(R.string.dialog_message_play_restore_failure);
                    billingManager.messagesSubject.onNext(message);
                }
                ExceptionUtil.report(th);
                return;
            default:
                BillingManager provider = (BillingManager) this.store;
                boolean showDialog = this.showError;
                Throwable error = (Throwable) obj;
                BillingManager instance = BillingManager.INSTANCE;
                provider.getClass();
                ExceptionUtil.report(error);
                BillingPrefs baseBinding2 = BillingPrefs.INSTANCE;
                baseBinding2.refresh();
                // After the reset the end time is 0, so isValidAt(0) turns false and later
                // failures skip this block until a new grant is stored.
                if (baseBinding2.prefs.getInt(xb.a_2.O(-2617769259428L), 0) >= 3 && provider.isValidAt(0L)) {
                    baseBinding2.setStartTime(0L);
                    baseBinding2.setDuration(0L);
                    BillingMessage message = new BillingMessage();
                    message.title = provider.context.getText(R.string.dialog_title_network_failure_many_times);
                    message.message = provider.context.getText(R.string.dialog_message_network_failure_many_times);
                    provider.messagesSubject.onNext(message);
                }
                // Because && short-circuits, failureCount advances only when showDialog is true;
                // counts 3, 7, 11 satisfy % 4 == 3 and each of those posts the warning.
                if (showDialog && ++provider.failureCount % 4 == 3) {
                    BillingMessage message = new BillingMessage();
                    message.title = provider.context.getText(R.string.dialog_title_network_failure);
                    message.message = provider.context.getText(R.string.dialog_message_network_failure);
                    provider.messagesSubject.onNext(message);
                }
                return;
        }
    }
}
