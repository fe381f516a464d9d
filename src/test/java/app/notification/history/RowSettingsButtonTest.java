package app.notification.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.provider.Settings;
import android.view.View;

import app.init.HostRule;
import app.notification2.MainActivity;
import app.notification2.Screens;
import app.settings.AppListPage;
import app.ui.binding2.ItemActionsBinding;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** A history row's settings button (shown where the system offers the page) opens the notification settings of the row's app. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RowSettingsButtonTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void settingsButtonOpensTheAppsNotificationSettings() throws Exception {
        // The device's settings app offers the app notification settings page.
        ResolveInfo settingsPage = new ResolveInfo();
        settingsPage.activityInfo = new ActivityInfo();
        settingsPage.activityInfo.packageName = "com.android.settings";
        settingsPage.activityInfo.name = "com.android.settings.AppNotificationSettings";
        settingsPage.isDefault = true;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS), settingsPage);
        Screens.install("com.example.chat", "Chat");
        Screens.post(Screens.listener(), "com.example.chat", 7, "Lunch at noon", "See you at the usual place");
        Completable.complete().observeOn(Schedulers.single()).blockingAwait();
        MainActivity main = (MainActivity) Screens.launchMain();
        View root = main.getWindow().getDecorView();
        View row = Screens.find(root, "Lunch at noon");
        assertNotNull(Screens.tree(root), row);
        while (!row.isLongClickable()) row = (View) row.getParent();
        assertTrue(row.performLongClick());
        Screens.layout(main);

        NotificationItem item = (NotificationItem) main.bindingRegistry.findComponentOrNull(AppListPage.class).adapter
                .items.stream().filter(i -> i instanceof NotificationItem).findFirst().get();
        ItemActionsBinding panel = (ItemActionsBinding) item.getBinding2().b;
        assertTrue(Screens.tree(root), panel.settingsButton.isShown());
        panel.settingsButton.performClick();

        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, started.getAction());
        assertEquals("com.example.chat", started.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }
}
