package app.notification2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import app.init.HostRule;
import app.model.PackageUser;
import app.notification.RuleManager;
import app.rule2.Rule;

import com.mirotra.base.util.ComponentFinder;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Analytics' "filter this app": the editor opens in edit mode on a new rule for that app and shows the app. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnalyticsRuleEditTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void editorShowsTheAppCondition() throws Exception {
        Screens.install("com.example.game", "Game Hub");
        // The rule the analytics item's menu builds: its app, in the "contains" mode.
        Rule rule = RuleManager.INSTANCE.createRule();
        rule.textCondition = new Rule.TextCondition();
        rule.textCondition.type = 0;
        rule.appCondition = new Rule.AppCondition();
        rule.appCondition.type = 0;
        rule.appCondition.appUIDs = new PackageUser[] {new PackageUser("com.example.game", 0)};
        // The intent launchEditor sends with edit = true.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilterRuleEditActivity.class)
                .putExtra("0xbb62e9", ComponentFinder.encode(rule)).putExtra("0xbd62e9", true);
        Activity editor = Screens.launch(FilterRuleEditActivity.class, intent);
        Screens.idle();

        assertFalse(editor.isFinishing());
        String tree = Screens.tree(editor.getWindow().getDecorView());
        assertTrue(tree, tree.contains("Game Hub"));
    }
}
