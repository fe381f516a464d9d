package app.notification2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.ComponentActivity;

import app.holder.BaseActivity;
import app.init.HostRule;
import app.model.webhook.RuleEditPage;
import app.rule2.Rule;
import app.notification.RuleManager;

import com.mirotra.base.util.ComponentFinder;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Back in the rule editor: with nothing changed the options page's posted task closes it; with a change it asks to save. */
@RunWith(RobolectricTestRunner.class)
public class RuleEditorBackTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void backClosesAnUnchangedEditorAndAsksToSaveAChange() throws Exception {
        Activity editor = open(RuleManager.INSTANCE.createRule(), false);
        Screens.idle();
        ((ComponentActivity) editor).getOnBackPressedDispatcher().onBackPressed();
        Screens.idle();
        assertTrue(editor.isFinishing());

        // A rule saved by the editor reopens unchanged; an effect's switch is a change to save.
        editor = open(RuleManager.INSTANCE.createRule(), false);
        RuleEditorDismissTest.tap(editor, "Mute");
        Rule saved = ((BaseActivity) editor).bindingRegistry.findComponentOrNull(RuleEditPage.class).buildRule(false);
        RuleManager.INSTANCE.saveRule(saved, false);
        editor = open(RuleManager.INSTANCE.findRule(saved.id).get(), true);
        ((ComponentActivity) editor).getOnBackPressedDispatcher().onBackPressed();
        Screens.idle();
        assertTrue(editor.isFinishing());

        editor = open(RuleManager.INSTANCE.findRule(saved.id).get(), true);
        RuleEditorDismissTest.tap(editor, "Dismiss");
        ((ComponentActivity) editor).getOnBackPressedDispatcher().onBackPressed();
        Screens.idle();
        assertFalse(editor.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    private static Activity open(Rule rule, boolean edit) throws Exception {
        return Screens.launch(FilterRuleEditActivity.class, new Intent(RuntimeEnvironment.getApplication(), FilterRuleEditActivity.class)
                .putExtra("0xbb62e9", ComponentFinder.encode(rule)).putExtra("0xbd62e9", edit));
    }
}
