/*
 * Model whose noMoreDuration fastjson reads from the thanks_no_more key, staying 0 when the key is
 * absent.
 */
package com.mirotra.ml.network.model;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

@Keep
public class MlResponse {

  @JSONField(name = "thanks_no_more")
  public long noMoreDuration = 0;
}
