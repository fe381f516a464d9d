package app.notification2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import app.init.HostRule;
import app.main.MainApplication;

import com.mirotra.base.util.ExceptionUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: Robolectric plays the Android host. The manifest's Application is created, the launcher activity is
 * launched, and what it shows is written to target/start (a PNG in NATIVE graphics mode, and the view tree as text);
 * then NotificationService gets a notification from another package, and the timeline shows it. No kind of a
 * kind-switch class is missing on the way (ScrollBarFragment's start tick among them).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    private static final File OUT = new File(System.getProperty("start.out", "target/start"));

    @ClassRule
    public static final HostRule host = new HostRule();

    /**
     * One process start: a second Application in the same JVM would find the process type already set, as
     * MainApplication.attachBaseContext refuses.
     */
    @Test
    public void launcherShowsTheTimelineAndAPostedNotificationAppearsInIt() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        List<Throwable> reported = new CopyOnWriteArrayList<>();
        ExceptionUtil.listeners.add(reported::add);
        // The host records when the app was installed: now.
        HostRule.installedNow();
        Activity main = Screens.launchMain();
        String tree = write(main, "main");
        assertTrue(tree, tree.contains("MainActivity"));
        // No notification yet: the empty text shows once the list has loaded.
        assertTrue(tree, tree.contains(app.getString(com.mirotra.np.R.string.hint_empty_main_list)));

        Screens.install("com.example.chat", "Chat");
        Screens.post(Screens.listener(), "com.example.chat", 7, "Lunch at noon", "See you at the usual place");
        Screens.idle();

        Activity again = Screens.launchMain();
        String timeline = write(again, "timeline");
        assertTrue(timeline, timeline.contains("Lunch at noon"));
        assertTrue(reported.toString(), reported.stream().noneMatch(UnsupportedOperationException.class::isInstance));
        // With a row in the list, the empty text is hidden with the empty view.
        assertFalse(timeline, timeline.contains(app.getString(com.mirotra.np.R.string.hint_empty_main_list)));
    }

    private static String write(Activity activity, String name) throws Exception {
        OUT.mkdirs();
        View root = Screens.layout(activity);
        // The window's own size (robolectric.properties), which the frame after Screens.layout lays out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(new File(OUT, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        String tree = activity.getClass().getName() + '\n' + Screens.tree(root);
        Files.write(new File(OUT, name + ".txt").toPath(), tree.getBytes(StandardCharsets.UTF_8));
        return tree;
    }
}
