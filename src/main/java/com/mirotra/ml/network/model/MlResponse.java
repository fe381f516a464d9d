package com.mirotra.ml.network.model;

import androidx.annotation.Keep;

import annotations.b_2;

/**
 * Keep stops code shrinking from removing or renaming this class. noMoreDuration stays 0 unless
 * set.
 */
@Keep
public class MlResponse {

  @b_2(name = "thanks_no_more")
  public long noMoreDuration = 0;
}
