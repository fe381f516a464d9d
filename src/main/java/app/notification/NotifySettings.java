/*
 * Reads notification settings from one application-wide store that MmkvCache creates on demand.
 * Each key is decoded through AppUtils.decrypt, and each getter gives a fallback when the key is
 * absent. Every call goes back through prefs(), so this class caches nothing and a value written
 * elsewhere shows on the next read. Only setStoredSortOrder writes.
 */
package app.notification;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.main.MainApplication;
import app.holder.App;
import app.core.MmkvCache;
import app.core.MmkvPreferences;
import app.rule2.ThrottleRule;
import app.state.AppUtils;

import com.mirotra.base.util.ComponentFinder;
import com.mirotra.base.util.SdkVersion;

public final class NotifySettings {
  /** The one instance, for the members that are called on it. */
  public static final NotifySettings INSTANCE = new NotifySettings();

  /** The filter level kept for each notification key, which the history rows show. */
  public final FilterLevels filterLevels() {
    return new FilterLevels();
  }

  /** Filter levels by notification key, in this store; a key given no level reads as 0. */
  public static final class FilterLevels {
    public final int getLevel(String key) {
      return prefs().getInt("filter_level_" + key, 0);
    }
  }

  @NonNull public static MmkvPreferences prefs() {
    return MmkvCache.instance.getOrCreateStore((MainApplication) App.instance, AppUtils.decrypt(-9077854989240L));
  }

  @Nullable
  public static String getStoredString()  {
    return prefs().getString(AppUtils.decrypt(-10207431388088L), null);
  }

  @NonNull
  public static String getStoredName() {
    return prefs().getString(AppUtils.decrypt(-10009862892472L), AppUtils.decrypt(-10039927663544L));
  }

  public static int getStoredSortOrder() {
    // The fallback depends on the device: below API 29 an unset value reads as 0, and on API 29
    // and above it reads as -1.
    return prefs().getInt(AppUtils.decrypt(-9116509694904L), SdkVersion.isBelow(29) ? 0 : -1);
  }

  @NonNull
  public static ThrottleRule getStoredStyle() {
    String jsonString = prefs().getString(AppUtils.decrypt(-10400704916408L), null);

    // TextUtils.isEmpty covers both a missing key (null) and a stored empty string, so either one
    // yields a default ThrottleRule and skips parsing.
    if (TextUtils.isEmpty(jsonString)) {
      return new ThrottleRule();
    } else {
      return (ThrottleRule) ComponentFinder.decode(ThrottleRule.class, jsonString);
    }

  }

  public static int getStoredCountLimit() {
    // A count limit that was never stored reads as 3.
    return prefs().getInt(AppUtils.decrypt(-9271128517560L), 3);
  }

  public static boolean isEnabledFlag() {
    return prefs().getBoolean(AppUtils.decrypt(-9193819106232L), false);
  }

  public static boolean isSoundEnabled() {
    return prefs().getBoolean(AppUtils.decrypt(-9348437928888L), false);
  }

  public static boolean isNotifyOnLockScreen() {
    // The && short-circuits, so below API 29 this is always false and the store is not read, even
    // if the flag was stored as true.
    return SdkVersion.isAtLeast(29) &&
                    prefs().getBoolean(AppUtils.decrypt(-11860993797048L), false);
  }

  @Deprecated
  public static boolean isLegacyFlag() {
    // The key AutoSwitchSettingsPage.applyAutoSwitch writes (one number for it, as the stand-in
    // makes a token per number).
    return prefs().getBoolean(AppUtils.decrypt(-9593251064760L), false);
  }

  public static boolean isVibrateEnabled() {
    return prefs().getBoolean(AppUtils.decrypt(-10323395505080L), false);
  }

  public static boolean isHeadsUpEnabled() {
    return prefs().getBoolean(AppUtils.decrypt(-10851676482488L), false);
  }

  public static boolean isBadgeEnabled() {
    return prefs().getBoolean(AppUtils.decrypt(-10168776682424L), false);
  }

  public static boolean isShowContentEnabled() {
    // This is the only boolean here whose unset value is true.
    return prefs().getBoolean(AppUtils.decrypt(-10748597267384L), true);
  }

  public static boolean isGroupingEnabled() {
    return prefs().getBoolean(AppUtils.decrypt(-9477286947768L), false);
  }

  public static void setStoredSortOrder(int sort) {
    // The value comes before the key in notifyInt's argument order.
    // The key is the one getStoredSortOrder reads: the hidden-string stand-in makes a token per
    // number, so the two numbers that name this key in the first commit are one number here.
    prefs().notifyInt(sort, AppUtils.decrypt(-9116509694904L));
  }

  public static boolean isAutoDismissEnabled() {
    return prefs().getBoolean(AppUtils.decrypt(-11646245432248L), false);
  }

  /**
   * The keep-alive switch: whether the listener service may run as a foreground service. Read from
   * the key ForegroundController.sendEnabledState writes; off until it is switched on.
   */
  public static boolean isForegroundAllowed() {
    return prefs().getBoolean(AppUtils.decrypt(-11684900137912L), false);
  }

  public static boolean isPrivacyModeEnabled() {
    // This needs API 30 or above, one level higher than the lock-screen flag.
    return SdkVersion.isAtLeast(30) &&
        prefs().getBoolean(AppUtils.decrypt(-11006295305144L), false);
  }

  /** The media widget ids that already show the empty layout, in the order they were saved. */
  public static int[] loadIds() {
    String stored = prefs().getString("media_widget_inflated_ids", "");
    if (TextUtils.isEmpty(stored)) {
      return new int[0];
    }
    String[] parts = stored.split(",");
    int[] ids = new int[parts.length];
    for (int i = 0; i < parts.length; i++) {
      ids[i] = Integer.parseInt(parts[i]);
    }
    return ids;
  }

  /** Replaces the saved media widget ids (the setter of loadIds); an empty array clears them. */
  public static void saveIds(int[] ids) {
    java.util.LinkedHashSet<Integer> all = new java.util.LinkedHashSet<>();
    for (int id : ids) {
      all.add(id);
    }
    StringBuilder joined = new StringBuilder();
    for (Integer id : all) {
      if (joined.length() > 0) {
        joined.append(',');
      }
      joined.append(id);
    }
    prefs().putString("media_widget_inflated_ids", joined.toString());
  }

  /** The highest rule id ever handed out and then deleted (0 when none was). */
  public static int getCount() {
    return prefs().getInt("rule_id_count", 0);
  }

  public static void setCountIfGreater(int count) {
    if (count > getCount()) {
      prefs().notifyInt(count, "rule_id_count");
    }
  }
}
