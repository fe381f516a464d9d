/*
 * Installs a SheetDragListener on the layout when enabled and clears the touch listener when
 * disabled, but only on API 30 and above; below that the layout's listener is left as it was.
 */
package app.binding2;

import android.view.View;
import android.view.ViewGroup;

import com.mirotra.base.util.SdkVersion;

import app.sheetdrag.SheetDragListener;

public final class TouchListenerBinder {

    public static void setTouchFeedback(ViewGroup layout, boolean enabled) {
        if (SdkVersion.isBelow(30)) {
            return;
        }
        View.OnTouchListener listener = enabled ? new SheetDragListener() : null;
        layout.setOnTouchListener(listener);
    }
}
