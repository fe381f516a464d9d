package app.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.holder.BaseActivity;
import app.init.HostRule;
import app.init.ServerSettings;
import app.notification2.MainActivity;
import app.notification2.Screens;
import app.notification4.NotificationService;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mirotra.np.R;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/**
 * The subscription server's answer to the purchase sync reaches the purchase sheet: the welcome sheet then shows its
 * text and the payment options, and "Already purchased?" leads to the restore from Google Play (under its heading),
 * whose stand-in answers unpaid.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PurchaseAnswerTest {
    /** The server answers this device's purchase sync: no time bought, no stored order, both restores offered, one payment option. */
    static final String ANSWER = "{\"remainDuration\":0,\"purchaseTimestamp\":0,\"deleteOrder\":true,"
            + "\"purchasedUI\":{\"showPlayPurchased\":true,\"showAlipayPurchased\":true,\"enableAntCrack\":false},"
            + "\"orders\":[{\"id\":\"order-1\",\"url\":\"https://pay.example/order-1\",\"title\":\"One year\","
            + "\"priceText\":\"9.99\",\"type\":0}]}";
    static final AtomicInteger syncs = new AtomicInteger();

    @ClassRule
    public static final ExternalResource server = new ExternalResource() {
        HttpServer http;

        @Override
        protected void before() throws Exception {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            http.createContext("/", exchange -> {
                boolean sync = exchange.getRequestURI().getPath().endsWith("/subscription/purchase");
                if (sync) syncs.incrementAndGet();
                byte[] body = (sync ? ANSWER : "{}").getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(sync ? 200 : 403, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            });
            http.start();
            InetSocketAddress at = http.getAddress();
            System.setProperty(ServerSettings.PROPERTY, "http://" + at.getHostString() + ":" + at.getPort());
        }

        @Override
        protected void after() {
            System.clearProperty(ServerSettings.PROPERTY);
            http.stop(0);
        }
    };

    @Test
    public void theSyncAnswerFillsTheSheetAndTheRestoreAnswersUnpaid() throws Exception {
        HostRule.installedNow();
        Robolectric.buildService(NotificationService.class).create().get().onListenerConnected();
        ShadowChoreographer.setPaused(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).setClass(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        BaseActivity activity = controller.get();
        for (int i = 0; i < 20 && !(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog); i++) SettingsScreen.idle();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(SettingsScreen.find(sheet, activity.getString(R.string.purchase_welcome_title)));

        // The app goes to the background and comes back; "check again" asks the server.
        controller.pause().stop();
        SettingsScreen.idle();
        controller.restart().start().resume();
        SettingsScreen.click(sheet, activity.getString(R.string.purchase_check_again));
        ProStatusFragment status = activity.bindingRegistry.findComponentOrNull(ProStatusFragment.class);
        for (int i = 0; i < 40 && SettingsScreen.find(sheet, welcomeText(activity, status)) == null; i++) SettingsScreen.idle();
        assertNotNull(Screens.tree(sheet), SettingsScreen.find(sheet, welcomeText(activity, status)));
        assertNotNull(Screens.tree(sheet), SettingsScreen.find(sheet, "One year"));

        // "Already purchased?", then the restore from Google Play: its stand-in has nothing bought.
        SettingsScreen.click(sheet, activity.getString(R.string.btn_purchased));
        SettingsScreen.idle();
        assertNotNull(Screens.tree(sheet), SettingsScreen.find(sheet, activity.getString(R.string.purchase_restore_play_title)));
        SettingsScreen.click(sheet, activity.getString(R.string.purchase_restore_play));
        String failure = activity.getString(R.string.dialog_title_play_restore_failure);
        for (int i = 0; i < 20 && !shown(failure); i++) SettingsScreen.idle();
        assertTrue(failure, shown(failure));

        // The payment option closes the sheet and asks the server again for this order: still unpaid.
        int asked = syncs.get();
        SettingsScreen.click(sheet, "One year");
        for (int i = 0; i < 15; i++) SettingsScreen.idle();
        assertFalse(sheet.isShown());
        assertTrue(syncs.get() > asked);
        assertFalse(androidx.appcompat.widget.t_2.a().isPremium());
        assertNotEquals(3, ProStatusFragment.getLicenseState());
    }

    private static String welcomeText(BaseActivity activity, ProStatusFragment status) {
        return activity.getString(R.string.purchase_welcome_description, status.statusLabel);
    }

    /** Whether a shown dialog shows the text. */
    private static boolean shown(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && SettingsScreen.find(d.getWindow().getDecorView(), text) != null) return true;
        }
        return false;
    }
}
