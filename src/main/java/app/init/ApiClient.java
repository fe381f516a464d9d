package app.init;

import android.content.Context;
import android.content.pm.PackageManager;

import app.filter.LabelTask;
import app.holder.App;
import app.identity.UserId;
import app.lifecycle.ActionConsumer;
import app.lifecycle.TargetConsumer;
import app.main.MainApplication;
import com.mirotra.base.util.CacheFunctionUtil;
import com.mirotra.base.util.LocaleUtils;
import com.mirotra.base.util.PackageUtil;
import com.mirotra.base.util.SdkVersion;
import com.mirotra.np.R;

import j$.util.Collection$_EL;
import j$.util.stream.Stream;

import java.util.HashMap;
import java.util.TimeZone;

import th.s_2;

public final class ApiClient {

  public static final CacheFunctionUtil.Cache networkCache = CacheFunctionUtil.get(R.id.func_network);

  /** Adds the common client parameters to the query of every request. */
  public static th.b0_2 addCommonParameters(Context context, xh.f_2 chain) {
    th.y_2 request = chain.c();
    th.r_2.a_2 url = request.c().k();
    // Added directly; every other parameter goes through the map below.
    url.a("current_timestamp", String.valueOf(System.currentTimeMillis()));
    HashMap<String, String> map = new HashMap<>();
    map.put("uid", UserId.value);
    map.put("source",
        (String) h3.a_2.M(PackageUtil.getInstallerSource(context, context.getPackageName()), "null"));
    map.put("init_time", String.valueOf(PackageUtil.getFirstInstallTime(context, context.getPackageName())));
    PackageManager packageManager = context.getPackageManager();
    // -1 is sent when the package is not installed or the lookup fails.
    int iceboxVersion = -1;
    try {
      int flags = PackageUtil.queryFlags;
      packageManager.getApplicationInfo("com.mirotra.icebox", flags);
      iceboxVersion = packageManager.getPackageInfo("com.mirotra.icebox", flags).versionCode;
    } catch (PackageManager.NameNotFoundException | NullPointerException e) {}
    map.put("icebox_version", String.valueOf(iceboxVersion));
    map.put("package_name", context.getPackageName());
    map.put("locale", LocaleUtils.getLocaleTag(context));
    // Raw offset in whole hours, cut toward zero and ignoring daylight saving: UTC+5:30 gives 5,
    // UTC-3:30 gives -3.
    map.put("tz", String.valueOf(TimeZone.getDefault().getRawOffset() / 3600000L));
    map.put("app", ((MainApplication) App.application).getClass().getName());
    map.put("android_version", String.valueOf(SdkVersion.SDK_INT));
    map.put("version_name", "3.3.4");
    map.put("version_code", String.valueOf(155554645));
    map.put("wechatpay", String.valueOf(PackageUtil.isInstalled(context.getPackageManager(), "com.tencent.mm")));
    map.put("wechatpay_sdk", "6.8.0");
    map.put("wechat_subscribe", String.valueOf(androidx.appcompat.widget.t_2.a().i(15583104000000L)));
    map.put("alipay",
        String.valueOf(PackageUtil.isInstalled(context.getPackageManager(), "com.eg.android.AlipayGphone")));
    map.put("alipay_sdk", "20200422171619");
    map.put("gp_subs", "true");
    map.put("gp_available_order_type", androidx.appcompat.widget.t_2.a().c());
    // HashMap order, so the order of the query parameters is not fixed.
    Collection$_EL.stream(map.keySet()).forEach(new ConsumerAction(0, url, map));
    th.y_2.a_2 requestBuilder = request.b();
    requestBuilder.e(url.b());
    return chain.a(requestBuilder.a());
  }

  /**
   * Interceptors are added in this order: common parameters, then the host rewrite, then the
   * caller's own.
   */
  public static Object createApi(Context context, Class cls, s_2[] interceptors) {
    th.v_2.b_2 builder = new th.v_2.b_2();
    builder.a(chain -> addCommonParameters(context, chain));
    Stream.of(new s_2[]{new HostHeaderInterceptor()}).forEach(new TargetConsumer(5, builder));
    Stream.of(interceptors).forEach(new ActionConsumer(5, builder));
    si.e0_2.b_2 service = new si.e0_2.b_2();
    // A Chinese locale uses the regional host unless t_2.a().d() is true.
    service.c("https://"
        + (LocaleUtils.isChinese(context) && !androidx.appcompat.widget.t_2.a().d()
        ? "napp-cn.appvendor.example" : "napp.appvendor.example")
        + "/api/");
    service.b(o4.a_2.c());
    service.a(ti.h_2.b());
    service.e(builder.b());
    return service.d().b(cls);
  }

  /**
   * Keyed only by class, so one instance per class is reused. Interceptors passed on later calls
   * for the same class are not applied.
   */
  public static <T> T createApiCached(Context context, Class<T> cls, s_2... interceptors) {
    // The application context lets the cached instance outlive the caller without holding an
    // activity.
    Context applicationContext = context.getApplicationContext();
    CacheFunctionUtil.Cache cache = networkCache;
    LabelTask createApi = new LabelTask(applicationContext, cls, interceptors);
    Object[] keys = { cls };
    Object api = ((CacheFunctionUtil.CacheSlot) cache).getOrCompute(createApi, keys);
    return (T) api;
  }
}
