package app.ui;

import android.app.Activity;
import android.view.View;

/**
 * Status bar helpers for the scrolling lists.
 */
public final class SystemBars {

    /**
     * Dims the status bar icons (SYSTEM_UI_FLAG_LOW_PROFILE) while a list is scrolled past its
     * top; DimStatusBarBinding clears the flag again when the list returns to the top.
     */
    public static void dimStatusBar(Activity activity) {
        View view = activity.getWindow().getDecorView();
        view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LOW_PROFILE);
    }
}
