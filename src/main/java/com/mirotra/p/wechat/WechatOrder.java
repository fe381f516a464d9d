package com.mirotra.p.wechat;

/**
 * A WeChat Pay order as the payment server returns it, in JSON: the fields of the PayReq that
 * WechatPayTask sends to the WeChat app.
 */
public final class WechatOrder {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
