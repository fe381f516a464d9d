package app.widget;

import android.content.res.ColorStateList;
import android.widget.RemoteViews;

import com.mirotra.np.R;

/**
 * Tints RemoteViews backgrounds by naming setBackgroundTintList, which RemoteViews calls on the
 * button group or card view when the views are applied.
 */
public final class RemoteViewTint {
    public static void tintButtonGroup(RemoteViews views, ColorStateList tint) {
        views.setColorStateList(R.id.btn_group_top, "setBackgroundTintList", tint);
    }

    public static void tintCard(RemoteViews views, ColorStateList tint) {
        views.setColorStateList(R.id.card, "setBackgroundTintList", tint);
    }
}
