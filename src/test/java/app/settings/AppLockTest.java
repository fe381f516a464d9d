package app.settings;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.hardware.biometrics.BiometricManager;


import app.holder.BaseActivity;
import app.init.RefusingApiServer;
import app.init.ServerSettings;
import app.notification.NotifySettings;

import com.mirotra.np.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;

/** The app lock: turning it on asks for the fingerprint and stores the setting. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLockTest {
    private static RefusingApiServer server;

    @BeforeClass
    public static void pointTheServersAtThisMachine() throws Exception {
        server = RefusingApiServer.start();
        System.setProperty(ServerSettings.PROPERTY, server.url());
    }

    @AfterClass
    public static void stopTheServer() {
        System.clearProperty(ServerSettings.PROPERTY);
        server.close();
    }

    @Test
    public void lockIsTurnedOnWithTheFingerprint() throws Exception {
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
    }
}
