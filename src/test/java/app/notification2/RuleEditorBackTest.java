package app.notification2;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.ComponentActivity;

import app.init.HostRule;
import app.notification.RuleManager;

import com.mirotra.base.util.ComponentFinder;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Back in the rule editor with nothing changed: the options page's posted task closes the editor. */
@RunWith(RobolectricTestRunner.class)
public class RuleEditorBackTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void backClosesTheUnchangedEditor() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilterRuleEditActivity.class)
                .putExtra("0xbb62e9", ComponentFinder.encode(RuleManager.INSTANCE.createRule())).putExtra("0xbd62e9", false);
        Activity editor = Screens.launch(FilterRuleEditActivity.class, intent);
        Screens.idle();
        ((ComponentActivity) editor).getOnBackPressedDispatcher().onBackPressed();
        Screens.idle();

        assertTrue(editor.isFinishing());
    }
}
