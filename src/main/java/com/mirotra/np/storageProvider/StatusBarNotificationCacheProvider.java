/*
 * Holds two in-memory notification caches and offers queries that run in the provider process
 * through CrossProcess and return reactive results. findCached and getSnoozed are the local
 * helpers used by the loader and lookup classes. getAllCachedKeys, getOrQuery and getSome each
 * send one of those classes across and adapt its result: they unwrap the key set, drop an empty
 * optional, or turn a single into a maybe.
 */
package com.mirotra.np.storageProvider;

import android.annotation.SuppressLint;
import android.content.Context;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import androidx.annotation.Keep;

import cache.BoundedCache;

import com.mirotra.base.util.Sdk;
import com.mirotra.base.util.shuttle.CrossProcess;

import extract.ValueExtractor;

import filters.PresentCheck;

import fuse.MaybeFusible;

import java.util.List;
import java.util.Set;

import maybe.FilteredMaybe;
import maybe.MappedMaybe;
import maybe.SingleToMaybe;

import reactive.MaybeResult;
import reactive.SingleResult;

import results.SetUnwrapper;

import runtime.Checks;

import service.NotificationObserverService;

import single.MappedSingle;

import source.CallSource;

public final class StatusBarNotificationCacheProvider {

  public static final StatusBarNotificationCacheProvider INSTANCE = new StatusBarNotificationCacheProvider();

  /**
   * Built with sizes 10 and 20; findCached checks activeCache before recentCache.
   */
  public static final BoundedCache<String, StatusBarNotification>
      recentCache = new BoundedCache<>(10),
      activeCache = new BoundedCache<>(20);

  @SuppressLint("NewApi")
  public static StatusBarNotification[] getSnoozed() {
    NotificationListenerService notificationListener = NotificationObserverService.instance;
    StatusBarNotification[] snoozed = null;
    if (notificationListener != null) {
      // getSnoozedNotifications is called only on API 30 or newer; older versions take the
      // empty-array path.
      if (!Sdk.atLeast(30)) {
        notificationListener = null;
      }
      if (notificationListener != null) {
        snoozed = notificationListener.getSnoozedNotifications();
      }
    }
    // Never null, so callers can loop over the result without a check.
    return snoozed == null ? new StatusBarNotification[0] : snoozed;
  }

  public static StatusBarNotification findCached(String key) {
    StatusBarNotification sbn = activeCache.get(key);
    if (sbn == null) {
      sbn = recentCache.get(key);
    }
    return sbn;
  }

  /**
   * 获取所有 keys，包括缓存在内存中和 Snoozed 的
   */
  @Keep
  public final SingleResult<Set<String>> getAllCachedKeys(Context context) {
    Checks.notNull("context", context);
    // The loader's ParcelSet result is mapped through SetUnwrapper(19) to produce the emitted
    // Set<String>.
    return new MappedSingle<>(
        CrossProcess.Factory.on("content://com.mirotra.np.S")
            .with(context)
            .run(StatusBarNotificationCacheProvider$CachedKeysLoader.INSTANCE),
        new SetUnwrapper(19));
  }

  @Keep
  public final MaybeResult<StatusBarNotification> getOrQuery(Context context, String str, Long l) {
    Checks.notNull("context", context);
    Checks.notNull("key", str);
    // PresentCheck drops an empty OptionalValue, so the maybe completes without a value;
    // ValueExtractor then takes the notification out of a present one.
    return new MappedMaybe<>(
        new FilteredMaybe<>(
            CrossProcess.Factory.on("content://com.mirotra.np.S")
                .with(context)
                .run(new StatusBarNotificationCacheProvider$NotificationLookup(str, l)), // 查询某个/些通知
            new PresentCheck(13)),
        new ValueExtractor(24));
  }

  @Keep
  public final MaybeResult<List<StatusBarNotification>> getSome(Context context, int i) {
    Checks.notNull("context", context);
    CallSource source = CrossProcess.Factory.on("content://com.mirotra.np.S")
        .with(context)
        .run(new StatusBarNotificationCacheProvider$LimitedNotificationsQuery(i));
    // A source that can convert itself supplies its own maybe; any other source is wrapped in
    // SingleToMaybe.
    return (Object) source instanceof MaybeFusible
        ? ((MaybeFusible) (Object) source).toMaybe()
        : new SingleToMaybe<>(source);
  }

}
