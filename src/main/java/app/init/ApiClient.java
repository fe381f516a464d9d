/*
 * Builds Retrofit service objects whose OkHttp client appends a fixed set of client and device
 * parameters to the query of every request. createApi assembles the client: the common-parameter
 * interceptor is added first, then HostHeaderInterceptor, then any caller interceptors. The base
 * URL is chosen from the locale and t_2.a().isPremium(). createApiCached fetches the service
 * through the shared networkCache, computing it with a LabelTask built from the same arguments. It
 * passes the application context, so a cached object holds that instead of the caller's context.
 */
package app.init;

import android.content.Context;
import android.content.pm.PackageManager;

import app.filter.LabelTask;
import app.holder.App;
import app.notice.AppSignature;
import app.lifecycle.ActionConsumer;
import app.lifecycle.TargetConsumer;
import app.main.MainApplication;
import com.mirotra.base.util.CacheFunctionUtil;
import com.mirotra.base.util.LocaleUtils;
import com.mirotra.base.util.PackageUtil;
import com.mirotra.base.util.SdkVersion;
import com.mirotra.np.R;

import java.util.stream.Stream;

import java.util.HashMap;
import java.util.TimeZone;

import okhttp3.Interceptor;

public final class ApiClient {

  /**
   * Shared cache slot identified by R.id.func_network; createApiCached stores and looks up its
   * service objects here.
   */
  public static final CacheFunctionUtil.Cache networkCache = CacheFunctionUtil.get(R.id.func_network);

  /** Adds the common client parameters to the query of every request. */
  public static okhttp3.Response addCommonParameters(Context context, Interceptor.Chain chain) throws java.io.IOException {
    okhttp3.Request request = chain.request();
    okhttp3.HttpUrl.Builder url = request.url().newBuilder();
    // The request time in milliseconds, appended before the map entries, so it comes ahead of them
    // in the query string.
    url.addQueryParameter("current_timestamp", String.valueOf(System.currentTimeMillis()));
    HashMap<String, String> map = new HashMap<>();
    map.put("uid", AppSignature.signature);
    // The literal string "null" is given as the second choice when no installer package is
    // returned.
    map.put("source",
        (String) app.util.BundleUtils.firstNonNull(PackageUtil.getInstallerPackage(context, context.getPackageName()), "null"));
    map.put("init_time", String.valueOf(PackageUtil.getFirstInstallTime(context, context.getPackageName())));
    PackageManager packageManager = context.getPackageManager();
    // Stays -1 when the package is not found or a NullPointerException is thrown, so the server
    // gets "-1" rather than no value.
    int iceboxVersion = -1;
    try {
      int flags = PackageUtil.APPLICATION_INFO_FLAGS;
      packageManager.getApplicationInfo("com.mirotra.icebox", flags);
      iceboxVersion = packageManager.getPackageInfo("com.mirotra.icebox", flags).versionCode;
    } catch (PackageManager.NameNotFoundException | NullPointerException e) {}
    map.put("icebox_version", String.valueOf(iceboxVersion));
    map.put("package_name", context.getPackageName());
    map.put("locale", LocaleUtils.getLanguageTags(context));
    // Whole hours of the raw offset, without daylight saving; integer division truncates toward
    // zero, so UTC+5:30 (19800000 ms) gives 5 and UTC-3:30 gives -3.
    map.put("tz", String.valueOf(TimeZone.getDefault().getRawOffset() / 3600000L));
    map.put("app", ((MainApplication) App.instance).getClass().getName());
    map.put("android_version", String.valueOf(SdkVersion.SDK_INT));
    map.put("version_name", "3.3.4");
    map.put("version_code", String.valueOf(155554645));
    map.put("wechatpay", String.valueOf(PackageUtil.isPackageInstalled(context.getPackageManager(), "com.tencent.mm")));
    map.put("wechatpay_sdk", "6.8.0");
    map.put("wechat_subscribe", String.valueOf(androidx.appcompat.widget.t_2.a().isValidAt(15583104000000L)));
    map.put("alipay",
        String.valueOf(PackageUtil.isPackageInstalled(context.getPackageManager(), "com.eg.android.AlipayGphone")));
    map.put("alipay_sdk", "20200422171619");
    map.put("gp_subs", "true");
    map.put("gp_available_order_type", androidx.appcompat.widget.t_2.a().getCachedName());
    // HashMap iteration order is unspecified, so the order of these parameters in the URL is not
    // fixed; each key is appended by kind 0 of ConsumerAction with its value from the same map.
    map.keySet().stream().forEach(new ConsumerAction(0, url, map));
    okhttp3.Request.Builder requestBuilder = request.newBuilder();
    requestBuilder.url(url.build());
    // The rewritten request continues down the chain, so interceptors later in the chain see the
    // added parameters.
    return chain.proceed(requestBuilder.build());
  }

  public static Object createApi(Context context, Class cls, Interceptor[] interceptors) {
    okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
    // Added to the builder first; OkHttp runs application interceptors in the order they were
    // added.
    builder.addInterceptor(chain -> addCommonParameters(context, chain));
    Stream.of(new Interceptor[]{new HostHeaderInterceptor()}).forEach(new TargetConsumer(5, builder));
    // Caller interceptors are handed over after the fixed host interceptor, in array order.
    Stream.of(interceptors).forEach(new ActionConsumer(5, builder));
    retrofit2.Retrofit.Builder service = new retrofit2.Retrofit.Builder();
    // A Chinese locale uses the regional host unless t_2.a().isPremium() is true.
    service.baseUrl(ServerSettings.baseUrl("https://"
        + (LocaleUtils.isChinese(context) && !androidx.appcompat.widget.t_2.a().isPremium()
        ? "napp-cn.appvendor.example" : "napp.appvendor.example")
        + "/api/"));
    // Responses are parsed with Gson, and service methods may return RxJava 3 types.
    service.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
    service.addCallAdapterFactory(retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.create());
    service.client(builder.build());
    // A new Retrofit instance is built on every call; createApiCached is the path that reuses one.
    return service.build().create(cls);
  }

  public static <T> T createApiCached(Context context, Class<T> cls, Interceptor... interceptors) {
    Context applicationContext = context.getApplicationContext();
    CacheFunctionUtil.Cache cache = networkCache;
    LabelTask createApi = new LabelTask(applicationContext, cls, interceptors);
    // Only the class is in the key, so interceptors passed on a later call for the same class play
    // no part in the lookup.
    Object[] keys = { cls };
    Object api = ((CacheFunctionUtil.CacheSlot) cache).getOrCompute(createApi, keys);
    return (T) api;
  }
}
