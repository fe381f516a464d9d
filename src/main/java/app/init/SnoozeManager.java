package app.init;

import android.content.Context;
import android.service.notification.NotificationListenerService;

import app.filter.ContextTask;
import app.notification4.NotificationService;
import app.rule2.DismissInfo;
import app.state.AppUtils;
import app.ui.FallbackFunction;
import com.mirotra.base.util.ExceptionUtil;
import com.mirotra.base.util.SdkVersion;
import com.mirotra.base.util.shuttle.CrossProcess;

import java.util.HashSet;
import java.util.concurrent.Callable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.Arrays;
import java.util.stream.Stream;

public final class SnoozeManager {

  /**
   * When the duration was decided, and the duration in milliseconds; a new instance replaces it
   * rather than being changed in place.
   */
  public static final class SnoozeCache {
    public long timestamp;
    public long duration;
  }

  /**
   * Volatile, so a new SnoozeCache that was filled before assignment is seen complete by other
   * threads.
   */
  public static volatile SnoozeCache lastSnooze;

  public static Single<DismissInfo> snooze(Context context, String key) {
    // Below API 26 the Single only fails with IllegalStateException on subscribe, and no work is
    // started.
    if (SdkVersion.isBelow(26)) {
      return Single.error(new IllegalStateException("Current SDK " + SdkVersion.SDK_INT + " does not support snooze notification!"));
    }
    if (SdkVersion.isAtLeast(30)) {
      // From API 30 the snooze goes through snoozeAsync, and WechatPayTask.apply turns its Boolean
      // into a DismissInfo with the same fixed duration for true and for false.
      Single<Boolean> snoozed = snoozeAsync(context, key);
      WechatPayTask wechatPayTask = new WechatPayTask(key);
      Single mapSnoozeResult = snoozed.map(wechatPayTask);
      return mapSnoozeResult;
    }
    Context applicationContext = context.getApplicationContext();
    // On API 26 to 29 the local path calls snoozeNow directly, and the remote path sends a
    // SnoozeCallFactory that calls it in the other process.
    if (AppUtils.isSecondaryProcess()) {
      Callable<DismissInfo> snoozeTask = () -> SnoozeManager.snoozeNow(applicationContext, key);
      Single work = Single.fromCallable(snoozeTask);
      Single item = work.subscribeOn(Schedulers.computation());
      return item;
    } else {
      return CrossProcess.on("content://com.mirotra.np.S").with(applicationContext)
          .send(new SnoozeCallFactory(applicationContext, key));
    }
  }

  public static Single<Boolean> snoozeAsync(Context context, String key) {
    if (SdkVersion.isBelow(26)) {
      return Single.error(new IllegalStateException("Current SDK " + SdkVersion.SDK_INT + " does not support snooze notification!"));
    }
    Context applicationContext = context.getApplicationContext();
    if (AppUtils.isSecondaryProcess()) {
      // Same local/remote split as snooze, with kind 1 of SnoozeOrIconTask or SnoozeAction doing
      // the work.
      SnoozeOrIconTask task = new SnoozeOrIconTask(1, applicationContext, key);
      Single work = Single.fromCallable(task);
      Single item = work.subscribeOn(Schedulers.computation());
      return item;
    } else {
      return CrossProcess.on("content://com.mirotra.np.S").with(applicationContext)
          .send(new SnoozeAction(1, applicationContext, key));
    }
  }

  public static DismissInfo snoozeNow(Context context, String key) {
    NotificationListenerService instance = NotificationService.instance;
    if (instance == null) {
      // Silent error whenever NotificationService.instance is null, so the Single fails without a
      // snooze.
      throw new ExceptionUtil.SilentRuntimeException("Service is not ready!");
    }
    long now = System.currentTimeMillis();
    // Worked case: with cache.timestamp 1000, a call at 61000 reuses the cache (60000 is not >
    // 60000), and a call at 61001 decides again.
    SnoozeCache cache = lastSnooze;
    // The snooze duration is decided again at most once a minute
    if (cache == null || now - cache.timestamp > 60000L) {
      SnoozeCache fresh = new SnoozeCache();
      fresh.timestamp = now;
      HashSet<String> sharedKeys = NotificationShared.sharedKeys;
      ContextTask task = new ContextTask(context);
      // ContextTask runs on the io scheduler, and any error it raises is replaced by the value
      // from FallbackFunction(3), so the wait below gets a result rather than an exception.
      Single work = Single.create(task).subscribeOn(Schedulers.io());
      FallbackFunction fallback = new FallbackFunction(3);
      Single checked = work.onErrorReturn(fallback);
      io.reactivex.rxjava3.internal.observers.BlockingMultiObserver collector = new io.reactivex.rxjava3.internal.observers.BlockingMultiObserver<>();
      checked.subscribe(collector);
      long duration;
      // blockingGet holds this thread until that Single finishes; true selects the short duration
      // and false the long one.
      if ((Boolean) collector.blockingGet()) {
        duration = 180000L;
      } else {
        duration = 2332800000L;
      }
      fresh.duration = duration;
      // Two threads that pass the check together both decide; each uses its own fresh value, and
      // the later write is the one that stays.
      lastSnooze = cache = fresh;
    }

    long snoozeDuration = cache.duration;
    // Uses the possibly reused duration, so a change in the ContextTask result only takes effect
    // once the cached value is more than a minute old.
    instance.snoozeNotification(key, snoozeDuration);
    DismissInfo dismissInfo = new DismissInfo();
    dismissInfo.key = key;
    dismissInfo.duration = snoozeDuration;
    // Taken after the snooze call returns.
    dismissInfo.dismissTime = System.currentTimeMillis();
    return dismissInfo;
  }

  /**
   * Cancels the notification of key from the service process itself (NotificationCanceller's
   * direct path); true once the cancel is requested, not once it is done.
   */
  public static Single<Boolean> dismiss(Context context, String key) {
    CancelNotificationAction action = new CancelNotificationAction(0, null, key);
    // No scheduler is set, so action.invoke runs on the subscribing thread at subscription time.
    return Single.fromCallable(() -> (Boolean) action.invoke(context));
  }

  /** Api level >= 30 only */
  public static Single<Boolean> unsnooze(Context context, String key) {
    if (SdkVersion.isBelow(30)) {
      return Single.error(new IllegalStateException("Current SDK " + SdkVersion.SDK_INT + " does not support unsnooze notification!"));
    }
    Context applicationContext = context.getApplicationContext();
    // Same split as snoozeAsync, using kind 0 of SnoozeOrIconTask or SnoozeAction.
    if (AppUtils.isSecondaryProcess()) {
      SnoozeOrIconTask task = new SnoozeOrIconTask(0, applicationContext, key);
      Single work = Single.fromCallable(task);
      Single item = work.subscribeOn(Schedulers.computation());
      return item;
    } else {
      return CrossProcess.on("content://com.mirotra.np.S").with(applicationContext)
          .send(new SnoozeAction(0, applicationContext, key));
    }
  }

  /**
   * Snooze a snoozed notification again for a very short time (100ms), so that it comes back.
   */
  public static boolean snoozeBriefly(String key) {
    NotificationListenerService instance = NotificationService.instance;
    if (instance == null) {
      // Throws SilentRuntimeException, rather than returning false, when
      // NotificationService.instance is null.
      throw new ExceptionUtil.SilentRuntimeException("Service is not ready!");
    }
    Stream stream = Arrays.stream(instance.getSnoozedNotifications());
    KeyMatcher matcher = new KeyMatcher(key);
    // A key that is not snoozed is left alone, and false is returned (the caller reposts a copy).
    if (!stream.anyMatch(matcher)) {
      return false;
    }
    instance.snoozeNotification(key, 100L);
    return true;
  }

}
