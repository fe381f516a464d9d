package app.filter;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.sqlite.SQLiteDatabase;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import com.mirotra.base.util.CacheFunctionUtil;
import com.mirotra.base.util.IntArrayUtils;

import java.util.HashSet;

import app.init.NotificationAudio;
import app.init.SmsPackageResolver;
import app.model.PackageUser;
import app.notification4.NotificationService;
import app.task.TaskScheduler;
import app.ui.Dispatcher;
import eventmodel.EventContext;
import eventstore.EventDatabase;
import syncguard.SyncGuard;
import upload.UploadTask;

/**
 * One class serving several callback interfaces. First and second hold different types per use, so
 * each method must only be reached through the interface its constructor arguments fit.
 */
public final class RingtoneTask implements CacheFunctionUtil.Supplier, SmsPackageResolver.ChannelProvider, TaskScheduler.ThrowingRunnable, SyncGuard.GuardedWork, EventDatabase.DbFunction {
    public final Object second;
    public final Object first;

    public RingtoneTask(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        NotificationService notificationService = (NotificationService) this.first;
        Uri uri = (Uri) this.second;
        if (uri == null) {
            return;
        }
        HashSet hashSet = NotificationAudio.pendingKeys;
        // Play each ringtone at most once while it is still pending
        if (!hashSet.contains(uri)) {
            // The uri is recorded before playing, so a call that arrives while it is pending skips
            // it. The task scheduled 1000 ms later receives the same uri.
            hashSet.add(uri);
            TaskScheduler.runDelayed(1000L, new Dispatcher(11, uri));
            Ringtone ringtone = RingtoneManager.getRingtone(notificationService, uri);
            // getRingtone returns null when the uri cannot be resolved. In that case nothing
            // plays, but the uri stays recorded.
            if (ringtone != null) {
                ringtone.setAudioAttributes(NotificationAudio.audioAttributes);
                ringtone.play();
            }
        }
    }

    /**
     * Same field layout as the other constructor: context first, channel string second.
     */
    public RingtoneTask(Context context, String str) {
        this.second = str;
        this.first = context;
    }

    @Override
    public final NotificationChannel createChannel(NotificationManager notificationManager) {
        return SmsPackageResolver.buildChannel((String) this.second, (Context) this.first);
    }

    @Override
    public final Object apply(Object obj) {
        EventDatabase eventDatabase = (EventDatabase) this.first;
        EventContext eventContext = (EventContext) this.second;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        Long contextId = EventDatabase.findContextId(database, eventContext);
        // Without a stored context id no query runs and the answer is false.
        return contextId == null ? Boolean.FALSE
                : (Boolean) EventDatabase.readCursor(eventDatabase.getDatabase()
                .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()}),
                new androidx.transition.n_2(21));
    }

    @Override
    public final Object execute() {
        return ((UploadTask) this.first).store.hasPendingEvents((EventContext) this.second);
    }

    @Override
    public final Object get() {
        ApplicationInfo packageInfo = AppInfoCache.getInfo((Context) this.first, (PackageUser) this.second);
        // A package whose info cannot be loaded counts as not flagged.
        return packageInfo == null ? Boolean.FALSE : Boolean.valueOf(IntArrayUtils.allHaveBits(new int[]{1}, packageInfo.flags));
    }
}
