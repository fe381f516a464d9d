package dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * The action to press the back key
 */
public final class BackKeyListener implements DialogInterface.OnKeyListener {

    /**
     * Applies to both down and up events; every other key passes through unconsumed.
     */
    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // consume the back key so the dialog stays open
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
