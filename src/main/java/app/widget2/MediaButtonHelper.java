/*
 * Two one-call wrappers. One sets the background tint of the btn_group view in a RemoteViews
 * through setBackgroundTintList, and the other sets a big-picture style's content description.
 */
package app.widget2;

import android.app.Notification;
import android.content.res.ColorStateList;
import android.widget.RemoteViews;

import com.mirotra.np.R;

public final class MediaButtonHelper {

    public static void tintButtonGroup(RemoteViews remoteViews, ColorStateList backgroundTint) {
        remoteViews.setColorStateList(R.id.btn_group, "setBackgroundTintList", backgroundTint);
    }

    public static void setStyleDescription(Notification.BigPictureStyle bigPictureStyle, CharSequence charSequence) {
        bigPictureStyle.setContentDescription(charSequence);
    }
}
