package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import app.holder.BaseActivity;
import app.init.HostRule;
import app.notification2.MainActivity;
import app.notification2.SplashActivity;
import app.ui.binding2.SplashSettingsBinding;

import com.mirotra.np.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Without notification access the launcher's screen hands over to the onboarding guide and closes; the guide
 * draws its steps, and a click on the notification-access step opens the system's listener settings.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OnboardingTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void withoutAccessTheGuideOpens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A fresh install: the notification listener has not been allowed yet.
        HostRule.installedNow();
        ShadowChoreographer.setPaused(true);
        BaseActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).setClass(app, MainActivity.class)).setup().get();
        Intent guide = null;
        for (int i = 0; i < 20 && guide == null; i++) {
            SettingsScreen.idle();
            guide = shadowOf(app).getNextStartedActivity();
        }

        assertNotNull(guide);
        assertEquals(SplashActivity.class.getName(), guide.getComponent().getClassName());
        assertTrue(main.isFinishing());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, guide).setup().get();
        SettingsScreen.idle();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // Drops whatever the guide asked for on start, so the next start is the click's.
        }
        SplashSettingsBinding steps = (SplashSettingsBinding) splash.bindingRegistry.getBinding();
        assertEquals(View.VISIBLE, steps.stepTwoLayout.getVisibility());
        assertEquals(app.getText(R.string.splash_step1_message).toString(), steps.stepMessage.getText().toString());
        assertTrue(steps.stepTwoLayout.performClick());
        Intent settings = shadowOf(app).getNextStartedActivity();

        assertNotNull(settings);
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, settings.getAction());
    }
}
