package app.notification2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.init.RefusingApiServer;
import app.init.ServerSettings;
import app.notification.RuleManager;
import app.rule2.Rule;

import com.mirotra.base.util.ComponentFinder;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/** Job 22: the rule editor saves a new rule, named in its text box, into RuleManager and answers RESULT_OK. */
@RunWith(RobolectricTestRunner.class)
public class FilterRuleEditTest {
    private static RefusingApiServer server;

    @BeforeClass
    public static void pointTheServersAtThisMachine() throws Exception {
        server = RefusingApiServer.start();
        System.setProperty(ServerSettings.PROPERTY, server.url());
    }

    @AfterClass
    public static void stopTheServer() {
        System.clearProperty(ServerSettings.PROPERTY);
        server.close();
    }

    @Test
    public void editorSavesTheNewRule() throws Exception {
        Rule rule = RuleManager.INSTANCE.createRule();
        // The intent launchEditor sends.
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), FilterRuleEditActivity.class)
                .putExtra("0xbb62e9", ComponentFinder.encode(rule)).putExtra("0xbd62e9", false);
        ShadowChoreographer.setPaused(true);
        Activity editor = Robolectric.buildActivity(FilterRuleEditActivity.class, intent).setup().get();
        idle();
        View root = editor.getWindow().getDecorView();
        layout(root);
        // The rule's name, the editor's first text box.
        find(root, EditText.class, null).setText("Mute game offers");
        // A changed rule turns the third button into "save".
        idle();
        find(root, View.class, app.rules.ui.ActionClickListener.class).performClick();
        idle();

        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        assertTrue(editor.isFinishing());
        // Read back from the store.
        RuleManager.INSTANCE.rules = null;
        assertEquals("Mute game offers", RuleManager.INSTANCE.findRule(rule.id).get().description);
    }

    /** The first view of the type, with a click listener of the given class when one is given. */
    private static <T extends View> T find(View view, Class<T> type, Class<?> listener) {
        if (type.isInstance(view) && (listener == null || listener.isInstance(shadowOf(view).getOnClickListener()))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, listener);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void layout(View root) throws InterruptedException {
        for (int i = 0; i < 2; i++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2160, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 2160);
            idle();
        }
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }
}
