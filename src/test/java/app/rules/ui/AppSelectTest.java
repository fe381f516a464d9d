package app.rules.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.init.HostRule;
import app.model.PackageUser;
import app.notification2.Screens;

import com.mirotra.app_picker.AppPickerActivity;
import com.mirotra.base.util.ComponentFinder;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** The app picker answers RESULT_OK with the app the user ticked under "extra.apps". */
@RunWith(RobolectricTestRunner.class)
public class AppSelectTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void tickedAppIsReturned() throws Exception {
        PackageInfo chat = new PackageInfo();
        chat.packageName = "com.example.chat";
        chat.applicationInfo = new ApplicationInfo();
        chat.applicationInfo.packageName = chat.packageName;
        chat.applicationInfo.nonLocalizedLabel = "Chat";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(chat);
        // Its launcher entry, as LauncherApps lists it (an app without one counts as hidden).
        android.content.pm.ActivityInfo main = new android.content.pm.ActivityInfo();
        main.packageName = chat.packageName;
        main.name = chat.packageName + ".Main";
        main.applicationInfo = chat.applicationInfo;
        Object internal = ReflectionHelpers.callConstructor(
                Class.forName("android.content.pm.LauncherActivityInfoInternal"),
                ClassParameter.from(android.content.pm.ActivityInfo.class, main),
                ClassParameter.from(Class.forName("android.content.pm.IncrementalStatesInfo"), null),
                ClassParameter.from(android.os.UserHandle.class, android.os.Process.myUserHandle()));
        android.content.pm.LauncherActivityInfo entry = ReflectionHelpers.callConstructor(
                android.content.pm.LauncherActivityInfo.class,
                ClassParameter.from(android.content.Context.class, RuntimeEnvironment.getApplication()),
                ClassParameter.from(Class.forName("android.content.pm.LauncherActivityInfoInternal"), internal));
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.content.pm.LauncherApps.class))
                .addActivity(android.os.Process.myUserHandle(), entry);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppPickerActivity.class)
                .putExtra(AppPickerActivity.EXTRA_APPS, new String[0]);
        Activity picker = Screens.launch(AppPickerActivity.class, intent);
        View root = picker.getWindow().getDecorView();
        // A tap on the app's row ticks it; the floating button confirms.
        View row = find(root, "Chat");
        while (!row.isClickable()) row = (View) row.getParent();
        row.performClick();
        Screens.idle();
        find(root, com.google.android.material.floatingactionbutton.FloatingActionButton.class).performClick();
        Screens.idle();

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        String[] apps = shadowOf(picker).getResultIntent().getStringArrayExtra(AppPickerActivity.EXTRA_APPS);
        assertEquals(1, apps.length);
        assertEquals("com.example.chat", ((PackageUser) ComponentFinder.decode(PackageUser.class, apps[0])).packageName);
    }

    private static View find(View view, Object wanted) {
        if (wanted instanceof Class ? ((Class<?>) wanted).isInstance(view)
                : view instanceof TextView && wanted.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), wanted);
                if (found != null) return found;
            }
        }
        return null;
    }
}
