/*
 * Keeps an in-memory list of filtered items and a counter in a key-value store, and seeds a
 * rule-derived total once, the first time the store is used. removeItem drops the first matching
 * item and decrements the counter. clearRecent zeroes the counter and removes another stored key.
 * It then clears the list directly when running in the provider process, or otherwise sends a
 * cross-process call that runs the clear there.
 */
package com.mirotra.np.storageProvider;

import android.content.Context;

import androidx.annotation.Keep;

import app.EventBus;

import binding.ScopeBindings;

import com.mirotra.base.util.shuttle.CrossProcess;
import com.mirotra.np.vm.main.ClearRecentCall;
import com.mirotra.np.vm.main.SameItemFilter;

import handlers.Callbacks;


import java.util.ArrayList;

import lambdas.IntMapper;

import maybe.StaticMaybe;

import model.FilteredItem;

import observer.CallbackObserver;

import process.Processes;

import reactive.MaybeResult;

import scope.ScopeConverter;

import scoped.ScopedSingle;

import source.CallSource;

import storage.KvStore;
import storage.KvStores;

import subject.ValueSubject;

public enum FilteredInfoProvider {
  $;

  /**
   * Opened once with the enum constant; the constructor and both methods read and write this same
   * store.
   */
  public final KvStore prefs = KvStores.DEFAULT.open("562DE32");
  public final ArrayList<FilteredItem> recentItems = new ArrayList<>();

  FilteredInfoProvider() {
    // 仅在首次运行时写入一次规则统计
    if (prefs.mmkv.getBoolean("66B0CC", true)) {
      prefs.putBoolean("66B0CC", false);

      // putInt takes the value first and the key second; the value here is the sum of IntMapper(1)
      // applied to every rule.
      prefs.putInt(FilterRuleProvider.instance.getRules().stream()
          .mapToInt(new IntMapper(1)).sum(), "662DD32");
    }
  }

  public final void removeItem(FilteredItem item){
    ArrayList<FilteredItem> cachedItems = recentItems;

    FilteredItem any = (FilteredItem) cachedItems.stream()
        .filter(new SameItemFilter(2, item))
        .findFirst()
        .orElse(null);
    // With no match, both the list and the counter stay unchanged.
    if (any == null) {
      return;
    }
    cachedItems.remove(any);

    // The current value is read with a default of 0, so a counter that was never written becomes
    // -1.
    prefs.putInt(prefs.mmkv.getInt("662DC32", 0) - 1, "662DC32");
  }


  @Keep
  public void clearRecent(Context context) {
    prefs.putInt(0, "662DC32");
    prefs.remove("662DB32");
	// Only the provider process clears its list in place; elsewhere the clear is sent across
	// processes, after the local store writes above have already run.
	if (Processes.isProviderProcess()){
      recentItems.clear();
    } else {
      CallSource callSource = CrossProcess.on("content://com.mirotra.np.S")
          .with(context)
          .run(new ClearRecentCall(1));

      ValueSubject<EventBus.Event> events = EventBus.events;

      ScopeConverter converter = ScopeBindings.bind(StaticMaybe.INSTANCE);
      Callbacks onSuccess = new Callbacks(4);
      Callbacks onError = new Callbacks(0);

      ScopedSingle scopedSingle = new ScopedSingle<>(callSource, (MaybeResult) converter.scope);

      scopedSingle.subscribe(new CallbackObserver<>(onSuccess, onError));
    }
  }

}
