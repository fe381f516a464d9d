package app.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Notification;
import android.content.Context;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.speech.tts.TextToSpeech;

import app.notification.actions.NotificationActionHandler;
import app.notification4.NotificationService;
import app.rule2.Rule;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import static org.robolectric.Shadows.shadowOf;

/** A read-aloud rule action speaks its text through the Kotlin TtsAction, launched from the Java handler. */
@RunWith(RobolectricTestRunner.class)
public class ReadAloudTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void readAloudActionSpeaksTheTemplate() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        Notification notification = new Notification.Builder(app, "messages")
                .setSmallIcon(android.R.drawable.sym_def_app_icon)
                .setContentTitle("Train delayed")
                .build();
        StatusBarNotification posted = new StatusBarNotification("com.example.rail", "com.example.rail", 3, null,
                Process.myUid(), 0, notification, Process.myUserHandle(), null, System.currentTimeMillis());
        Rule.RuleAction action = new Rule.RuleAction();
        action.type = 5;
        action.ttsAction.template = "Your train is delayed";

        NotificationActionHandler.executeAction(service, action, posted, new Rule.RuleAction[] {action});

        // The engine is created on the coroutine's thread after a short delay; the host then reports it ready.
        TextToSpeech engine = null;
        for (int i = 0; i < 100 && engine == null; i++) {
            Thread.sleep(50);
            engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
        }
        assertNotNull(engine);
        shadowOf(engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        for (int i = 0; i < 100 && shadowOf(engine).getLastSpokenText() == null; i++) {
            Thread.sleep(50);
        }
        assertEquals("Your train is delayed", shadowOf(engine).getLastSpokenText());
    }
}
