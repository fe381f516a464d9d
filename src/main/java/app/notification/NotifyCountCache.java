/*
 * Enum singleton that reads per-UID notification counts from its own MMKV store. Each value is a
 * JSON CountEntry stored under the uid's decimal string. getCount returns 0 when a uid has no
 * entry.
 */
package app.notification;

import com.alibaba.fastjson.annotation.JSONField;
import android.text.TextUtils;

import app.core.MmkvCache;
import app.core.MmkvPreferences;

import com.mirotra.base.util.ComponentFinder;

public enum NotifyCountCache {
  INSTANCE;

  public final MmkvPreferences store = MmkvCache.instance.getStore("00xf4cd2e");

  NotifyCountCache() {
  }

  public final CountEntry loadEntry(final int uid) {
    // The key is the plain decimal uid, so uid 10123 is looked up as "10123".
    String json = store.getString(uid + "", null);
    if (TextUtils.isEmpty(json)) return null;
    CountEntry entry = (CountEntry) ComponentFinder.decode(CountEntry.class, json);
    // entries stored without a count fall back to the legacy id list
    if (entry.count == 0) entry.count = entry.notificationIds.length;

    return entry;
  }

  public final int getCount(final int uid) {
    CountEntry entry = loadEntry(uid);
    return entry == null?0:entry.count;
  }

  public static final class CountEntry {
    @JSONField(name = "nid", serialize = false)
    @Deprecated
    public String[] notificationIds = new String[0];

    @JSONField(name = "count")
    public int count = 0;

    public CountEntry() {
    }

    public CountEntry(int i) {
    }
  }
}
