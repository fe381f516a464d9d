package app.notification2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.init.HostRule;
import app.notification4.NotificationService;
import app.settings.MainTabsFragment;

import com.github.mikephil.charting.charts.PieChart;
import com.mirotra.np.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The analytics pie's slices form a ring round an empty hole, where its centre text lies on the card's
 * colour; a finger on the ring still picks the slice under it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PieHoleTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void slicesRingAnEmptyHole() throws Exception {
        Screens.install("com.example.chat", "Chat");
        Screens.install("com.example.shop", "Shop");
        NotificationService service = Screens.listener();
        for (int i = 0; i < 5; i++) Screens.post(service, i < 3 ? "com.example.chat" : "com.example.shop", i, "Note " + i, "Text");
        MainActivity main = (MainActivity) Screens.launchMain();
        main.bindingRegistry.findComponentOrNull(MainTabsFragment.class).analyticsTab.clickListener.onClick(main.getWindow().getDecorView());
        PieChart chart = Screens.first(Screens.layout(main), PieChart.class);
        assertEquals("5 in total", chart.centerText);

        // Inside the hole, below the centre text, the card's colour shows.
        Bitmap drawn = Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(drawn));
        float radius = chart.circleBox.width() / 2f;
        int inHole = drawn.getPixel((int) chart.circleBox.centerX(), (int) (chart.circleBox.centerY() + radius * 0.54f * 0.7f));
        assertEquals(Integer.toHexString(inHole), ContextCompat.getColor(main, R.color.backgroundVibrant), inHole);

        // A finger on the ring, just past its top where the first slice begins: that slice is picked.
        int[] at = new int[2];
        chart.getLocationInWindow(at);
        double angle = Math.toRadians(280);
        float x = at[0] + chart.circleBox.centerX() + (float) Math.cos(angle) * radius * 0.77f;
        float y = at[1] + chart.circleBox.centerY() + (float) Math.sin(angle) * radius * 0.77f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, SystemClock.uptimeMillis(), action, x, y, 0);
            main.getWindow().getDecorView().dispatchTouchEvent(event);
            event.recycle();
        }
        assertNotNull(chart.highlighted);
        assertEquals(0f, chart.highlighted[0].x, 0f);
    }
}
