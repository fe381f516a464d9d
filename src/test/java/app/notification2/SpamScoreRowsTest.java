package app.notification2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.init.HostRule;
import app.notification.NotifySettings;
import app.notification4.NotificationService;
import app.state.AppUtils;

import com.mirotra.base.util.ExceptionUtil;
import com.mirotra.np.R;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * With the spam filter on, the timeline's rows are scored: two rows with the same app and text share one queued score
 * task, and a row whose
 * text differs is scored on its own. Each row shows its score line and nothing fails.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpamScoreRowsTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void rowsWithTheSameTextEachShowTheirScore() throws Exception {
        List<Throwable> reported = new CopyOnWriteArrayList<>();
        ExceptionUtil.listeners.add(reported::add);
        // The user has switched the AI filter on (as SpamScoreTest); the launch finds the phone fit for the model.
        NotifySettings.prefs().putBoolean(AppUtils.decrypt(-11860993797048L), true);
        Screens.install("com.example.shop", "Shop");
        Screens.launchMain();
        NotificationService service = Screens.listener();
        Screens.post(service, "com.example.shop", 1, "Shop", "Weekly offers inside");
        Screens.post(service, "com.example.shop", 2, "Shop", "Weekly offers inside");
        Screens.post(service, "com.example.shop", 3, "Shop", "Your parcel has shipped");

        MainActivity main = (MainActivity) Screens.launchMain();
        View root = Screens.layout(main);
        String tree = Screens.tree(root);
        String format = main.getString(R.string.hint_nh_ai_default);
        String scoreLine = "\"" + format.substring(0, format.indexOf('%'));
        assertEquals(tree, 3, tree.split(scoreLine, -1).length - 1);
        assertTrue(reported.toString(), reported.stream().noneMatch(NullPointerException.class::isInstance));
    }
}
