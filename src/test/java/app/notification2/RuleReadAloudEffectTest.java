package app.notification2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import app.init.HostRule;
import app.init.TtsAction;
import app.notification.RuleManager;
import app.notification4.NotificationService;
import app.rule2.Rule;

import com.google.android.material.textfield.TextInputLayout;
import com.mirotra.base.util.ComponentFinder;
import com.mirotra.np.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * Read aloud shows its text box, switch and test button in its card; the button reads the demo aloud, and
 * the typed text is saved, shown again on reopen and read aloud for a matching post.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class RuleReadAloudEffectTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void typedTextSavesReopensAndIsReadAloud() throws Exception {
        // The speech engine is not yet started in this process.
        TtsAction.INSTANCE.setEngine(null);
        Rule rule = RuleManager.INSTANCE.createRule();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilterRuleEditActivity.class)
                .putExtra("0xbb62e9", ComponentFinder.encode(rule)).putExtra("0xbd62e9", false);
        Activity editor = Screens.launch(FilterRuleEditActivity.class, intent);
        RuleEditorDismissTest.tap(editor, "Read aloud");
        View root = editor.getWindow().getDecorView();
        assertNotNull(Screens.tree(root), Screens.find(root, "Read aloud in Do Not Disturb (media volume)"));
        EditText text = ((TextInputLayout) root.findViewById(R.id.edit)).getEditText();
        assertEquals(Screens.tree(root), "You have a new notification", text.getText().toString());
        text.setText("A deal from the shop");

        // The test button reads the demo aloud once the speech engine is ready.
        Button test = root.findViewById(R.id.tts_button);
        assertEquals("Test", test.getText().toString());
        test.performClick();
        TextToSpeech engine = null;
        for (int i = 0; i < 100 && engine == null; i++) {
            Thread.sleep(50);
            engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
        }
        assertNotNull(engine);
        shadowOf(engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        for (int i = 0; i < 100 && shadowOf(engine).getLastSpokenText() == null; i++) Thread.sleep(50);
        assertEquals(editor.getString(R.string.tts_demo), shadowOf(engine).getLastSpokenText());

        RuleEditorDismissTest.tap(editor, "Save");
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        RuleManager.INSTANCE.rules = null;
        Rule saved = RuleManager.INSTANCE.findRule(rule.id).get();
        Activity again = Screens.launch(FilterRuleEditActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                FilterRuleEditActivity.class).putExtra("0xbb62e9", ComponentFinder.encode(saved)).putExtra("0xbd62e9", false));
        assertEquals("A deal from the shop", ((TextInputLayout) Screens.layout(again).findViewById(R.id.edit)).getEditText().getText().toString());

        // The running listener reads it aloud for a post.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(android.os.BatteryManager.EXTRA_PLUGGED, 0));
        Screens.post(Screens.listener(), "com.example.shop", 1, "Summer deal", "40% off");
        for (int i = 0; i < 5 && !"A deal from the shop".equals(shadowOf(engine).getLastSpokenText()); i++) Screens.idle();
        assertEquals("A deal from the shop", shadowOf(engine).getLastSpokenText());
    }
}
