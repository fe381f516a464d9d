/*
 * Singleton zero-argument lambda that creates the WeChat API client with the App instance and a
 * null app id, then registers an app id string on it and returns it.
 */
package app.wechat;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import app.holder.App;

public final class WxApiFactory extends Lambda implements Function0 {
   public static final WxApiFactory instance = new WxApiFactory();

   public WxApiFactory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      IWXAPI api = WXAPIFactory.createWXAPI(App.instance, (String)null);
      api.registerApp("YOUR_WECHAT_APP_ID");
      return api;
   }
}
