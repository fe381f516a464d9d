/*
 * Puts the notification listener service into the foreground and takes it out again.
 * foregroundStarted tracks whether startForeground has been called, so enter and exit each act
 * once per transition. sendEnabledState is the entry point from an activity: it stores the choice
 * in settings and ships a ForegroundToggle across processes. That toggle's invoke then calls
 * enterForeground or exitForeground on the running service's snoozer.
 */
package app.notify;

import android.app.Notification;
import android.os.Build;

import app.holder.BaseActivity;
import app.init.SmsPackageResolver;
import app.notification.NotifySettings;
import app.notification4.NotificationService;
import app.recycler.ErrorLoggingConsumer;
import app.state.AppUtils;
import app.task.ErrorConsumer;
import app.task.EventSource;

import com.mirotra.base.util.SdkVersion;
import com.mirotra.base.util.shuttle.CrossProcess;
import com.mirotra.np.R;
import autodispose2.SingleSubscribeProxy;
import io.reactivex.rxjava3.schedulers.Schedulers;
import androidx.core.app.NotificationCompat;

// 控制监听服务进入/退出前台服务。
public final class ForegroundController {

    public final NotificationService service;
    /**
     * Only this object changes the flag: it is set after startForeground returns and cleared after
     * stopForeground.
     */
    public boolean foregroundStarted = false;

    public ForegroundController(NotificationService service) {
        this.service = service;
    }

    /**
     * 写入偏好，并跨进程执行 ForegroundToggle 切换监听服务的前台状态。
     */
    public static void sendEnabledState(BaseActivity activity, boolean enabled) {
        // The preference is written first, whether or not the cross-process call later succeeds; a
        // failure of that call only reaches the error consumer.
        NotifySettings.prefs().putBoolean(AppUtils.longToString(-11684900137912L), enabled);
        ((SingleSubscribeProxy) CrossProcess
                .on("content://com.mirotra.np.S")
                .with(activity)
                .send(new ForegroundToggle(enabled))
                .observeOn(Schedulers.io())
                .to(EventSource.converter()))
                .subscribe(new ErrorLoggingConsumer(7), new ErrorConsumer(3));
    }

    public void enterForeground() {
        // Below API 26, enter and exit are both no-ops. Enter is also a no-op while settings
        // disallow foreground.
        if (SdkVersion.isBelow(Build.VERSION_CODES.O)) return;
        if (!NotifySettings.isForegroundAllowed()) {
            return;
        }
        // The flag stops a second startForeground.
        if (foregroundStarted) return;

        NotificationService c = service;
        // The notification uses the channel id from SmsPackageResolver and shows the app name and
        // the application's icon. It is marked local only, so it is not bridged to other devices.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(
                c,
                SmsPackageResolver.channelId(c)
        );
        builder.setContentTitle(service.getString(R.string.app_name));
        builder.setSmallIcon(service.getApplicationInfo().icon);
        builder.setLocalOnly(true);
        Notification notification = builder.build();
        // 4097 is the id of the foreground notification; stopForeground(true) in exitForeground
        // removes that same notification.
        service.startForeground(4097, notification);

        foregroundStarted = true;
    }

    /**
     * 退出前台服务。
     */
    public void exitForeground() {
        if (SdkVersion.isBelow(Build.VERSION_CODES.O)) return;
        // Exit without a prior successful enter, including one blocked by settings, does nothing.
        if (!foregroundStarted) return;

        service.stopForeground(true);
        // Clearing the flag lets the next enterForeground put the service in the foreground again.
        foregroundStarted = false;
    }
}
