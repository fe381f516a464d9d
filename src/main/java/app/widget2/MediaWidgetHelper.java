/*
 * Two one-call wrappers. One tints the background of the text_group view in a RemoteViews through
 * setBackgroundTintList, and the other sets the picture a big-picture notification style shows
 * from an Icon.
 */
package app.widget2;

import android.app.Notification;
import android.content.res.ColorStateList;
import android.graphics.drawable.Icon;
import android.widget.RemoteViews;

import com.mirotra.np.R;

public final class MediaWidgetHelper {

    public static void tintTextGroup(RemoteViews remoteViews, ColorStateList backgroundTint) {
        remoteViews.setColorStateList(R.id.text_group, "setBackgroundTintList", backgroundTint);
    }

    public static void setBigPicture(Notification.BigPictureStyle bigPictureStyle, Icon icon) {
        bigPictureStyle.bigPicture(icon);
    }
}
