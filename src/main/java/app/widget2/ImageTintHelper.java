/*
 * Applies a color state list as the image tint of one view inside a RemoteViews, through that
 * view's setImageTintList method.
 */
package app.widget2;

import android.content.res.ColorStateList;
import android.widget.RemoteViews;

public final class ImageTintHelper {

    public static void tintImage(RemoteViews remoteViews, int layoutId, ColorStateList imageTint) {
        remoteViews.setColorStateList(layoutId, "setImageTintList", imageTint);
    }
}
