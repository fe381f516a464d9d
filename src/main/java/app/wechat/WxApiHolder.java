package app.wechat;

import jg.k_2;

/**
 * Shared holder whose API instance is produced by WxApiFactory.
 */
public final class WxApiHolder {
   public static final k_2 wxApi;

   static {
      WxApiFactory factory = WxApiFactory.instance;
      wxApi = new k_2<>(factory);
   }
}
