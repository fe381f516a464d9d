package com.mirotra.base.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import app.init.HostRule;
import app.notification2.Screens;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

/**
 * The API client asks whether the pay apps are installed from several request threads at once: a lookup that
 * another lookup's store overtakes still answers, and both answers are kept.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PackageUtilTest.ShadowOvertakingLookup.class)
public class PackageUtilTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    /** While the host looks WeChat up, another request's lookup of Alipay stores its answer first. */
    @Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
    public static class ShadowOvertakingLookup extends ShadowApplicationPackageManager {
        @Implementation
        protected ApplicationInfo getApplicationInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
            if ("com.tencent.mm".equals(packageName)) {
                PackageUtil.isPackageInstalled(RuntimeEnvironment.getApplication().getPackageManager(), "com.eg.android.AlipayGphone");
            }
            return super.getApplicationInfo(packageName, flags);
        }
    }

    @Test
    public void anOvertakenLookupStillAnswers() {
        Screens.install("com.tencent.mm", "WeChat");
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        PackageUtil.installerCache.clear();

        assertTrue(PackageUtil.isPackageInstalled(packageManager, "com.tencent.mm"));
        assertFalse(PackageUtil.isPackageInstalled(packageManager, "com.eg.android.AlipayGphone"));
        assertTrue(PackageUtil.installerCache.containsKey("com.eg.android.AlipayGphone"));
    }
}
