package app.settings;

import app.init.HostRule;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.hardware.biometrics.BiometricManager;

import java.time.Duration;

import app.holder.BaseActivity;
import app.notification.NotifySettings;
import app.notification2.MainActivity;

import com.mirotra.np.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;

/** The app lock: turning it on asks for the fingerprint; once on, the screen asks again when it opens and closes on a failure. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLockTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void lockIsTurnedOnWithTheFingerprintAndGuardsTheNextStart() throws Exception {
        // The device has an enrolled fingerprint.
        BiometricManager fingerprint = RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class);
        ((ShadowBiometricManager) Shadow.extract(fingerprint)).setCanAuthenticate(true);
        BaseActivity activity = SettingsScreen.open();
        SettingsScreen.click(SettingsScreen.list(activity), activity.getString(R.string.pref_title_biometric_lock));
        SettingsScreen.idle();
        assertNotNull(ShadowBiometricPrompt.getCurrentPrompt());
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        SettingsScreen.idle();
        assertTrue(NotifySettings.isEnabledFlag());

        // More than a minute later the screen opens again: it asks first, and a wrong finger closes it.
        ShadowBiometricPrompt.reset();
        // (The app reads the wall clock, which the test cannot move: the last prompt is put a minute back instead.)
        BiometricScreen.lastPromptTime -= Duration.ofSeconds(61).toMillis();
        BaseActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        SettingsScreen.idle();
        assertNotNull(ShadowBiometricPrompt.getCurrentPrompt());
        ShadowBiometricPrompt.failCurrentSessionOnce();
        SettingsScreen.idle();
        assertTrue(again.isFinishing());
    }
}
