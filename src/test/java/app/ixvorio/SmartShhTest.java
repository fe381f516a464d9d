package app.ixvorio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.holder.BaseActivity;
import app.init.HostRule;
import app.notification.NotifySettings;
import app.notification2.MainActivity;
import app.rule2.ThrottleRule;


import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The "Smart Shh" page: picking a cooling time from its menu stores the throttling rule as JSON in the settings.
 * (The activity that hosts the page is not in the sources: the page is added to the main activity here.)
 */
@RunWith(RobolectricTestRunner.class)
public class SmartShhTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void pickedCoolingTimeIsStored() throws Exception {
        HostRule.installedNow();
        ShadowChoreographer.setPaused(true);
        BaseActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).setClass(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        IxvoRioFragment page = new IxvoRioFragment(main);
        main.bindingRegistry.addComponents(page);
        shadowOf(Looper.getMainLooper()).idle();

        // The third entry of the cooling menu: two minutes.
        page.dispatcher.onItemSelected(page.timeoutOptions.get(2).id);

        // What the listener reads back.
        ThrottleRule stored = NotifySettings.getStoredStyle();
        for (int i = 0; i < 100 && stored.coolingDuration != 120000L; i++) {
            Thread.sleep(50);
            stored = NotifySettings.getStoredStyle();
        }
        assertEquals(120000L, stored.coolingDuration);
    }
}
