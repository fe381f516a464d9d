package app.core;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import app.init.HostRule;
import app.main.MainApplication;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's SharedPreferences come from MmkvCache, whose MMKV stores keep values in files. */
@RunWith(RobolectricTestRunner.class)
public class MmkvCacheTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void aValueWrittenThroughTheAppsPreferencesIsReadByANewCache() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("reminders", Context.MODE_PRIVATE);
        prefs.edit().putInt("hour", 21).putString("label", "evening").commit();

        MmkvPreferences reopened = new MmkvCache().getOrCreateStore(app, "reminders");
        assertEquals(21, reopened.getInt("hour", 0));
        assertEquals("evening", reopened.getString("label", null));
    }
}
