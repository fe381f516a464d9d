package app.settings;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import app.init.HostRule;
import app.notification2.MainActivity;
import app.notification2.Screens;
import app.notification4.NotificationService;
import app.ui.binding.ActionClickListener;

import com.mirotra.np.R;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/** The search's "Apps" chip opens the app filter; an app picked there, the timeline shows that app's rows only. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppsChipTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    private static View appsChip(View view) {
        if (view.hasOnClickListeners()) {
            Object listener = ReflectionHelpers.getField(
                    ReflectionHelpers.callInstanceMethod(view, "getListenerInfo"), "mOnClickListener");
            if (listener instanceof ActionClickListener && ((ActionClickListener) listener).kind == 6) return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = appsChip(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A finger down and up on the middle of view, sent through the window. */
    private static void touch(View root, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void pickedAppNarrowsTheTimeline() throws Exception {
        Screens.install("com.example.chat", "Chat");
        Screens.install("com.example.mail", "Mail");
        NotificationService service = Screens.listener();
        Screens.post(service, "com.example.chat", 1, "Lunch at noon", "See you");
        Screens.post(service, "com.example.mail", 2, "Invoice", "Paid");
        Completable.complete().observeOn(Schedulers.single()).blockingAwait();
        MainActivity main = (MainActivity) Screens.launchMain();
        View root = main.getWindow().getDecorView();
        // The bottom bar's button on the timeline opens the search, whose filter bar holds the chip.
        main.bindingRegistry.findComponentOrNull(BottomBarPage.class).onMenuClick(R.id.menu_timeline, root);
        Screens.layout(main);
        View chip = appsChip(root);
        assertNotNull(Screens.tree(root), chip);
        chip.performClick();
        Screens.layout(main);

        // The app filter lists the apps (a row shows the app's name and package); a touch on the check box of Mail,
        // the last row, picks it.
        View mail = Screens.find(root, "com.example.mail");
        assertNotNull(Screens.tree(root), mail);
        touch(root, Screens.first((View) mail.getParent(), CheckBox.class));
        Screens.idle();
        // Back closes the filter and shows the timeline, which keeps Mail's row only.
        main.getOnBackPressedDispatcher().onBackPressed();
        Screens.layout(main);
        Screens.layout(main);
        assertNotNull(Screens.tree(root), Screens.find(root, "Invoice"));
        assertNull(Screens.tree(root), Screens.find(root, "Lunch at noon"));
    }
}
