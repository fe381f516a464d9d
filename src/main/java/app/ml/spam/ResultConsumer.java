package app.ml.spam;

import com.mirotra.base.util.ExceptionUtil;
import com.mirotra.base.util.MessageHelper;
import com.mirotra.np.R;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error side of the detail page's dismiss (kind 1: the restore through the listener service failed):
 * the error is reported and a failure toast is shown, as DismissErrorHandler does for the list page.
 */
public final class ResultConsumer implements Consumer {
    public final NotificationDetailPresenter presenter;
    public final int kind;

    public ResultConsumer(NotificationDetailPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 1:
                ExceptionUtil.report((Throwable) obj);
                MessageHelper.showMessage(presenter.host, presenter.host.getString(R.string.toast_failure_connect));
                return;
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
