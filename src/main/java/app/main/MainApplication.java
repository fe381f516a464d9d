/*
 * Sets up the application separately in each process. attachBaseContext must run first: it records
 * the process type in AppUtils.processType and applies the stored locale, and both
 * getSharedPreferences and onCreate branch on that type. onCreate does main-process or
 * secondary-process work. Then, in every process, it either starts App Center or registers
 * InitReceiver, and it initialises a cached API client. In the secondary process, when the cached
 * name is "subs", a delayed stream follows.
 */
package app.main;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.text.TextUtils;

import androidx.appcompat.widget.t_2;

import app.subscription.SubscriptionModel;
import app.compat.ReceiverCompat;
import app.core.AppLifecycle;
import app.core.MmkvCache;
import app.holder.App;
import app.notice.AppSignature;
import app.init.ActivityCounter;
import app.init.ApiClient;
import app.init.AppCenterSetup;
import app.init.CancelReceiver;
import app.filter.ContextTask;
import app.init.InitReceiver;
import app.color.support.PrimaryTextColorSupplier;
import app.init.NotificationShared;
import app.init.ReminderScheduler;
import app.init.RequestInfoInterceptor;
import app.notification.NotifySettings;
import app.observe.ErrorConsumer;
import app.picker.ErrorLoggingConsumer;
import app.state.AppUtils;
import app.task.EventSource;
import app.task.TaskScheduler;
import app.util.LocaleHelper;

import com.mirotra.base.util.ProcessUtils;
import com.mirotra.base.util.Registry;
import com.mirotra.base.util.SdkVersion;

import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;
import autodispose2.ObservableSubscribeProxy;
import io.reactivex.rxjava3.core.Observable;

/**
 * 复写 {@link Application#onCreate()} 以执行初始化操作
 */
@SuppressLint("Registered")
public class MainApplication extends app.base.MainApplication implements AppLifecycle {

    public static final int STATE;

    static {
        STATE = 0;
    }

    /**
     * Fails with ClassCastException if App.instance holds any other Application type.
     */
    public static MainApplication getInstance() {
        return ((MainApplication) App.instance);
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // 初始化进程相关设置
        if (AppUtils.processType != 0) {
            // The type must still be 0 here, so a second attachBaseContext in one process throws
            // instead of overwriting it.
            throw new IllegalStateException("Process has been initialized with " + AppUtils.processType);
        }
        System.currentTimeMillis();
        HashMap cache = ProcessUtils.cache;
        String processName;
        // From API 28 the name comes from Application. Older versions call the hidden
        // ActivityThread.currentProcessName by reflection, and any failure there aborts startup as
        // a RuntimeException.
        if (SdkVersion.isAtLeast(28)) {
            processName = Application.getProcessName();
        } else {
            try {
                processName = (String) Class.forName("android.app.ActivityThread")
                        .getDeclaredMethod("currentProcessName").invoke(null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        // 根据进程名后缀区分进程：3 为隔离进程，2 为服务进程，1 为主进程
        String suffix = processName.replace(base.getPackageName(), "");
        // Example: with package "pkg", process "pkg:Service" leaves ":Service" and gives 2, while
        // the main process "pkg" leaves an empty suffix and gives 1; any other suffix also gives
        // 1.
        AppUtils.processType = !suffix.equals(":Isolation") ? !suffix.equals(":Service") ? 1 : 2 : 3;

        // 配置语言
        LocaleHelper.applyLocale(this);
    }

    @Override
    public final SharedPreferences getSharedPreferences(String name, int mode) {
        // Throws until attachBaseContext has set the type. The isolation process keeps the
        // platform preferences, every other process gets a store from MmkvCache keyed by name, and
        // mode is not passed on there.
        int processType = AppUtils.processType;
        if (processType == 0) {
            throw new IllegalStateException("Process name has not been set!");
        } else if (processType == 3) {
            return super.getSharedPreferences(name, mode);
        } else {
            return MmkvCache.instance.getOrCreateStore(this, name);
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        if (AppUtils.isMainProcess()) { // 处理主进程
            HashSet shared = NotificationShared.sharedKeys;

            registerActivityLifecycleCallbacks(new ActivityCounter());

            ReceiverCompat.registerReceiverCompat(this, new CancelReceiver(), new IntentFilter("bjehukou"));
        } else if (AppUtils.isSecondaryProcess()) {
            ReminderScheduler.scheduleNextReminder();
            // 执行任务
            int lastMigrationVersion = NotifySettings.prefs().getInt(
                    AppUtils.longToString(-11057834912696L),
                    -1
            );
            // A missing key yields -1, so a first install also runs both tasks;
            // PrimaryTextColorSupplier is handed that previous value.
            if (lastMigrationVersion < 155554645) {
                TaskScheduler.run(new PrimaryTextColorSupplier(this, lastMigrationVersion));
                TaskScheduler.run(new ContextTask(this));
                // 记录新版本
                NotifySettings.prefs().notifyInt(155554645,
                        AppUtils.longToString(-11087899683768L));
            }
        }

        // Read in every process, after the per-process branch: a boolean from a named MmkvCache
        // store, false when absent.
        boolean isEnableAppCenter = MmkvCache.instance
                .getStore(AppUtils.longToString(-303236803512L))
                .getBoolean(AppUtils.longToString(-359071378360L), false);
        if (isEnableAppCenter) {
            // 启动 App Center
            AppCenterSetup.startAppCenter(this);

            // 设置 App Center 用户 ID
            String userId = AppSignature.signature;
            // Holds the instance lock for the whole update. Setup not done from the application,
            // or a missing secret, only logs and leaves the id unchanged.
            // The library's own setUserId, which R8 had inlined here: it checks the id and tells
            // the user-id listeners of a change.
            com.microsoft.appcenter.AppCenter.setUserId(userId);
        } else {
            // Without App Center, InitReceiver listens for an action whose name comes from
            // AppUtils.longToString.
            ReceiverCompat.registerReceiverCompat(
                    this,
                    new InitReceiver(),
                    new IntentFilter(AppUtils.longToString(-535165037496L)));
        }

        if (AppUtils.isMainProcess()) {
            androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(NotifySettings.getStoredSortOrder());
        }

        // Runs in every process: the API client for SubscriptionModel carries
        // RequestInfoInterceptor and is handed to init together with this context.
        t_2.a().init(this, ApiClient.createApiCached(this, SubscriptionModel.class, new RequestInfoInterceptor(this)));

        // just(0L) gives an immediate 0 and the timer a second 0 one day later. The first consumer
        // receives values and the second receives errors. The AutoDispose proxy from
        // EventSource.converter governs when the subscription ends.
        if (TextUtils.equals(t_2.a().getCachedName(), "subs") && AppUtils.isSecondaryProcess()) {
            ((ObservableSubscribeProxy) Observable.timer(1L, TimeUnit.DAYS)
                    .mergeWith(Observable.just(0L))
                    .to(EventSource.converter()))
                    .subscribe(new ErrorConsumer(5), new ErrorLoggingConsumer(7));
        }
    }

    public MainApplication() {
    }

    public MainApplication(int flag) {
        AppUtils.longToString(-13381412219832L);
        HashSet entries = Registry.entries;
    }

    @Override
    public final void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Sets the stored locale again after every configuration change; applyLocale returns at
        // once from Android 13 on.
        LocaleHelper.applyLocale(this);
    }
}
