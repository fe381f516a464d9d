package app.settings;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.holder.BaseActivity;
import app.init.HostRule;
import app.notification2.MainActivity;
import app.notification4.NotificationService;
import app.prefs.items.PrefItem;

import com.mirotra.np.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/** For the settings tests: the launcher activity, its settings tab, and the settings rows found by their titles. */
final class SettingsScreen {
    private SettingsScreen() {
    }

    /** Launches MainActivity as the launcher does and selects the settings tab, as the bottom bar does. */
    static BaseActivity open() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // The host: the app was installed just now, and its notification listener is connected.
        HostRule.installedNow();
        Robolectric.buildService(NotificationService.class).create().get().onListenerConnected();
        ShadowChoreographer.setPaused(true);
        BaseActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).setClass(app, MainActivity.class)).setup().get();
        idle();
        NavigationScreen.postTabChange(R.id.menu_settings, false);
        idle();
        return activity;
    }

    /** The settings row with the given title, as the settings page built it. */
    static <T extends PrefItem<T>> T row(BaseActivity activity, int title) {
        SettingsFragment settings = activity.bindingRegistry.findComponentOrNull(SettingsFragment.class);
        String text = activity.getString(title);
        for (Object item : settings.itemList.items2) {
            if (item instanceof PrefItem && text.contentEquals(String.valueOf(((PrefItem<?>) item).titleText.get()))) {
                return (T) item;
            }
        }
        throw new AssertionError("no settings row " + text);
    }

    /**
     * The settings list as the settings page shows it: the page's own adapter in a list the size of a tall screen,
     * laid out so that every row is bound. The list keeps that size in its layout params, as the window's own
     * layout passes would otherwise lay it out at the window's size and bind only the rows that fit there.
     */
    static RecyclerView list(BaseActivity activity) throws InterruptedException {
        SettingsFragment settings = activity.bindingRegistry.findComponentOrNull(SettingsFragment.class);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(settings.itemList);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(list, new ViewGroup.LayoutParams(1080, 20000));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        idle();
        return list;
    }

    /** The clickable view of the shown row whose text is the given string. */
    static View click(View root, CharSequence text) {
        View view = find(root, text.toString());
        while (view != null && !view.isClickable()) view = view.getParent() instanceof View ? (View) view.getParent() : null;
        if (view == null) throw new AssertionError("nothing to click for " + text);
        view.performClick();
        return view;
    }

    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Half a second of the main thread's clock, while background threads run in real time. */
    static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }
}
