package app.notification2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import app.init.HostRule;
import app.notification.RuleManager;
import app.rule2.Rule;
import app.rules.ui.ActionClickListener;

import com.mirotra.base.util.ComponentFinder;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The rule editor's Device section: unticking "Screen off" (both are ticked for any screen) saves a screen-on rule. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RuleDeviceConditionTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void screenOnOnlyIsSaved() throws Exception {
        Rule rule = RuleManager.INSTANCE.createRule();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilterRuleEditActivity.class)
                .putExtra("0xbb62e9", ComponentFinder.encode(rule)).putExtra("0xbd62e9", false);
        Activity editor = Screens.launch(FilterRuleEditActivity.class, intent);
        View root = editor.getWindow().getDecorView();
        click(Screens.find(root, "Device"));
        Screens.layout(editor);
        click(Screens.find(root, "Screen off"));
        click(find(root));

        RuleManager.INSTANCE.rules = null;
        assertEquals(1, RuleManager.INSTANCE.findRule(rule.id).get().screenCondition.type);
    }

    private static void click(View view) throws InterruptedException {
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        Screens.idle();
    }

    /** The bar's save button: the first button whose listener is an ActionClickListener. */
    private static View find(View view) {
        if (view instanceof Button && shadowOf(view).getOnClickListener() instanceof ActionClickListener) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
