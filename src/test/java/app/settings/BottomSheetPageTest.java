package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.ListView;

import app.init.HostRule;
import app.notification2.MainActivity;
import app.notification2.Screens;
import app.notification4.NotificationService;
import app.notification4.ShadowSnoozingListener;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

/** The sort menu offers the snoozed notifications, and its item opens a sheet that lists them; a row's button restores it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = BottomSheetPageTest.SnoozingHost.class)
public class BottomSheetPageTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    /** The system's side of the listener: it also holds the notifications snoozed so far. */
    @Implements(NotificationListenerService.class)
    public static class SnoozingHost extends ShadowSnoozingListener {
        static final List<StatusBarNotification> snoozed = new ArrayList<>();

        @Implementation
        protected StatusBarNotification[] getSnoozedNotifications() {
            return snoozed.toArray(new StatusBarNotification[0]);
        }
    }

    private static View clicking(View view, Class<?> type) {
        if (view.hasOnClickListeners() && type.isInstance(ReflectionHelpers.getField(
                ReflectionHelpers.callInstanceMethod(view, "getListenerInfo"), "mOnClickListener"))) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = clicking(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View menuButton(View view) {
        if (view.hasOnClickListeners()) {
            Object listener = ReflectionHelpers.getField(
                    ReflectionHelpers.callInstanceMethod(view, "getListenerInfo"), "mOnClickListener");
            if (listener instanceof app.prefs.items.ClickHandler && ((app.prefs.items.ClickHandler) listener).kind == 6) {
                return view;
            }
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = menuButton(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void snoozedItemOfTheSortMenuListsTheSnoozedNotifications() throws Exception {
        Screens.install("com.example.chat", "Chat");
        NotificationService service = Screens.listener();
        StatusBarNotification lunch = Screens.post(service, "com.example.chat", 7, "Lunch at noon", "See you there");
        SnoozingHost.snoozed.add(lunch);
        Completable.complete().observeOn(Schedulers.single()).blockingAwait();
        MainActivity main = (MainActivity) Screens.launchMain();
        View root = main.getWindow().getDecorView();

        // The scroll bar's menu button (its click shows the sort menu).
        View sort = menuButton(root);
        assertNotNull(Screens.tree(root), sort);
        sort.performClick();
        Screens.idle();
        ShadowWindowManagerImpl windows = Shadow.extract(main.getSystemService(Context.WINDOW_SERVICE));
        ListView menu = null;
        for (View window : windows.getViews()) {
            if (menu == null) menu = Screens.first(window, ListView.class);
        }
        assertNotNull(menu);
        int position = -1;
        for (int i = 0; i < menu.getCount(); i++) {
            if ("Snoozed (1)".contentEquals(((android.view.MenuItem) menu.getItemAtPosition(i)).getTitle().toString())) position = i;
        }
        assertTrue(position >= 0);
        menu.performItemClick(null, position, menu.getItemIdAtPosition(position));
        Screens.idle();

        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull(sheet);
        View content = sheet.getWindow().getDecorView();
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2160, View.MeasureSpec.AT_MOST));
        content.layout(0, 0, 1080, 2160);
        Screens.idle();
        assertNotNull(Screens.tree(content), Screens.find(content, "Chat"));

        // The row's button brings the snoozed notification back (a snooze of 100 ms, after which the system posts it
        // again; no copy is posted) and the sheet's list is loaded again.
        View button = clicking(content, app.ui.binding.ActionClickListener.class);
        assertNotNull(Screens.tree(content), button);
        button.performClick();
        Completable.complete().observeOn(Schedulers.single()).blockingAwait();
        Screens.idle();
        android.app.NotificationManager notifications = main.getSystemService(android.app.NotificationManager.class);
        assertEquals(Long.valueOf(100L), ShadowSnoozingListener.snoozed.get(lunch.getKey()));
        assertFalse(org.robolectric.Shadows.shadowOf(notifications).getAllNotifications().stream()
                .anyMatch(n -> n.extras.getBoolean("com.mirotra.np.IS_RESTORED_NOTIFICATION")));
        assertNotNull(Screens.tree(content), Screens.find(content, "Chat"));
    }
}
