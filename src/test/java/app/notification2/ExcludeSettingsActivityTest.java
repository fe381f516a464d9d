package app.notification2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.service.notification.StatusBarNotification;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import app.init.HostRule;
import app.model.PackageUser;
import app.notification.AllowedApps;
import app.notification.NotificationStore2;
import app.notification4.NotificationService;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The exclusion list screen shows its texts; its input suggests the typed app by label and
 * package; an app picked through its input is
 * excluded (the listener no longer records it), stays listed on reopening, and its chip's click takes
 * it out again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExcludeSettingsActivityTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void appAddedThroughTheInputIsExcludedUntilItsChipRemovesIt() throws Exception {
        PackageInfo chat = Screens.install("com.example.chat", "Chat");
        PackageUser user = new PackageUser(chat.applicationInfo);
        NotificationService listener = Screens.listener();

        View root = open().getWindow().getDecorView();
        // The shown screen is opaque: its fade-out belongs to the pause, not the resume.
        assertEquals(1f, ((ViewGroup) root.findViewById(android.R.id.content)).getChildAt(0).getAlpha(), 0f);
        assertNotNull(Screens.tree(root), Screens.find(root, "Ignored apps"));
        assertNotNull(Screens.tree(root), Screens.find(root, "No app is ignored."));
        assertNotNull(Screens.tree(root), Screens.find(root, "Hidden notifications"));

        // The add button opens the input; typing suggests the app, and its suggestion adds it.
        Screens.find(root, "Add app").performClick();
        AutoCompleteTextView input = Screens.first(root, AutoCompleteTextView.class);
        assertNotNull(Screens.tree(root), input);
        input.setText("zzz");
        Screens.idle();
        assertEquals(0, input.getAdapter().getCount());
        input.setText("chat");
        Screens.idle();
        assertEquals(1, input.getAdapter().getCount());
        // The row reads the app's label and package, the typed text marked.
        View row = Screens.suggestion(input, 0);
        TextView label = Screens.find(row, "Chat");
        assertNotNull(Screens.tree(row), label);
        assertNotNull(Screens.tree(row), Screens.find(row, "com.example.chat"));
        assertEquals(1, ((Spanned) label.getText()).getSpans(0, 4, ForegroundColorSpan.class).length);
        row.performClick();
        Screens.idle();
        assertTrue(AllowedApps.INSTANCE.loadAllowedApps().contains(user));
        assertNull(recorded(listener, 1));

        // Reopened, the screen lists it; its chip's click takes it out, and it is recorded again.
        root = open().getWindow().getDecorView();
        View chip = Screens.find(root, "Chat");
        assertNotNull(Screens.tree(root), chip);
        chip.performClick();
        Screens.idle();
        assertFalse(AllowedApps.INSTANCE.loadAllowedApps().contains(user));
        assertNotNull(recorded(listener, 2));
    }

    private static ExcludeSettingsActivity open() throws Exception {
        return Screens.launch(ExcludeSettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExcludeSettingsActivity.class));
    }

    /** The history record of what Chat posts now, once the listener has written it. */
    private static Object recorded(NotificationService listener, int id) {
        StatusBarNotification posted = Screens.post(listener, "com.example.chat", id, "Lunch at noon", "See you");
        Completable.complete().observeOn(Schedulers.single()).blockingAwait();
        return NotificationStore2.INSTANCE.history.load(posted.getKey());
    }
}
