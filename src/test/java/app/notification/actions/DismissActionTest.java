package app.notification.actions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import app.init.HostRule;
import app.notification4.NotificationService;
import app.rule2.Rule;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A matched rule whose action is "dismiss" clears the notification from the shade. */
@RunWith(RobolectricTestRunner.class)
public class DismissActionTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void dismissActionCancelsTheNotification() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        service.onListenerConnected();
        Notification notification = new Notification.Builder(app, "promotions")
                .setSmallIcon(android.R.drawable.sym_def_app_icon)
                .setContentTitle("50% off today only")
                .build();
        StatusBarNotification posted = new StatusBarNotification("com.example.store", "com.example.store", 9, null,
                Process.myUid(), 0, notification, Process.myUserHandle(), null, System.currentTimeMillis());
        // The notification is showing in the shade.
        shadowOf(service).addActiveNotification(posted);
        Rule.RuleAction action = new Rule.RuleAction();
        action.type = Rule.RuleAction.ACTION_CODE_DISMISS;

        NotificationActionHandler.executeAction(service, action, posted, new Rule.RuleAction[] {action});

        assertEquals(0, service.getActiveNotifications().length);
    }
}
