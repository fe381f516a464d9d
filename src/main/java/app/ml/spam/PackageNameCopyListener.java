package app.ml.spam;

import android.view.View;

import com.mirotra.base.util.ClipboardUtil;
import com.mirotra.base.util.MessageHelper;
import com.mirotra.base.util.SdkVersion;
import com.mirotra.np.R;

/**
 * The app row (long click) of the notification detail info card: copies the package name the row shows to the
 * clipboard, confirming with a toast the way app.init.CopyTextListener does.
 */
public final class PackageNameCopyListener implements View.OnLongClickListener {
    public final NotificationDetailPresenter presenter;

    public PackageNameCopyListener(NotificationDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final boolean onLongClick(View view) {
        String text = presenter.detail1Subtitle;
        if (text == null) {
            return false;
        }
        ClipboardUtil.copyText(presenter.host, text);
        // From API 33 the system shows its own clipboard confirmation.
        if (SdkVersion.isBelow(33)) {
            MessageHelper.showMessage(presenter.host, R.string.toast_copied);
        }
        return true;
    }
}
