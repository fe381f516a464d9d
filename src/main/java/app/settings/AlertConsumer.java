package app.settings;

import android.text.TextUtils;

import androidx.appcompat.app.AlertController;

import app.notice.RemoteNotice;
import app.widget.BlurAlertDialogBuilder;
import com.mirotra.base.util.ToastUtil;

public final class AlertConsumer implements jf.e_2 {
    public final int type;
    public final PurchaseFragment owner;

    public AlertConsumer(PurchaseFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        // Both types dismiss billing first. Only the default type may then show the notice.
        switch (this.type) {
            case 0:
                this.owner.billing.dismiss();
                return;
            default:
                RemoteNotice notice = (RemoteNotice) obj;
                this.owner.billing.dismiss();
                // Shows nothing when both title and message are empty.
                if (!TextUtils.isEmpty(notice.title) || !TextUtils.isEmpty(notice.message)) {
                    int i = notice.type;
                    // Notice type 0 opens a dialog and type 1 a toast of the message. Other types
                    // show nothing.
                    if (i == 0) {
                        androidx.appcompat.app.g.a_2 builder = new BlurAlertDialogBuilder(this.owner.host);
                        CharSequence title = notice.title;
                        AlertController.b_2 params = builder.a;
                        params.d = title;
                        params.f = notice.message;
                        RemoteNotice.Button positiveBtn = notice.positiveBtn;
                        // Without a positive button, the system OK text is used.
                        CharSequence buttonText = positiveBtn == null ? this.owner.host.getText(android.R.string.ok) : positiveBtn.btn;
                        DialogKindClickListener listener = new DialogKindClickListener(0, notice);
                        builder.a.g = buttonText;
                        builder.a.h = listener;
                        builder.i();
                    } else if (i == 1) {
                        ToastUtil.show(this.owner.host, String.valueOf(notice.message));
                    }
                }
                return;
        }
    }
}
