package app.notification2;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import app.init.HostRule;
import app.notification.NotifySettings;
import app.state.AppUtils;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** In the "Dark, muted" theme a timeline row's title and text read on its muted card. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "+night")
public class MutedThemeTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void darkMutedRowReads() throws Exception {
        // The muted flag, as the theme page's "Dark, muted" writes it (the night is the host's).
        NotifySettings.prefs().putBoolean(AppUtils.decrypt(-9593251064760L), true);
        Screens.install("com.example.chat", "Chat");
        Screens.post(Screens.listener(), "com.example.chat", 7, "Lunch at noon", "See you at the usual place");
        View root = Screens.launchMain().getWindow().getDecorView();

        for (String text : new String[] {"Lunch at noon", "See you at the usual place"}) {
            TextView view = Screens.find(root, text);
            View card = view;
            while (card.getBackgroundTintList() == null) card = (View) card.getParent();
            double contrast = ColorUtils.calculateContrast(view.getCurrentTextColor(),
                    card.getBackgroundTintList().getDefaultColor());
            assertTrue(text + " " + contrast, contrast >= 3);
        }
    }
}
