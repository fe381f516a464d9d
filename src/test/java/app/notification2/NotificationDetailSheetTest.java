package app.notification2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.animation.RenderNodeAnimator;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import app.init.HostRule;
import app.notification.NotificationStore2;
import app.notification.NotifySettings;
import app.rule2.NotificationRecord;
import app.state.AppUtils;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowNativeRenderNodeAnimator;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * The detail sheet lists the record it was opened on (its app, title, text, time and action; by day the
 * title and text read on the card in the colours of the app's blue icon),
 * "Collapse" (shown once the sheet opens) folds the info card that "More" unfolds, and the spam feedback marks the
 * notification.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = NotificationDetailSheetTest.ShadowRevealOnClock.class)
public class NotificationDetailSheetTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void sheetShowsTheRecordItsActionAndSpamFeedback() throws Exception {
        Screens.install("com.example.chat", "Chat");
        // The spam filter is on (the setting the feedback part follows).
        NotifySettings.prefs().putBoolean(AppUtils.decrypt(-11860993797048L), true);
        Notification notification = new Notification.Builder(RuntimeEnvironment.getApplication(), "messages")
                .setSmallIcon(android.R.drawable.sym_def_app_icon)
                .setContentTitle("Lunch at noon")
                .setContentText("See you at the usual place")
                .addAction(new Notification.Action.Builder(null, "Reply", PendingIntent.getBroadcast(
                        RuntimeEnvironment.getApplication(), 0, new Intent("reply"), PendingIntent.FLAG_IMMUTABLE)).build())
                .build();
        StatusBarNotification posted = new StatusBarNotification("com.example.chat", "com.example.chat", 7, null,
                Process.myUid(), 0, notification, Process.myUserHandle(), null, System.currentTimeMillis());
        Screens.listener().onNotificationPosted(posted, null);
        Completable.complete().observeOn(Schedulers.single()).blockingAwait();
        NotificationRecord record = NotificationStore2.INSTANCE.history.load(posted.getKey());
        MainActivity main = (MainActivity) Screens.launchMain();

        NotificationDetailActivity detail = Screens.launch(NotificationDetailActivity.class,
                NotificationDetailActivity.createIntent(main, record, false));
        View root = Screens.layout(detail);
        for (String text : new String[] {"Lunch at noon", "See you at the usual place", "Reply"}) {
            assertNotNull(text + "\n" + Screens.tree(root), Screens.find(root, text));
        }
        for (String text : new String[] {"Lunch at noon", "See you at the usual place"}) {
            TextView view = Screens.find(root, text);
            View card = view;
            while (card.getBackgroundTintList() == null) card = (View) card.getParent();
            int color = view.getCurrentTextColor();
            double contrast = ColorUtils.calculateContrast(ColorUtils.setAlphaComponent(color,
                    Math.round(Color.alpha(color) * view.getAlpha())), card.getBackgroundTintList().getDefaultColor());
            assertTrue(text + " " + contrast, contrast >= 3);
        }

        // The sheet's title "Collapse" is out of its slot (not drawn) while the sheet is closed.
        assertFalse(Screens.find(root, "Collapse").getGlobalVisibleRect(new Rect()));

        // "More" unfolds the info card's app and time rows and brings the title in; "Collapse" folds them again.
        ((View) Screens.find(root, "More").getParent()).performClick();
        Screens.layout(detail);
        assertTrue(Screens.find(root, "Collapse").getGlobalVisibleRect(new Rect()));
        String time = DateUtils.formatDateTime(detail, record.postTime, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME);
        for (String text : new String[] {"Less", "Chat", time}) {
            assertNotNull(text + "\n" + Screens.tree(root), Screens.find(root, text));
        }
        Screens.find(root, "Collapse").performClick();
        Screens.layout(detail);
        assertNotNull(Screens.tree(root), Screens.find(root, "More"));

        Screens.find(root, "Spam").performClick();
        Screens.layout(detail);
        assertNotNull(Screens.tree(root), Screens.find(root, "Marked as spam"));
        // "Not spam" then marks it the other way: once the reveals' time has passed, only "Marked as not spam" shows.
        Screens.find(root, "Not spam").performClick();
        Screens.layout(detail);
        assertNotNull(Screens.tree(root), Screens.find(root, "Marked as not spam"));
        assertNull(Screens.tree(root), Screens.find(root, "Marked as spam"));
    }

    /**
     * A circular reveal ends on the render thread, which the host lacks: here it ends once its time has passed on the
     * main clock, as Robolectric's legacy graphics end it.
     */
    @Implements(value = RenderNodeAnimator.class, isInAndroidSdk = false, callNativeMethodsByDefault = true)
    public static class ShadowRevealOnClock extends ShadowNativeRenderNodeAnimator {
        @RealObject RenderNodeAnimator animator;

        @Implementation
        protected void start() {
            reflector(Animating.class, animator).start();
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (animator.isRunning()) reflector(Animating.class, animator).onFinished();
            }, animator.getDuration());
        }
    }

    @ForType(RenderNodeAnimator.class)
    interface Animating {
        @Direct
        void start();

        void onFinished();
    }
}
