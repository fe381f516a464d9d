package app.notification.actions;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.content.Context;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import app.init.HostRule;
import app.notification4.NotificationService;
import app.rule2.HttpRequestConfig;
import app.rule2.Rule;

import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A matched rule whose action is a webhook posts the notification as JSON to the rule's URL. */
@RunWith(RobolectricTestRunner.class)
public class WebhookTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void webhookPostsTheNotification() throws Exception {
        // The rule's receiver: a server on this machine that keeps what it is sent.
        BlockingQueue<String> received = new ArrayBlockingQueue<>(4);
        HttpServer hook = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        hook.createContext("/hook", exchange -> {
            try (InputStream body = exchange.getRequestBody()) {
                received.add(exchange.getRequestMethod() + " " + new String(body.readAllBytes(), StandardCharsets.UTF_8));
            }
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        hook.start();
        try {
            Context app = RuntimeEnvironment.getApplication();
            NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
            Notification notification = new Notification.Builder(app, "alerts")
                    .setSmallIcon(android.R.drawable.sym_def_app_icon)
                    .setContentTitle("Door opened")
                    .build();
            StatusBarNotification posted = new StatusBarNotification("com.example.home", "com.example.home", 4, null,
                    Process.myUid(), 0, notification, Process.myUserHandle(), null, System.currentTimeMillis());
            Rule.RuleAction action = new Rule.RuleAction();
            action.type = Rule.RuleAction.ACTION_CODE_WEBHOOK;
            action.webhook = new HttpRequestConfig();
            action.webhook.method = HttpRequestConfig.METHOD_POST;
            action.webhook.url = "http://127.0.0.1:" + hook.getAddress().getPort() + "/hook";

            NotificationActionHandler.executeAction(service, action, posted, new Rule.RuleAction[] {action});

            String request = received.poll(10, TimeUnit.SECONDS);
            assertNotNull(request);
            assertTrue(request, request.startsWith("POST "));
            assertTrue(request, request.contains("Door opened"));
            // Sent once per notification and URL: the same match again sends nothing.
            NotificationActionHandler.executeAction(service, action, posted, new Rule.RuleAction[] {action});
            assertNull(received.poll(1, TimeUnit.SECONDS));
        } finally {
            hook.stop(0);
        }
    }
}
