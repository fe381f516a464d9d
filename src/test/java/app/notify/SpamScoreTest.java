package app.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.service.notification.StatusBarNotification;

import app.init.HostRule;
import app.notification.NotificationStore2;
import app.notification.NotifySettings;
import app.notification2.Screens;
import app.notification4.NotificationService;
import app.rule2.NotificationRecord;
import app.state.AppUtils;

import com.mirotra.np.R;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * With the AI filter switched on, a posted notification that no rule matches is scored by the model from its text,
 * and the score is recorded with the model's version.
 */
@RunWith(RobolectricTestRunner.class)
public class SpamScoreTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void unmatchedNotificationIsScoredAndTheVerdictRecorded() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The user has switched the AI filter on (the setting the filter reads).
        NotifySettings.prefs().putBoolean(AppUtils.decrypt(-11860993797048L), true);

        NotificationService service = Screens.listener();
        StatusBarNotification posted = Screens.post(service, "com.example.shop", 11, "Flash sale", "Everything half price for one hour only");
        StatusBarNotification other = Screens.post(service, "com.example.chat", 12, "Anna", "Are we still meeting at noon tomorrow?");

        Completable.complete().observeOn(Schedulers.single()).blockingAwait();
        NotificationRecord record = NotificationStore2.INSTANCE.history.load(posted.getKey());
        NotificationRecord otherRecord = NotificationStore2.INSTANCE.history.load(other.getKey());
        assertNotNull(record);
        assertNotEquals(app.getString(R.string.reason_ml_not_filter_crashed), record.machineLearning.reason);
        assertTrue(record.machineLearning.score >= 0f && record.machineLearning.score <= 1f);
        assertNotEquals(record.machineLearning.score, otherRecord.machineLearning.score, 0f);
        assertEquals(20230127L, record.machineLearning.modelVersion);
    }
}
