package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * Holds the waiting dialog of the payment pages: ShowDialogTask builds and shows it (queueing
 * message 1 for 30 seconds later), DismissDialogTask hides it. Message 1 is the time-out: when it
 * fires the dialog is hidden as DismissDialogTask would.
 */
public final class DialogHolder {

    public final Context context;

    public DialogImpl dialog;

    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                new DismissDialogTask(DialogHolder.this).run();
            }
        }
    };

    public DialogHolder(Context context) {
        this.context = context;
    }

    /** The waiting dialog: a spinner in the middle of a plain window. */
    public final class DialogImpl extends Dialog {

        public DialogImpl(Context context) {
            super(context);
            LinearLayout content = new LinearLayout(context);
            content.setGravity(Gravity.CENTER);
            content.addView(new ProgressBar(context));
            setContentView(content);
        }
    }
}
