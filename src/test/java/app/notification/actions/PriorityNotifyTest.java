package app.notification.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.service.notification.StatusBarNotification;

import app.init.HostRule;
import app.notification2.Screens;
import app.notification4.NotificationService;
import app.notification4.PriorityNotifyService;
import app.rule2.Rule;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * A matched rule whose action is "priority notification" takes the notification out of the shade and shows it
 * again as a call-category foreground notification that opens full screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PriorityNotifyTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void priorityActionShowsAFullScreenNotification() throws Exception {
        NotificationService service = Screens.listener();
        // The notification is showing in the shade.
        StatusBarNotification posted = Screens.shown(service, "com.example.ops", 21, "Server down", "api-1 does not answer");
        Rule.RuleAction action = new Rule.RuleAction();
        action.type = Rule.RuleAction.ACTION_CODE_NOTIFY;

        NotificationActionHandler.executeAction(service, action, posted, new Rule.RuleAction[] {action});

        assertEquals(0, service.getActiveNotifications().length);
        // The host starts the foreground service the handler asked for.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices().stream()
                .filter(intent -> PriorityNotifyService.class.getName().equals(intent.getComponent().getClassName()))
                .findFirst().orElse(null);
        assertNotNull(start);
        PriorityNotifyService priority = Robolectric.buildService(PriorityNotifyService.class, start).create()
                .startCommand(0, 1).get();
        Notification shown = shadowOf(priority).getLastForegroundNotification();
        assertNotNull(shown);
        assertEquals(Notification.CATEGORY_CALL, shown.category);
        assertNotNull(shown.fullScreenIntent);
        assertEquals("Server down", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }
}
