package app.notification2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.init.HostRule;
import app.notification4.NotificationService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/** The host's part in the screen tests: apps, posted notifications, launches, frames and the view tree. */
public final class Screens {
    private Screens() {
    }

    /** An app on the device, labelled by its name, installed for this user; this app was installed today (as StartTest). */
    public static PackageInfo install(String packageName, String label) {
        HostRule.installedNow();
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.name = label;
        info.applicationInfo.uid = Process.myUid();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        return info;
    }

    /** The listener service, bound and connected as the system does. */
    public static NotificationService listener() {
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        service.onListenerConnected();
        return service;
    }

    /** What packageName posts: the service is told, as the system tells it. */
    public static StatusBarNotification post(NotificationService service, String packageName, int id, String title,
            String text) {
        StatusBarNotification posted = notification(packageName, id, title, text);
        service.onNotificationPosted(posted, null);
        return posted;
    }

    /** What packageName shows in the shade, as the system lists it to the service (the service is not told). */
    public static StatusBarNotification shown(NotificationService service, String packageName, int id, String title,
            String text) {
        StatusBarNotification shown = notification(packageName, id, title, text);
        shadowOf(service).addActiveNotification(shown);
        return shown;
    }

    private static StatusBarNotification notification(String packageName, int id, String title, String text) {
        Notification notification = new Notification.Builder(RuntimeEnvironment.getApplication(), "messages")
                .setSmallIcon(android.R.drawable.sym_def_app_icon)
                .setContentTitle(title)
                .setContentText(text)
                .build();
        return new StatusBarNotification(packageName, packageName, id, null,
                Process.myUid(), 0, notification, Process.myUserHandle(), null, System.currentTimeMillis());
    }

    /** The launcher activity as the manifest names it. */
    public static Activity launchMain() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        String name = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0).get(0).activityInfo.name;
        return launch(Class.forName(name).asSubclass(Activity.class),
                launcher.setClassName(RuntimeEnvironment.getApplication(), name));
    }

    /** As on a device, the launch's lifecycle messages run before the first frame: frames come with the clock. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) throws Exception {
        // The host is a phone: 8 GB of memory (Robolectric's activity manager reports none).
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 8L << 30;
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        ShadowChoreographer.setPaused(true);
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        layout(activity);
        return activity;
    }

    /** Two seconds of the main thread's clock, while the app's background threads run in real time. */
    public static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /** A phone-sized layout pass, twice: lists bind their rows on the frames after the layout that made them. */
    public static View layout(Activity activity) throws InterruptedException {
        View root = activity.getWindow().getDecorView();
        for (int i = 0; i < 2; i++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2160, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 2160);
            idle();
        }
        return root;
    }

    /** The row at position of an input's suggestion list, attached to its window as the drop-down's rows are, once bound. */
    public static View suggestion(AutoCompleteTextView input, int position) throws InterruptedException {
        FrameLayout list = new FrameLayout(input.getContext());
        ((ViewGroup) input.getRootView()).addView(list);
        View row = input.getAdapter().getView(position, null, list);
        list.addView(row);
        idle();
        return row;
    }

    /** The first shown TextView under view whose text is text, or null. */
    public static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first shown view under view of the given type, or null. */
    public static <T extends View> T first(View view, Class<T> type) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The shown views under view, one a line, with their texts (for assertion messages). */
    public static String tree(View view) {
        StringBuilder out = new StringBuilder();
        dump(view, 0, out);
        return out.toString();
    }

    private static void dump(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        out.append("  ".repeat(depth)).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                out.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) dump(((ViewGroup) view).getChildAt(i), depth + 1, out);
        }
    }
}
