package app.notification.actions;

import static org.junit.Assert.assertEquals;

import android.service.notification.StatusBarNotification;

import app.init.HostRule;
import app.notification2.Screens;
import app.notification4.NotificationService;
import app.rule2.Rule;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A matched rule whose action is "dismiss" clears the notification from the shade. */
@RunWith(RobolectricTestRunner.class)
public class DismissActionTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void dismissActionCancelsTheNotification() throws Exception {
        NotificationService service = Screens.listener();
        // The notification is showing in the shade.
        StatusBarNotification posted = Screens.shown(service, "com.example.store", 9, "50% off today only", null);
        Rule.RuleAction action = new Rule.RuleAction();
        action.type = Rule.RuleAction.ACTION_CODE_DISMISS;

        NotificationActionHandler.executeAction(service, action, posted, new Rule.RuleAction[] {action});

        assertEquals(0, service.getActiveNotifications().length);
    }
}
