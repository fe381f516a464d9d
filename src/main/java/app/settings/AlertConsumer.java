/*
 * Reacts to billing results for PurchaseFragment, and every path first dismisses the owner's
 * billing dialog through dismiss2. Any type other than 0 also treats the emitted value as a
 * RemoteNotice and shows it, but only when its title or message is non-empty. Notice type 0 opens
 * a blurred alert dialog and notice type 1 a short message; other notice types show nothing.
 */
package app.settings;

import android.text.TextUtils;


import app.notice.RemoteNotice;
import app.widget.BlurAlertDialogBuilder;
import com.mirotra.base.util.MessageHelper;
import io.reactivex.rxjava3.functions.Consumer;
import androidx.appcompat.app.AlertDialog;

public final class AlertConsumer implements Consumer {
    public final int type;
    public final PurchaseFragment owner;

    public AlertConsumer(PurchaseFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        // Type 0 ignores the emitted value entirely and only dismisses.
        switch (this.type) {
            case 0:
                this.owner.billing.dismiss2();
                return;
            default:
                RemoteNotice notice = (RemoteNotice) obj;
                this.owner.billing.dismiss2();
                if (!TextUtils.isEmpty(notice.title) || !TextUtils.isEmpty(notice.message)) {
                    int i = notice.type;
                    if (i == 0) {
                        AlertDialog.Builder builder = new BlurAlertDialogBuilder(this.owner.host);
                        CharSequence title = notice.title;
                        builder.setTitle(title);
                        builder.setMessage(notice.message);
                        RemoteNotice.Button positiveBtn = notice.positiveBtn;
                        // Without a supplied positive button, the system OK text is used as the
                        // button label.
                        CharSequence buttonText = positiveBtn == null ? this.owner.host.getText(android.R.string.ok) : positiveBtn.btn;
                        DialogKindClickListener listener = new DialogKindClickListener(0, notice);
                        builder.setPositiveButton(buttonText, listener);
                        builder.show();
                    } else if (i == 1) {
                        // String.valueOf converts the message into the String that MessageHelper
                        // takes.
                        MessageHelper.showMessage(this.owner.host, String.valueOf(notice.message));
                    }
                }
                return;
        }
    }
}
