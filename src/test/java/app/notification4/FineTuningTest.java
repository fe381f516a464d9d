package app.notification4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.init.HostRule;

import android.content.Context;
import android.os.Looper;


import com.mirotra.np.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The fine-tuning service shows its progress notification in the foreground and trains on the stored examples;
 * the model files are absent here, so the training fails, marks no new model as available and the service stops.
 */
@RunWith(RobolectricTestRunner.class)
public class FineTuningTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void fineTuningRunsInTheForegroundAndStopsWithoutAModel() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        FineTuningService service = Robolectric.buildService(FineTuningService.class).create().get();

        for (int i = 0; i < 100 && !shadowOf(service).isStoppedBySelf(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(R.id.n_fine_tuning, shadowOf(service).getLastForegroundNotificationId());
        assertEquals(app.getString(R.string.fine_tuning_service_n_title),
                shadowOf(service).getLastForegroundNotification().extras.getCharSequence("android.title").toString());
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertFalse(FineTuningService.Companion.getRunning());
        assertFalse(app.getSharedPreferences("0x20088de7", Context.MODE_PRIVATE).getBoolean("available_20230127", false));
    }
}
