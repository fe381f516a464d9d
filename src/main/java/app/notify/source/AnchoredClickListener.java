/*
 * Click handler that carries a context, a message string and an int position, and on click passes
 * them, with the clicked view's on-screen bounds, to LauncherStarter.startLauncherActivity.
 */
package app.notify.source;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import com.mirotra.base.util.LauncherStarter;

public final class AnchoredClickListener implements View.OnClickListener {
    public final Context context;
    public final String message;
    public final int position;

    /**
     * The arguments come in the order position, context, message, which differs from the field
     * order.
     */
    public AnchoredClickListener(int i, Context context, String str) {
        this.context = context;
        this.message = str;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.context;
        String str = this.message;
        int i = this.position;
        Rect rect = null;
        if (view != null) {
            // screen bounds of the clicked view
            int[] iArr = new int[2];
            view.getLocationOnScreen(iArr);
            // Rect takes left, top, right, bottom, so a view at screen point (100, 200) sized 50
            // by 40 gives Rect(100, 200, 150, 240); a null view leaves rect null.
            rect = new Rect(iArr[0], iArr[1], iArr[0] + view.getWidth(), iArr[1] + view.getHeight());
        }
        LauncherStarter.startLauncherActivity(context, str, i, rect);
    }
}
