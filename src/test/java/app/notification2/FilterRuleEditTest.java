package app.notification2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.init.HostRule;
import app.notification.RuleManager;
import app.rule2.Rule;

import com.mirotra.base.util.ComponentFinder;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rule editor saves a new rule, named in its text box, into RuleManager and answers RESULT_OK. */
@RunWith(RobolectricTestRunner.class)
public class FilterRuleEditTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void editorSavesTheNewRule() throws Exception {
        Rule rule = RuleManager.INSTANCE.createRule();
        // The intent launchEditor sends.
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), FilterRuleEditActivity.class)
                .putExtra("0xbb62e9", ComponentFinder.encode(rule)).putExtra("0xbd62e9", false);
        Activity editor = Screens.launch(FilterRuleEditActivity.class, intent);
        View root = editor.getWindow().getDecorView();
        // The rule's name, the editor's first text box.
        find(root, EditText.class, null).setText("Mute game offers");
        // A changed rule turns the third button into "save".
        Screens.idle();
        Screens.find(root, "Save").performClick();
        Screens.idle();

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
}
