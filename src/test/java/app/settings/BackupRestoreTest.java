package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.ListView;
import android.widget.PopupWindow;

import app.holder.BaseActivity;
import app.init.HostRule;
import app.notification.RuleManager;
import app.notification2.MainActivity;
import app.rule2.Rule;

import com.mirotra.np.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The backup dialog exports the rules to the clipboard as JSON, and importing that text back adds the rules
 * again under new ids.
 */
@RunWith(RobolectricTestRunner.class)
public class BackupRestoreTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void rulesGoToTheClipboardAndComeBackUnderNewIds() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        HostRule.installedNow();
        Rule rule = RuleManager.INSTANCE.createRule();
        rule.description = "Mute game offers";
        RuleManager.INSTANCE.saveRule(rule, true);

        ShadowChoreographer.setPaused(true);
        BaseActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        BackupDialogPage page = main.bindingRegistry.findComponentOrNull(BackupDialogPage.class);
        // What the settings row "backup rules" opens.
        page.showBackupDialog();
        idle();

        page.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        pick(main.getString(R.string.btn_export_clip));
        String json = ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip()
                .getItemAt(0).getText().toString();
        assertTrue(json, json.contains("Mute game offers"));

        page.dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        pick(main.getString(R.string.btn_import_clip));
        // Read back from the store: the original and its copy, under a new id.
        RuleManager.INSTANCE.rules = null;
        java.util.List<Rule> rules = RuleManager.INSTANCE.getRules();
        assertEquals(2, rules.size());
        assertEquals("Mute game offers", rules.get(0).description);
        assertEquals("Mute game offers", rules.get(1).description);
        assertTrue(rules.get(0).id != rules.get(1).id);
    }

    /** A tap on the entry of the popup menu the last click opened. */
    private static void pick(String entry) throws InterruptedException {
        idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = (ListView) popup.getContentView().findViewById(android.R.id.list);
        if (list == null) list = (ListView) popup.getContentView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (entry.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(null, i, list.getAdapter().getItemId(i));
            }
        }
        idle();
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }
}
