/*
 * Creates the holder's non-cancelable dialog on first run. If it is hidden, it shows it and posts
 * message 1 on the holder's handler with a 30000 ms delay. Reruns while it is showing schedule
 * nothing, and show failures go to a_2.i.
 */
package dialog;

import xb.a_2;

/**
 * Show the dialog.
 */
public final class ShowDialogTask implements Runnable {

    public final DialogHolder owner;

    public ShowDialogTask(DialogHolder owner) {
        this.owner = owner;
    }

    @Override public void run() {
        if (owner.dialog == null) {
            owner.dialog = owner.new DialogImpl(owner.context);
            owner.dialog.setCancelable(false);
        }
        try {
            if (!owner.dialog.isShowing()) {
                owner.dialog.show();
                owner.handler.sendEmptyMessageDelayed(1, 30000);
            }
        } catch (Exception e) {
            a_2.i(e);
        }
    }
}
