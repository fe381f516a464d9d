/*
 * Static wrappers that each make one platform call on a Notification, View or EditorInfo;
 * shouldAlert reaches the remote-input one only on API 30 and up.
 */
package app.util;

import android.app.Notification;
import android.util.Pair;
import android.view.View;
import android.view.inputmethod.EditorInfo;

public final class CompatHelper {

    public static Pair getRemoteInputActionPair(final Notification notification) {
        return notification.findRemoteInputActionPair(true);
    }

    public static void setContentCaptureImportance(final int mode, final View view) {
        view.setImportantForContentCapture(mode);
    }

    public static void setInitialSurroundingSubText(final EditorInfo editorInfo, final CharSequence subText) {
        // Start 0 places subText at the beginning of the editor's text.
        editorInfo.setInitialSurroundingSubText(subText, 0);
    }

}
