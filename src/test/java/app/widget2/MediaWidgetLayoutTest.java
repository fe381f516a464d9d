package app.widget2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RemoteViews;

import com.mirotra.np.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.notification.NotificationStore;

/**
 * The media widget's RemoteViews layout, tinted the way MediaWidgetProvider tints an action button; the provider shows
 * the player while media plays and blanks the widget again once it stops.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaWidgetLayoutTest {
    @Test
    public void tintImageReachesTheActionButtonOfTheAppliedWidget() {
        Context context = RuntimeEnvironment.getApplication();
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.remote_widget_media_album);
        ColorStateList tint = ColorStateList.valueOf(Color.RED);
        ImageTintHelper.tintImage(views, R.id.btn0, tint);

        View widget = views.apply(context, new FrameLayout(context));

        ImageButton button = widget.findViewById(R.id.btn0);
        assertNotNull(button);
        assertEquals(Color.RED, button.getImageTintList().getDefaultColor());
        assertNotNull(widget.findViewById(R.id.btn4_top));
        assertNotNull(widget.findViewById(R.id.text_group));

        // A widget blanked while nothing plays shows the player while media plays, and is blanked again once it stops.
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        int[] ids = {shadowOf(manager).createWidget(MediaWidgetProvider.class, R.layout.remote_widget_media_album_empty)};
        Notification media = new Notification.Builder(context, "media")
                .setSmallIcon(android.R.drawable.sym_def_app_icon)
                .setContentTitle("Song title")
                .setStyle(new Notification.MediaStyle())
                .build();
        StatusBarNotification playing = new StatusBarNotification("com.example.player", "com.example.player", 1, null,
                Process.myUid(), 0, media, Process.myUserHandle(), null, System.currentTimeMillis());
        MediaWidgetProvider provider = new MediaWidgetProvider();

        provider.onUpdate(context, manager, ids);
        NotificationStore.activeNotifications.put(playing.getKey(), playing);
        provider.onUpdate(context, manager, ids);
        assertNotNull(shadowOf(manager).getViewFor(ids[0]).findViewById(R.id.title));
        NotificationStore.activeNotifications.remove(playing.getKey());
        provider.onUpdate(context, manager, ids);

        assertNull(shadowOf(manager).getViewFor(ids[0]).findViewById(R.id.title));
    }
}
