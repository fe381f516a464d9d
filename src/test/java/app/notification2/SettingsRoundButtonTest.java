package app.notification2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

import app.init.HostRule;
import app.ui.binding2.MainLayoutBinding;

import java.time.Duration;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The round button on the Settings tab, by touch: once the tab has opened it shows the Settings icon (feedback's
 * mail) drawn in full, frame after frame; and the list scrolled to its end brings its last row out from under it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsRoundButtonTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void theButtonShowsItsIconAndTheRowsUnderItCanBeReached() throws Exception {
        HostRule.installedNow();
        MainActivity main = (MainActivity) Screens.launchMain();
        View window = main.getWindow().getDecorView();
        ImageButton button = main.bindingRegistry.findBindingOfType(MainLayoutBinding.class).backButton;
        BottomBarTouchTest.touch(main, (View) Screens.find(window, "Analytics").getParent());
        View settings = (View) Screens.find(window, "Settings").getParent();
        int[] at = new int[2];
        settings.getLocationOnScreen(at);
        gesture(window, at[0] + settings.getWidth() / 2f, at[1] + settings.getHeight() / 2f, 0);
        // A phone's frames: the icon crossfades from Analytics' to Settings' one, then shows that alone.
        int settled = -1;
        for (int i = 0; i < 90; i++) {
            frame(window);
            Drawable icon = button.getDrawable();
            if (settled < 0 && !(icon instanceof LayerDrawable)) settled = i;
            if (settled >= 0) assertTrue(i + ": " + icon + " " + icon.getAlpha(), !(icon instanceof LayerDrawable) && icon.getAlpha() == 255);
        }
        assertTrue(settled >= 0);

        // The list dragged to its end: a touch on its last row where the button lies reaches the row (licences).
        for (int i = 0; i < 2; i++) gesture(window, window.getWidth() / 2f, 2000, -1500);
        Screens.idle();
        View row = (View) Screens.find(window, "Open source licences").getParent();
        int[] rowAt = new int[2];
        int[] buttonAt = new int[2];
        row.getLocationOnScreen(rowAt);
        button.getLocationOnScreen(buttonAt);
        gesture(window, buttonAt[0] + button.getWidth() / 2f, rowAt[1] + row.getHeight() / 2f, 0);
        Screens.idle();
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());
    }

    /** A finger down at x, y, moved by dy in 16 ms steps (a frame drawn each), and up. */
    private static void gesture(View window, float x, float y, float dy) throws InterruptedException {
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10 && dy != 0; i++) {
            frame(window);
            window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /** One frame as a phone draws it, 16 ms of the main thread's clock. */
    private static void frame(View window) throws InterruptedException {
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        Thread.sleep(5);
    }
}
