/*
 * Holds two fields read differently by each entry point. run treats them as a NotificationService
 * and a ringtone Uri and plays the sound at most once while its key is pending. createChannel
 * treats them as a String and a Context and builds a notification channel through
 * SmsPackageResolver. get treats them as a Context and a package/user pair and reports whether bit
 * 1 of the app's flags is set. Each method casts the fields, so the constructor arguments must
 * match the method that will run.
 */
package app.filter;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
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

public final class RingtoneTask implements CacheFunctionUtil.Supplier, SmsPackageResolver.ChannelProvider, TaskScheduler.ThrowingRunnable {
    /**
     * Both constructors fill the fields the same way, placing the leading argument in first and
     * the trailing one in second.
     */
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
        // A null uri plays nothing and records no key.
        if (uri == null) {
            return;
        }
        // pendingKeys is a static set shared by every caller. The uri is added before playing, and
        // a Dispatcher carrying the same uri is scheduled one second later. Any repeat call with
        // that uri while it stays in the set does nothing.
        HashSet hashSet = NotificationAudio.pendingKeys;
        // Play each ringtone at most once while it is still pending
        if (!hashSet.contains(uri)) {
            hashSet.add(uri);
            TaskScheduler.runDelayed(1000L, new Dispatcher(11, uri));
            Ringtone ringtone = RingtoneManager.getRingtone(notificationService, uri);
            // A null Ringtone is skipped without playing, though the uri still remains in the
            // pending set.
            if (ringtone != null) {
                ringtone.setAudioAttributes(NotificationAudio.audioAttributes);
                ringtone.play();
            }
        }
    }

    public RingtoneTask(Context context, String str) {
        this.second = str;
        this.first = context;
    }

    @Override
    public final NotificationChannel createChannel(NotificationManager notificationManager) {
        return SmsPackageResolver.buildChannel((String) this.second, (Context) this.first);
    }

    public final Object apply(Object obj) {
        // The event-store query R8 merged in here is the datatransport library's own lambda; the
        // library keeps its own copy, so the app never calls this.
        throw new UnsupportedOperationException("datatransport event store");
    }

    public final Object execute() {
        // The datatransport uploader's guarded work (library code, see apply).
        throw new UnsupportedOperationException("datatransport uploader");
    }

    @Override
    public final Object get() {
        ApplicationInfo packageInfo = AppInfoCache.findApplicationInfo((Context) this.first, (PackageUser) this.second);
        // A missing ApplicationInfo reads as FALSE; otherwise flags 0x81 give TRUE because bit 1
        // is set, and 0x80 give FALSE.
        return packageInfo == null ? Boolean.FALSE : Boolean.valueOf(IntArrayUtils.allHaveBits(new int[]{1}, packageInfo.flags));
    }
}
