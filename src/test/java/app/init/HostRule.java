package app.init;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.mirotra.base.util.PackageUtil;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

/**
 * The host the app runs on in the tests. As a class rule: the app's servers point at a
 * RefusingApiServer on this machine (the np.server setting) for the test class.
 */
public final class HostRule extends ExternalResource {
    private RefusingApiServer server;

    @Override
    protected void before() throws Exception {
        server = RefusingApiServer.start();
        System.setProperty(ServerSettings.PROPERTY, server.url());
    }

    @Override
    protected void after() {
        System.clearProperty(ServerSettings.PROPERTY);
        server.close();
    }

    /**
     * The host records that the app was installed just now. The app's start has already asked its
     * servers, on other threads, and they keep the install time they read: it is set again until
     * none of them overwrites it.
     */
    public static void installedNow() {
        Application app = RuntimeEnvironment.getApplication();
        long now = System.currentTimeMillis();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).firstInstallTime = now;
        do {
            PackageUtil.cachedFirstInstallTime = now;
            LockSupport.parkNanos(TimeUnit.MILLISECONDS.toNanos(20));
        } while (PackageUtil.cachedFirstInstallTime != now);
    }
}
