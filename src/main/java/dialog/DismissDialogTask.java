/*
 * Dismisses the holder's dialog if it exists and is showing, first removing pending message 1,
 * which ShowDialogTask posts; failures go to a_2.i.
 */
package dialog;

import xb.a_2;

/**
 * Hide the dialog.
 */
public final class DismissDialogTask implements Runnable {

    public final DialogHolder owner;

    public DismissDialogTask(DialogHolder owner) {
        this.owner = owner;
    }

    @Override public void run() {
        if (owner.dialog != null && owner.dialog.isShowing()) {
            try {
                owner.handler.removeMessages(1);
                owner.dialog.dismiss();
            } catch (Exception e) {
                a_2.i(e);
            }
        }
    }
}
