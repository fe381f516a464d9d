/*
 * One class plays three roles around one string, query. As a ThrowingRunnable it decodes query
 * into a WechatOrder and sends a PayReq built from it through the IWXAPI from WxApiHolder. As a
 * Function it turns a snooze result into a DismissInfo for key query. As a BiPredicate it matches
 * query against an app's package name or label.
 */
package app.init;

import android.content.pm.ApplicationInfo;

import app.rule2.DismissInfo;
import app.strings.StringDecoder;
import app.task.TaskScheduler;
import app.wechat.WxApiHolder;
import com.mirotra.base.util.ComponentFinder;
import com.mirotra.p.wechat.WechatOrder;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import io.reactivex.rxjava3.functions.BiPredicate;
import io.reactivex.rxjava3.functions.Function;

public final class WechatPayTask implements Function, BiPredicate, TaskScheduler.ThrowingRunnable {

  public final String query;

  public WechatPayTask(String query) {
    this.query = query;
  }

  @Override
  public final void run() {
    String query = this.query;
    StringDecoder.decode(-1273444495780L);
    WechatOrder order = (WechatOrder) ComponentFinder.decode(WechatOrder.class, query);
    // wxApi.getValue() supplies the IWXAPI; every PayReq field is copied from order except
    // packageValue, which is fixed.
    Object value = WxApiHolder.wxApi.getValue();
    IWXAPI iwxapi = (IWXAPI) value;
    PayReq req = new PayReq();
    req.appId = order.appId;
    req.partnerId = order.partnerId;
    req.prepayId = order.prepayId;
    req.packageValue = "Sign=WXPay";
    req.nonceStr = order.nonceStr;
    req.timeStamp = order.timeStamp;
    req.sign = order.sign;
    iwxapi.sendReq(req);
  }

  @Override
  public final Object apply(Object obj) {
    Boolean item = (Boolean) obj;
    String key = this.query;
    DismissInfo dismissInfo = new DismissInfo();
    dismissInfo.key = key;
    // The same fixed duration is written for either Boolean, and dismissTime is the moment of
    // mapping.
    dismissInfo.duration = 31449600000L;
    dismissInfo.dismissTime = System.currentTimeMillis();
    return dismissInfo;
  }

  @Override
  public final boolean test(Object obj, Object obj2) {
    String query = this.query;
    ApplicationInfo info = (ApplicationInfo) obj;
    String label = (String) obj2;
    boolean result = true;
    // Only the package name and label are lowercased, so query must already be lower case: "mail"
    // matches package "com.example.Mail", while "Mail" matches nothing. A package match returns
    // true without checking the label.
    if (!((info.packageName.toLowerCase()).contains(query))) {
      if (label.toLowerCase().contains(query)) {
        return result;
      }
      return false;
    }
    return result;
  }
}
