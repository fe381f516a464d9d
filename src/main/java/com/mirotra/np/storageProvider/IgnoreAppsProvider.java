/*
 * Maintains the ignored app entries, stored one per key in a key-value store and cached in memory
 * after the first load. isIgnored checks an app against the caller's own package entry and then
 * the loaded list. setList replaces the cache, wipes and rewrites the store, and sends a
 * cross-process call to the provider process. It then emits the new list to listSubject
 * subscribers.
 */
package com.mirotra.np.storageProvider;

import actions.SaveAction;

import android.content.Context;

import androidx.annotation.Keep;

import app.EventBus;

import apps.AppEntry;

import arrays.ArrayStreams;

import binding.ScopeBindings;

import com.mirotra.base.util.ContextUtil;
import com.mirotra.base.util.shuttle.CrossProcess;
import com.mirotra.np.vm.main.IgnoreListCall;
import com.tencent.mmkv.MMKV;

import handlers.Callbacks;
import handlers.Transforms;

import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.util.ArrayList;
import java.util.List;

import lambdas.ResultConsumer;

import lists.Lists;

import matchers.EntryMatcher;

import maybe.StaticMaybe;

import observer.CallbackObserver;

import ops.EntryFilter;
import ops.EntryMapper;
import ops.StoreConsumer;

import prefs.EntryDecoder;

import reactive.MaybeResult;

import scope.ScopeConverter;

import scoped.ScopedSingle;

import source.CallSource;

import storage.KvStore;
import storage.KvStores;

import streams.ListStreamer;

import subject.ValueSubject;

public enum IgnoreAppsProvider {

  $;

  public final ValueSubject<List<AppEntry>> listSubject = new ValueSubject<>();

  /**
   * Null until loadList or setList runs; after that, storage is not read again.
   */
  public List<AppEntry> ignoredApps;

  public final KvStore storage = KvStores.DEFAULT.open("0x3230DE71");

  public static Lists.Singleton<AppEntry> ownEntry; // 保存自己的包信息


  public final boolean isIgnored(Context context, AppEntry app) {
    if (ownEntry == null) {
      // Built from the first context seen and shared by all later calls, so that context's package
      // name and user handle are used from then on.
      ownEntry = new Lists.Singleton<>(new AppEntry(context.getPackageName(), ContextUtil.userHandle(context)));
    }
    // 在这两个列表中查找，命中其一就返回 true
    List<AppEntry>[] lists = ((List<AppEntry>[]) new List[]{
        ownEntry,
        loadList()});
    // Stops at the first entry EntryMatcher accepts, checking the own entry before the stored
    // list.
    return
        Stream.of(lists)
            .flatMap(new ListStreamer(0))
            .anyMatch(new EntryMatcher(0, app));
  }

  /*
   * 首次读取的时候由存储读取和反序列化成列表，加入到内存里，后续可以从这里读取加快速度
   */
  public final List<AppEntry> loadList() {
    // Each stored key goes through EntryDecoder, EntryFilter(8) and Transforms(13); an empty store
    // yields an empty list, which is still cached.
    if (ignoredApps == null) {
      // from storage load to memory
      ignoredApps = new ArrayList<>(
          Stream.of(storage.allKeys())
              .map(new EntryDecoder(this))
              .filter(new EntryFilter(8))
              .map(new Transforms(13))
              .collect(Collectors.toList()));
    }
    return ignoredApps;
  }

  @Keep
  public void setList(Context context, List<AppEntry> data) {

    // The caller's list object itself is kept, so later changes to it show through loadList.
    ignoredApps = data; // 缓存到内存中

    KvStore pref = storage;
    MMKV mmkv = pref.mmkv;

    // Keys are captured before clearAll because they are gone afterwards; they are then streamed
    // through Transforms(9) into StoreConsumer(4) on the emptied store.
    String[] allKeys = mmkv.a();
    mmkv.clearAll();

    ArrayStreams.of(allKeys)
        .flatMap(new Transforms(9))
        .forEach(new StoreConsumer(4, pref));

    // Each new entry is mapped by EntryMapper(2) and written by SaveAction(8).
    data.stream()
        .map(new EntryMapper(2))
        .forEach(new SaveAction(8, this));

    CallSource callSource = CrossProcess.on("content://com.mirotra.np.S")
        .with(context)
        .run(new IgnoreListCall(1));
    ValueSubject<EventBus.Event> events = EventBus.events;
    ScopeConverter converter = ScopeBindings.bind(StaticMaybe.INSTANCE);
    ResultConsumer onSuccess = new ResultConsumer(1);
    Callbacks onError = new Callbacks(0);
    new ScopedSingle<>(callSource, (MaybeResult) converter.scope)
        .subscribe(new CallbackObserver<>(onSuccess, onError));

    // Emission follows the subscription to the cross-process call, not its completion.
    listSubject.emit(data);
  }

}
