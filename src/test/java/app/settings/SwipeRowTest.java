package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;
import android.service.notification.StatusBarNotification;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;

import app.init.HostRule;
import app.notification.NotificationStore2;
import app.notification2.MainActivity;
import app.notification2.Screens;
import app.recycler.SwipeCallback;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** A history row swiped away while its notification still shows asks what to do; "Delete" takes the record out of the history once its undo snack bar has gone. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SwipeRowTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void swipedRowIsDeletedAfterTheUndoSnackBar() throws Exception {
        Screens.install("com.example.chat", "Chat");
        StatusBarNotification posted = Screens.post(Screens.listener(), "com.example.chat", 7, "Lunch at noon",
                "See you at the usual place");
        Completable.complete().observeOn(Schedulers.single()).blockingAwait();
        MainActivity main = (MainActivity) Screens.launchMain();
        View root = main.getWindow().getDecorView();
        View title = Screens.find(root, "Lunch at noon");
        assertNotNull(Screens.tree(root), title);

        // The list's swipe callback, as its ItemTouchHelper calls it when the row is swiped off.
        AppListPage page = main.bindingRegistry.findComponentOrNull(AppListPage.class);
        new SwipeCallback().onSwiped(page.recyclerView.findContainingViewHolder(title), ItemTouchHelper.START);
        Screens.idle();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        Screens.idle();
        assertEquals("Notification deleted", main.bindingRegistry.findComponentOrNull(UndoSnackBarFragment.class).message);

        // The snack bar's 2 s timer runs on the computation thread.
        Thread.sleep(2500);
        Screens.idle();
        Completable.complete().observeOn(Schedulers.single()).blockingAwait();
        assertNull(NotificationStore2.INSTANCE.history.load(posted.getKey()));
    }
}
