package com.mirotra.np.logicalUtil;

import defaults.FallbackSupplier;

import A5.k_2;

import callbacks.SnoozeRecordMapper;

import predicates.KeyPredicate;

import D7.b_2;
import D7.n_2;
import D7.p_2;
import D7.q_2;

import actions.NotificationActions;

import R7.r_2;
import R7.u_2;

import service.NotificationObserverService;

import android.content.Context;

import androidx.annotation.Keep;

import calls.SnoozeCall;

import com.mirotra.base.util.Exceptions;
import com.mirotra.base.util.Sdk;
import com.mirotra.base.util.shuttle.CrossProcess;

import common.SnoozeForeverTask;

import remote.SnoozeForeverCall;
import remote.SnoozeModeCheck;
import remote.SnoozeRegistry;
import remote.SnoozeTask;
import remote.UnsnoozeCall;

import java.util.HashSet;

import o7.t_2;

import data.SnoozeRecord;

import process.ProcessUtil;

import tasks.UnsnoozeTask;

public class SnoozeNotificationUtil {
    /**
     * 缓存推迟时长，超过 60 秒后重新判断
     */
    public static volatile SnoozeConfig snoozeConfig;

    /**
     * 推迟一个消息通知。
     * Android 8.0 以下不支持；Android 11 及以上改为永久推迟。
     */
    @Keep
    public static t_2<SnoozeRecord> snooze(Context context, String key) {
        // API 26 is Android 8.0. Below it, the error is returned inside the t_2 instead of being
        // thrown.
        if (Sdk.below(26)) {
            return t_2.g(new IllegalStateException("Current SDK " + Sdk.version + " does not support snooze notification!"));
        } else if (Sdk.atLeast(30)) {
            // On API 30 and above, the Boolean from snoozeForever is turned into a SnoozeRecord by
            // SnoozeRecordMapper(14, key), so this method never reaches the timed path there.
            return new n_2<>(snoozeForever(context, key), new SnoozeRecordMapper(14, key));
        } else {
            Context applicationContext = context.getApplicationContext();
            // Between API 26 and 29, SnoozeTask runs locally in the service process; any other
            // process sends a SnoozeCall. Both use the application context.
            return ProcessUtil.isServiceProcess() ? new D7.k_2<>(new SnoozeTask(1, applicationContext, key)).k(M7.a_2.b) :
                    CrossProcess.on("content://np.service.example")
                            .with(applicationContext)
                            .call(new SnoozeCall(1, applicationContext, key));

        }
    }

    /**
     * 永久推迟一个消息通知。
     *
     * @param key 要推迟的通知 key
     */
    @Keep
    public static t_2<Boolean> snoozeForever(Context context, String key) {
        // Permanent snooze is accepted from API 26, even though snooze only routes here from API
        // 30.
        if (Sdk.below(26)) {
            return t_2.g(new IllegalStateException("Current SDK " + Sdk.version + " does not support snooze notification!"));
        } else {
            Context applicationContext = context.getApplicationContext();
            return ProcessUtil.isServiceProcess() ? new D7.k_2<>(new SnoozeForeverTask(applicationContext, key)).k(M7.a_2.b) :
                    CrossProcess.on("content://np.service.example")
                            .with(applicationContext)
                            .call(new SnoozeForeverCall(applicationContext, key));
        }
    }

    /**
     * 取消消息的推迟状态。
     *
     * @param key 要取消推迟的通知 key
     */
    @Keep
    public static t_2<Boolean> unsnooze(Context context, String key) {
        // Unsnooze needs API 30; lower levels get the IllegalStateException inside the returned
        // t_2.
        if (Sdk.below(30)) {
            return t_2.g(new IllegalStateException("Current SDK " + Sdk.version + " does not support unsnooze notification!"));
        } else {
            Context applicationContext = context.getApplicationContext();
            return ProcessUtil.isServiceProcess() ? new D7.k_2<>(new UnsnoozeTask(applicationContext, key)).k(M7.a_2.b) :
                    CrossProcess.on("content://np.service.example")
                            .with(applicationContext)
                            .call(new UnsnoozeCall(applicationContext, key));
        }
    }

    /**
     * 推迟一个目前已经展示在通知栏的通知
     *
     * @param key 通知 key
     * @return 推迟记录；服务未就绪时抛出 Exceptions.NotReadyException
     */
    public static SnoozeRecord snoozeTimed(Context context, String key) {
        // The static instance belongs to the current process, so this works only in the process
        // where the service has set it.
        NotificationObserverService service = NotificationObserverService.instance;
        if (service == null) {
            throw new Exceptions.NotReadyException("Service is not ready!");
        }

        final long now = System.currentTimeMillis();
        SnoozeConfig snoozeConfig = SnoozeNotificationUtil.snoozeConfig;
        // The cache is rebuilt when it is missing or more than 60,000 ms old. For example, a
        // config cached at 1,000,000 is reused at 1,060,000 (a difference of exactly 60,000) and
        // rebuilt at 1,060,001.
        if (snoozeConfig == null || (now - snoozeConfig.cachedAtMillis > 60_000L)) {
            snoozeConfig = new SnoozeConfig();
            // The new config is published only after its duration is set, so another thread never
            // sees a duration of 0.
            snoozeConfig.cachedAtMillis = now;

            // 判断使用短时还是长时推迟，出错时使用回退值
            HashSet snoozeKeys = SnoozeRegistry.keys;
            SnoozeModeCheck modeCheck = new SnoozeModeCheck(context);
            q_2 deferred = new b_2<>(modeCheck).k(M7.a_2.c);
            FallbackSupplier fallback = new FallbackSupplier(22);
            // SnoozeModeCheck is deferred onto M7.a_2.c and combined with FallbackSupplier(22) in
            // p_2. Its Boolean is read back through observer.a() after b(observer).
            t_2 checked = new p_2<>(deferred, fallback, null);
            x7.e_2 observer = new x7.e_2<>(1);
            checked.b(observer);
            if ((Boolean) observer.a()) {
                // A true result selects a short snooze of 3 × 60 × 1000 = 180,000 ms.
                snoozeConfig.durationMillis = 3 * 60 * 1000L;
            } else {
                // Here 27 × 24 × 3600 = 2,332,800 is computed as an int. The trailing 1000L makes
                // the last multiplication long, which gives 2,332,800,000 ms, above
                // Integer.MAX_VALUE.
                snoozeConfig.durationMillis = 27 * 24 * 3600 * 1000L; // 27 天
            }
            SnoozeNotificationUtil.snoozeConfig = snoozeConfig;
        }

        // The duration is read from the local reference, so a concurrent refresh of the static
        // field cannot change it during this call.
        final long durationMillis = snoozeConfig.durationMillis;
        service.snoozeNotification(key, durationMillis);

        SnoozeRecord snoozeKey = new SnoozeRecord();
        snoozeKey.key = key;
        snoozeKey.duration = durationMillis;
        // dismissTime is taken after snoozeNotification returns, so it can be slightly later than
        // the now used for the cache check.
        snoozeKey.dismissTime = System.currentTimeMillis();
        return snoozeKey;
    }

    /**
     * 若通知未处于推迟状态，则移除该通知
     *
     * @param key 通知 key
     * @return true 表示通知未被推迟并已移除；false 表示通知已处于推迟状态
     */
    public static boolean dismissIfNotSnoozed(String key) {
        NotificationObserverService service = NotificationObserverService.instance;
        if (service == null) {
            throw new Exceptions.NotReadyException("Service is not ready!");
        }

        // The snoozed list is wrapped by k_2.l and searched with KeyPredicate(11, key). The result
        // of d(...), cast to Boolean, chooses the branch.
        R7.a_2 snoozedNotifications = k_2.l(service.getSnoozedNotifications());
        Q7.k_2 keyFilter = new KeyPredicate(11, key);
        boolean isSnoozed = (Boolean) snoozedNotifications.d(new u_2<>(3, () -> new r_2(3, keyFilter)));
        if (isSnoozed) {
            return false;
        } else {
            // 如果消息不是 snooze 状态，需要 dismiss 信息
            NotificationActions.dismiss(service, key);
            return true;
        }
    }

    /**
     * Holds the cache timestamp and the chosen snooze length, both in milliseconds. snoozeTimed
     * fills in both fields before it publishes an instance.
     */
    public static final class SnoozeConfig {
        public long cachedAtMillis;
        public long durationMillis;
    }
}
