/*
 * Serves as the error callback of a connect attempt for one notification item. It reports the
 * throwable, removes that item from the page's selection, raises the selection property change so
 * bound views refresh, and shows a connect-failure message.
 */
package app.settings;

import android.content.Context;

import app.holder.BaseActivity;
import app.notification.history.NotificationItem;

import com.mirotra.base.util.ExceptionUtil;
import com.mirotra.base.util.MessageHelper;
import com.mirotra.np.R;
import io.reactivex.rxjava3.functions.Consumer;

public final class ConnectErrorHandler implements Consumer {
    public final AppListPage page;
    public final NotificationItem item;
    public final Context context;

    public ConnectErrorHandler(AppListPage appListPage, NotificationItem notificationItem, BaseActivity baseActivity) {
        this.page = appListPage;
        this.item = notificationItem;
        this.context = baseActivity;
    }

    @Override
    public final void accept(Object obj) {
        AppListPage appListPage = this.page;
        NotificationItem notificationItem = this.item;
        Context context = this.context;
        // The cast assumes the callback only receives Throwables. Any other object would throw
        // ClassCastException before the selection is touched.
        ExceptionUtil.report((Throwable) obj);
        appListPage.selectedItems.remove(notificationItem);
        // The property change comes after the removal, so observers read the selection without the
        // failed item.
        appListPage.notifyPropertyChanged(363);
        MessageHelper.showMessage(context, context.getString(R.string.toast_failure_connect));
    }
}
