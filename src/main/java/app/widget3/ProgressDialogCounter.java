/*
 * Reference-counts requests to show one shared ProgressDialog, so overlapping operations share a
 * single dialog. show2 raises the count and creates the dialog, or shows it again if hidden.
 * dismiss2 lowers the count and hides the dialog only when the count reaches zero or below. Fields
 * are held as Object and cast on use.
 */
package app.widget3;

import android.app.ProgressDialog;
import android.content.Context;

import com.mirotra.base.util.ExceptionUtil;
import com.mirotra.np.R;

import app.holder.BaseActivity;


import kotlin.coroutines.CoroutineContext;


public final class ProgressDialogCounter {
    public final Object context;
    public int count;
    public Object title;
    public Object dialog;

    public ProgressDialogCounter(int count, CoroutineContext dialog, Object title, Object context) {
        this.context = context;
        this.count = count;
        this.title = title;
        this.dialog = dialog;
    }

    /**
     * Starts at count 0 with no dialog; the title comes from the loading string resource.
     */
    public ProgressDialogCounter(BaseActivity baseActivity) {
        int initialCount = 0;
        this.count = initialCount;
        this.context = baseActivity;
        this.title = baseActivity.getString(R.string.progress_loading);
    }

    public final void dismiss2() {
        // Example: after two show2 calls the count is 2; one dismiss2 leaves 1 and the dialog
        // stays; a second dismiss2 brings the count to 0 and dismisses the dialog.
        --this.count;
        int current = this.count;
        // An extra call at 0 gives -1, which is reset to 0; the dialog is still dismissed, because
        // the check uses the value read before the reset.
        if (current < 0) {
            this.count = 0;
        }
        if (current <= 0 && (ProgressDialog)this.dialog != null && ((ProgressDialog)this.dialog).isShowing()) {
            try {
                ((ProgressDialog)this.dialog).dismiss();
                return;
            }
            catch (IllegalArgumentException illegalArgumentException) {
                // An IllegalArgumentException from dismiss is reported and swallowed; the count
                // keeps its updated value.
                ExceptionUtil.report((Throwable)illegalArgumentException);
            }
        }
    }

    public final void show2() {
        ++this.count;
        int current = this.count;
        if (current < 0) {
            this.count = 0;
        }
        if ((ProgressDialog)this.dialog == null) {
            // The first show2 creates the dialog indeterminate, not cancelable and without a
            // message, using the stored context and title.
            this.dialog = ProgressDialog.show((Context)this.context, (String)this.title, null, true, false);
            return;
        }
        // Later calls reuse the same dialog and show it only if it is hidden.
        if (!((ProgressDialog)this.dialog).isShowing()) {
            ((ProgressDialog)this.dialog).show();
        }
    }
}
