/*
 * Process-wide statics: one prebuilt AudioAttributes value and a plain HashSet of keys, which is
 * not synchronized.
 */
package app.init;

import android.media.AudioAttributes;

import java.util.HashSet;

public final class NotificationAudio {
  public static final AudioAttributes audioAttributes = new AudioAttributes.Builder().setLegacyStreamType(2).setUsage(6).build();

  public static final HashSet<String> pendingKeys = new HashSet<>();
}
