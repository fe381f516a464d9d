package app.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Notification;
import android.content.Context;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import app.init.RefusingApiServer;
import app.init.ServerSettings;
import app.notification.NotificationStore2;
import app.notification.NotifySettings;
import app.notification4.NotificationService;
import app.rule2.NotificationRecord;
import app.state.AppUtils;

import com.mirotra.np.R;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * With the AI filter switched on, a posted notification that no rule matches is scored; the model is absent
 * here, so the scoring yields no score and the record says the scoring did not finish (and it is not filtered).
 */
@RunWith(RobolectricTestRunner.class)
public class SpamScoreTest {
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
    public void unmatchedNotificationIsScoredAndTheVerdictRecorded() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The user has switched the AI filter on (the setting the filter reads).
        NotifySettings.prefs().putBoolean(AppUtils.decrypt(-11860993797048L), true);

        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        service.onListenerConnected();
        Notification notification = new Notification.Builder(app, "promo")
                .setSmallIcon(android.R.drawable.sym_def_app_icon)
                .setContentTitle("Flash sale")
                .setContentText("Everything half price for one hour only")
                .build();
        StatusBarNotification posted = new StatusBarNotification("com.example.shop", "com.example.shop", 11, null,
                Process.myUid(), 0, notification, Process.myUserHandle(), null, System.currentTimeMillis());
        service.onNotificationPosted(posted, null);

        Completable.complete().observeOn(Schedulers.single()).blockingAwait();
        NotificationRecord record = NotificationStore2.INSTANCE.history.load(posted.getKey());
        assertNotNull(record);
        assertEquals(app.getString(R.string.reason_ml_not_filter_crashed), record.machineLearning.reason);
        assertEquals(-1f, record.machineLearning.score, 0f);
        assertEquals(20230127L, record.machineLearning.modelVersion);
        assertFalse(record.machineLearning.filtered);
    }
}
