package app.notification2;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import app.init.HostRule;
import app.notification.NotifySettings;
import app.notification.RuleManager;
import app.state.AppUtils;

import com.mirotra.base.util.ComponentFinder;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * In the "Dark, muted" theme a timeline row's title and text read on its muted card and the "Ongoing" header on its
 * pill; in "Light, muted" the rule editor's ticked days read on their pills.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "+night")
public class MutedThemeTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void mutedThemesRead() throws Exception {
        // The muted flag, as the theme page's "Dark, muted" writes it (the night is the host's).
        NotifySettings.prefs().putBoolean(AppUtils.decrypt(-9593251064760L), true);
        Screens.install("com.example.chat", "Chat");
        Screens.post(Screens.listener(), "com.example.chat", 7, "Lunch at noon", "See you at the usual place");
        View root = Screens.launchMain().getWindow().getDecorView();

        for (String text : new String[] {"Lunch at noon", "See you at the usual place"}) {
            TextView view = Screens.find(root, text);
            View card = view;
            while (card.getBackgroundTintList() == null) card = (View) card.getParent();
            assertReads(view, card.getBackgroundTintList().getDefaultColor());
        }
        TextView header = Screens.find(root, "Ongoing");
        assertReads(header, ((GradientDrawable) ((View) header.getParent()).getBackground()).getColor().getDefaultColor());

        // "Light, muted": the page keeps the flag and turns the night off.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        try {
            Screens.idle();
        } catch (NullPointerException focus) {
            // Robolectric's recreate ends by focusing a window that has no first frame yet (as in NightModeRelaunchTest).
            if (!"windowFocusChanged".equals(focus.getStackTrace()[1].getMethodName())) throw focus;
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilterRuleEditActivity.class)
                .putExtra("0xbb62e9", ComponentFinder.encode(RuleManager.INSTANCE.createRule())).putExtra("0xbd62e9", false);
        Activity editor = Screens.launch(FilterRuleEditActivity.class, intent);
        View device = Screens.find(editor.getWindow().getDecorView(), "Device");
        while (!device.isClickable()) device = (View) device.getParent();
        device.performClick();
        Screens.layout(editor);
        Screens.first(editor.getWindow().getDecorView(), RecyclerView.class).scrollBy(0, 800);
        root = Screens.layout(editor);
        // A new rule runs every day: Sunday is ticked. Its pill is read where it is drawn, beside the word.
        TextView sunday = Screens.find(root, "Sun");
        Bitmap screen = Bitmap.createBitmap(1080, 2160, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        int[] at = new int[2];
        sunday.getLocationInWindow(at);
        assertReads(sunday, screen.getPixel(at[0] + 8, at[1] + sunday.getHeight() / 2));
    }

    /** The text as drawn (with its view's alpha) has a contrast of at least 3 with the colour behind it. */
    private static void assertReads(TextView view, int behind) {
        int text = view.getCurrentTextColor();
        double contrast = ColorUtils.calculateContrast(
                ColorUtils.setAlphaComponent(text, Math.round(Color.alpha(text) * view.getAlpha())), behind);
        assertTrue(view.getText() + " " + contrast, contrast >= 3);
    }
}
