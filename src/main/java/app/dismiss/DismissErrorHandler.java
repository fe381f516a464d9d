package app.dismiss;

import com.mirotra.base.util.ExceptionUtil;
import com.mirotra.base.util.MessageHelper;
import com.mirotra.np.R;

import app.notification.history.NotificationItem;
import app.settings.AppListPage;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error side of a dismiss that goes through the listener service. Kind 2: the error is reported,
 * the item leaves the page's selection (property 363 is posted) and a failure toast is shown, as
 * ConnectErrorHandler does for a failed snooze.
 */
public final class DismissErrorHandler implements Consumer {
    public final int kind;
    public final Object first;
    public final Object second;

    public DismissErrorHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            default: {
                AppListPage page = (AppListPage) this.first;
                NotificationItem item = (NotificationItem) this.second;
                ExceptionUtil.report((Throwable) obj);
                page.selectedItems.remove(item);
                page.notifyPropertyChanged(363);
                MessageHelper.showMessage(page.host, page.host.getString(R.string.toast_failure_connect));
                return;
            }
        }
    }
}
