package app.notice;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.holder.App;

/**
 * A notice sent by the server to the purchase page: shown as a dialog (type 0) or a toast (type 1)
 * of its title and message, with an optional positive button.
 */
public final class RemoteNotice {
    public int type;
    public String title;
    public String message;
    public Button positiveBtn;

    /** The dialog's positive button: its text and the link it opens. */
    public static final class Button {
        public String btn;
        public String btnUrl;

        /** Opens btnUrl when the dialog's button is pressed (DialogKindClickListener kind 0). */
        public final transient Runnable action = () -> {
            if (!TextUtils.isEmpty(btnUrl)) {
                App.instance.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(btnUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        };
    }
}
