package app.notification2;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageInfo;
import android.os.Process;
import android.os.UserHandle;
import android.view.View;

import app.init.HostRule;
import app.model.PackageUser;
import app.notification.RuleManager;
import app.rule2.Rule;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mirotra.app_picker.AppPickerActivity;
import com.mirotra.base.util.ComponentFinder;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** From the rule editor, "Add an app" opens the picker, and the app ticked there shows in the rule's apps. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RuleAppPickTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void pickedAppJoinsTheRule() throws Exception {
        Screens.install("com.example.game", "Game Hub");
        launcherEntry(Screens.install("com.example.chat", "Chat"));
        // A rule on "Game Hub", in the "contains" mode (as AnalyticsRuleEditTest).
        Rule rule = RuleManager.INSTANCE.createRule();
        rule.textCondition = new Rule.TextCondition();
        rule.appCondition = new Rule.AppCondition();
        rule.appCondition.type = 0;
        rule.appCondition.appUIDs = new PackageUser[] {new PackageUser("com.example.game", 0)};
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), FilterRuleEditActivity.class)
                .putExtra("0xbb62e9", ComponentFinder.encode(rule)).putExtra("0xbd62e9", true);
        Activity editor = Screens.launch(FilterRuleEditActivity.class, edit);
        click(Screens.find(editor.getWindow().getDecorView(), "Add an app"));

        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        AppPickerActivity picker = Screens.launch(AppPickerActivity.class, started.intent);
        // The title counts the rule's app as selected from the start, before any tick.
        assertNotNull(Screens.find(picker.getWindow().getDecorView(), "1 selected"));
        click(Screens.find(picker.getWindow().getDecorView(), "Chat"));
        click(Screens.first(picker.getWindow().getDecorView(), FloatingActionButton.class));
        shadowOf(editor).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Screens.idle();
        Screens.layout(editor);

        String tree = Screens.tree(editor.getWindow().getDecorView());
        assertTrue(tree, tree.contains("Chat") && tree.contains("Game Hub"));
    }

    private static void click(View view) throws InterruptedException {
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        Screens.idle();
    }

    /** The app's launcher entry, as LauncherApps lists it (an app without one counts as hidden). */
    private static void launcherEntry(PackageInfo app) throws Exception {
        ActivityInfo main = new ActivityInfo();
        main.packageName = app.packageName;
        main.name = app.packageName + ".Main";
        main.applicationInfo = app.applicationInfo;
        Class<?> internal = Class.forName("android.content.pm.LauncherActivityInfoInternal");
        Object info = ReflectionHelpers.callConstructor(internal, ClassParameter.from(ActivityInfo.class, main),
                ClassParameter.from(Class.forName("android.content.pm.IncrementalStatesInfo"), null),
                ClassParameter.from(UserHandle.class, Process.myUserHandle()));
        LauncherActivityInfo entry = ReflectionHelpers.callConstructor(LauncherActivityInfo.class,
                ClassParameter.from(android.content.Context.class, RuntimeEnvironment.getApplication()),
                ClassParameter.from(internal, info));
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LauncherApps.class)).addActivity(Process.myUserHandle(), entry);
    }
}
