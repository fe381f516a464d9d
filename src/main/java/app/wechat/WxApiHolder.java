/*
 * Holds one lazily created WeChat API client, which WxApiFactory builds when wxApi's value is
 * first read.
 */
package app.wechat;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class WxApiHolder {
   public static final Lazy wxApi;

   static {
      WxApiFactory factory = WxApiFactory.instance;
      wxApi = LazyKt.lazy(factory);
   }
}
