package app.notification.actions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Application;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Process;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.service.notification.StatusBarNotification;

import app.init.HostRule;
import app.notification4.NotificationService;
import app.rule2.Rule;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A matched rule whose action is "press a button" fires the named button of the notification, and only that one. */
@RunWith(RobolectricTestRunner.class)
public class PressButtonTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void pressButtonActionFiresTheNamedButton() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        PendingIntent markRead = PendingIntent.getBroadcast(app, 1,
                new Intent("com.example.chat.MARK_READ"), PendingIntent.FLAG_IMMUTABLE);
        PendingIntent reply = PendingIntent.getBroadcast(app, 2,
                new Intent("com.example.chat.REPLY"), PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new Notification.Builder(app, "messages")
                .setSmallIcon(android.R.drawable.sym_def_app_icon)
                .setContentTitle("Group chat: 12 new messages")
                .addAction(new Notification.Action.Builder(null, "Reply", reply).build())
                .addAction(new Notification.Action.Builder(null, "Mark as read", markRead).build())
                .build();
        StatusBarNotification posted = new StatusBarNotification("com.example.chat", "com.example.chat", 2, null,
                Process.myUid(), 0, notification, Process.myUserHandle(), null, System.currentTimeMillis());
        Rule.RuleAction action = new Rule.RuleAction();
        action.type = Rule.RuleAction.ACTION_CODE_TRIGGER_BUTTON;
        action.triggerButtonAction = new Rule.TriggerButtonAction();
        action.triggerButtonAction.actionNames = new String[] {"Mark as read"};

        NotificationActionHandler.executeAction(service, action, posted, new Rule.RuleAction[] {action});

        List<String> sent = shadowOf(app).getBroadcastIntents().stream().map(Intent::getAction)
                .filter(name -> name != null && name.startsWith("com.example.chat.")).collect(Collectors.toList());
        assertEquals(Collections.singletonList("com.example.chat.MARK_READ"), sent);

        // A button whose title is styled text is found by its words, and a button with no title is passed over.
        PendingIntent untitled = PendingIntent.getBroadcast(app, 3,
                new Intent("com.example.chat.UNTITLED"), PendingIntent.FLAG_IMMUTABLE);
        PendingIntent styledRead = PendingIntent.getBroadcast(app, 4,
                new Intent("com.example.chat.STYLED_READ"), PendingIntent.FLAG_IMMUTABLE);
        SpannableString styled = new SpannableString("Mark as read");
        styled.setSpan(new StyleSpan(Typeface.BOLD), 0, 4, 0);
        notification = new Notification.Builder(app, "messages")
                .setSmallIcon(android.R.drawable.sym_def_app_icon)
                .addAction(new Notification.Action.Builder(null, null, untitled).build())
                .addAction(new Notification.Action.Builder(null, styled, styledRead).build())
                .build();
        posted = new StatusBarNotification("com.example.chat", "com.example.chat", 3, null,
                Process.myUid(), 0, notification, Process.myUserHandle(), null, System.currentTimeMillis());

        NotificationActionHandler.executeAction(service, action, posted, new Rule.RuleAction[] {action});

        sent = shadowOf(app).getBroadcastIntents().stream().map(Intent::getAction)
                .filter(name -> name != null && name.startsWith("com.example.chat.")).collect(Collectors.toList());
        assertEquals(Arrays.asList("com.example.chat.MARK_READ", "com.example.chat.STYLED_READ"), sent);
    }
}
