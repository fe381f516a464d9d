package app.notification4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.init.HostRule;
import app.notification.ml.ExampleRecord;
import app.notification.ml.ScoreStore;

import android.content.Context;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.mirotra.base.util.ComponentFinder;
import com.mirotra.np.R;

import java.io.File;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import storage.DurationFormatter;

/**
 * The fine-tuning service shows its progress notification in the foreground, trains the model on the examples
 * stored as spam feedback, writes the user dictionary and the checkpoint, marks the new model as available and stops.
 */
@RunWith(RobolectricTestRunner.class)
public class FineTuningTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void fineTuningTrainsOnTheFeedbackAndWritesTheModelFiles() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        feedback("Win a free prize now, click the link", 1f);
        feedback("Your parcel arrives tomorrow at noon", 0f);
        FineTuningService service = Robolectric.buildService(FineTuningService.class).create().get();

        for (int i = 0; i < 400 && !shadowOf(service).isStoppedBySelf(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(R.id.n_fine_tuning, shadowOf(service).getLastForegroundNotificationId());
        assertEquals(app.getString(R.string.fine_tuning_service_n_title),
                shadowOf(service).getLastForegroundNotification().extras.getCharSequence("android.title").toString());
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertFalse(FineTuningService.Companion.getRunning());
        assertTrue(new File(ContextCompat.getNoBackupFilesDir(app), "check_point").length() > 0);
        assertTrue(new File(ContextCompat.getNoBackupFilesDir(app), "user_dic.txt").length() > 0);
        assertTrue(app.getSharedPreferences("0x20088de7", Context.MODE_PRIVATE).getBoolean("available_20230127", false));
    }

    private static void feedback(String text, float label) {
        ExampleRecord example = new ExampleRecord();
        example.label = label;
        example.text = text;
        example.timestamp = System.currentTimeMillis();
        example.packageName = "com.example.chat";
        ScoreStore.prefs.putString(DurationFormatter.toKey(text), ComponentFinder.encode(example));
    }
}
