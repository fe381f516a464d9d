package app.notification.actions;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.service.notification.StatusBarNotification;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import app.init.HostRule;
import app.notification2.PriorityNotifyActivity;
import app.notification2.Screens;
import app.notification4.NotificationService;
import app.notification4.PriorityNotifyService;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * At night the priority page's date and its 'Dismiss' and 'Open' labels read on what is drawn behind them, and so do the
 * title and text on the card of an app whose icon is a light colour.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "+night")
public class PriorityNightTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void thePriorityPageReadsAtNight() throws Exception {
        PriorityNotifyTest.saveServerRule();
        // The post comes from an app whose icon is amber.
        PackageInfo alarm = Screens.install("com.example.alarm", "Alarm");
        alarm.applicationInfo.icon = 1;
        Bitmap amber = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        amber.eraseColor(0xffffc107);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addDrawableResolution("com.example.alarm", 1,
                new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), amber));
        NotificationService service = Screens.listener();
        StatusBarNotification posted = Screens.shown(service, "com.example.alarm", 21, "Server down", "api-1 does not answer");
        service.onNotificationPosted(posted, null);
        Completable.complete().observeOn(Schedulers.single()).blockingAwait();

        PriorityNotifyService priority = Robolectric.buildService(PriorityNotifyService.class, PriorityNotifyTest.lastStart()).create()
                .startCommand(0, 1).get();
        Notification shown = shadowOf(priority).getLastForegroundNotification();
        PriorityNotifyActivity page = Screens.launch(PriorityNotifyActivity.class,
                shadowOf(shown.fullScreenIntent).getSavedIntent());
        View root = page.getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));

        // The date, title and text are read beside their first letters, each button's label inside the button's padding.
        TextView date = Screens.find(root, DateUtils.formatDateTime(page, System.currentTimeMillis(), 18));
        assertReads(date, screen, -6);
        assertReads(Screens.find(root, "Server down"), screen, -6);
        assertReads(Screens.find(root, "api-1 does not answer"), screen, -6);
        assertReads(Screens.find(root, "Dismiss"), screen, 6);
        assertReads(Screens.find(root, "Open"), screen, 6);
    }

    /** The label as drawn has a contrast of at least 3 with the pixel dx from its left edge, at its middle. */
    private static void assertReads(TextView label, Bitmap screen, int dx) {
        int[] at = new int[2];
        label.getLocationInWindow(at);
        int behind = screen.getPixel(at[0] + dx, at[1] + label.getHeight() / 2);
        int text = label.getCurrentTextColor();
        double contrast = ColorUtils.calculateContrast(
                ColorUtils.setAlphaComponent(text, Math.round(Color.alpha(text) * label.getAlpha())), behind);
        assertTrue(label.getText() + " " + contrast, contrast >= 3);
    }
}
