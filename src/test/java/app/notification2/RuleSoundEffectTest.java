package app.notification2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import app.init.HostRule;
import app.notification.RuleManager;
import app.notification4.NotificationService;
import app.rule2.Rule;

import com.mirotra.base.util.ComponentFinder;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * Custom sound shows "Choose a sound" in its card; Save without a sound points at it and it still shows; the
 * sound picked in the system picker is named, saved, shown again on reopen and played for a matching post.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@Config(shadows = {RuleSoundEffectTest.ShadowRingtoneHost.class, RuleSoundEffectTest.ShadowChime.class})
public class RuleSoundEffectTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    /** The audio host: a ringtone for any sound, remembering which one was asked for. */
    @Implements(RingtoneManager.class)
    public static class ShadowRingtoneHost {
        static volatile Uri asked;

        @Implementation
        protected static Ringtone getRingtone(Context context, Uri uri) {
            asked = uri;
            return Shadow.newInstanceOf(Ringtone.class);
        }
    }

    /** The sound "Chime", counting its plays. */
    @Implements(Ringtone.class)
    public static class ShadowChime {
        static volatile int plays;

        @Implementation
        protected String getTitle(Context context) {
            return "Chime";
        }

        @Implementation
        protected void setAudioAttributes(AudioAttributes attributes) {
        }

        @Implementation
        protected void play() {
            plays++;
        }
    }

    @Test
    public void pickedSoundSavesReopensAndPlays() throws Exception {
        Rule rule = RuleManager.INSTANCE.createRule();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilterRuleEditActivity.class)
                .putExtra("0xbb62e9", ComponentFinder.encode(rule)).putExtra("0xbd62e9", false);
        Activity editor = Screens.launch(FilterRuleEditActivity.class, intent);
        RuleEditorDismissTest.tap(editor, "Custom sound");
        TextView row = Screens.find(editor.getWindow().getDecorView(), "Choose a sound");
        assertNotNull(Screens.tree(editor.getWindow().getDecorView()), row);
        // Save without a sound: not saved, the sound row is pointed at and still shows afterwards.
        Screens.find(editor.getWindow().getDecorView(), "Save").performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertFalse(editor.isFinishing());
        assertTrue(row.isSelected());
        Screens.idle();
        assertFalse(row.isSelected());
        assertTrue(row.isShown());
        // The row opens the system's sound picker, which answers "Chime".
        RuleEditorDismissTest.tap(editor, "Choose a sound");
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.intent.getAction());
        Uri chime = Uri.parse("content://media/internal/audio/media/7");
        shadowOf(editor).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, chime));
        Screens.layout(editor);
        assertNotNull(Screens.tree(editor.getWindow().getDecorView()), Screens.find(editor.getWindow().getDecorView(), "Current sound: Chime"));
        RuleEditorDismissTest.tap(editor, "Save");
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());

        // Reopened, the saved rule shows its sound.
        RuleManager.INSTANCE.rules = null;
        Rule saved = RuleManager.INSTANCE.findRule(rule.id).get();
        Activity again = Screens.launch(FilterRuleEditActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                FilterRuleEditActivity.class).putExtra("0xbb62e9", ComponentFinder.encode(saved)).putExtra("0xbd62e9", false));
        assertNotNull(Screens.tree(again.getWindow().getDecorView()), Screens.find(again.getWindow().getDecorView(), "Current sound: Chime"));

        // The running listener plays it for a post.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(android.os.BatteryManager.EXTRA_PLUGGED, 0));
        ShadowRingtoneHost.asked = null;
        NotificationService service = Screens.listener();
        Screens.post(service, "com.example.shop", 1, "Summer deal", "40% off");
        for (int i = 0; i < 5 && ShadowChime.plays == 0; i++) Screens.idle();
        assertEquals(1, ShadowChime.plays);
        assertEquals(chime, ShadowRingtoneHost.asked);
    }
}
