/*
 * Starts App Center analytics and crash reporting with a secret and a log URL produced by
 * AppUtils.longToString. It then installs process-wide error hooks: the RxJava global error
 * handler and an ExceptionUtil listener. Both App Center calls lock the AppCenter singleton.
 * notifyPackageChanged sets a flag in a store from MmkvCache and then announces the change with a
 * broadcast to the app's own package.
 */
package app.init;

import android.content.Context;
import android.content.Intent;

import app.core.MmkvCache;
import app.filter.MultiConsumer;
import app.main.MainApplication;
import app.observe.ErrorConsumer;
import app.state.AppUtils;
import com.mirotra.base.util.ExceptionUtil;
import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

public final class AppCenterSetup {

  public static void startAppCenter(MainApplication app) {
    String appSecret = AppUtils.longToString(-2589092792L);
    Class[] services = { Analytics.class, Crashes.class };
    AppCenter appCenter = AppCenter.getInstance();
    synchronized (appCenter) {
      // An empty secret skips the start and only logs an error, leaving both services unstarted;
      // the log URL and error hooks below are still set.
      if (appSecret.isEmpty()) {
        com.microsoft.appcenter.utils.AppCenterLog.error("AppCenter", "appSecret may not be null or empty.");
      } else {
        AppCenter.start(app, appSecret, services);
      }
    }
    String appCenterServer = AppUtils.longToString(-161502882744L);
    AppCenter appCenterInstance = AppCenter.getInstance();
    synchronized (appCenterInstance) {
      AppCenter.setLogUrl(appCenterServer);
    }
    ErrorConsumer c = new ErrorConsumer(3);
    // Replaces any earlier RxJava global error handler, because RxJavaPlugins keeps only one.
    io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler(c);
    MultiConsumer consumer = new MultiConsumer(1);
    ExceptionUtil.listeners.add(consumer);
  }

  /**
   * True only when both services report enabled; the && skips the Crashes query when Analytics is
   * false.
   */
  public static boolean isAppCenterStarted() {
    // AppCenterFuture.get() waits, retrying on interrupts, as the inlined library code did.
    return Analytics.isEnabled().get() && Crashes.isEnabled().get();
  }

  public static void notifyPackageChanged(Context context) {
    MmkvCache.instance.getStore(AppUtils.longToString(-397726084024L))
        .putBoolean(AppUtils.longToString(-453560658872L), true);
    // setPackage limits delivery to receivers in this app's own package.
    context.sendBroadcast(new Intent(AppUtils.longToString(-492215364536L)).setPackage(context.getPackageName()));
  }
}
