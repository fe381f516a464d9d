package app.picker;

import android.content.Context;
import android.service.notification.StatusBarNotification;

import app.notification.ActiveNotificationSnapshot;
import app.notification.NotificationStore;
import app.notification.history.NotificationHistoryLoader;
import app.notification2.ConsumerDispatcher;
import app.recycler.ItemViewModel;
import app.task.TaskCallback;
import app.ui.UiFunction;

import cache.KeyedCache;

import callbacks.Callbacks;

import com.mirotra.base.util.shuttle.CrossProcess;

import crossops.RemoteSingle;

import fusion.Fusable;

import java.util.concurrent.atomic.AtomicLong;

import maybeops.FilterMaybe;
import maybeops.FromSingle;
import maybeops.MaybeObservable;

import reactive.ItemObservable;
import reactive.StreamTransformer;

import singleops.FlatMapSingle;
import singleops.MapSingle;

import streamops.MapObservable;
import streamops.TapObservable;

/**
 * kind selects the stream change and how arg is cast.
 */
public final class CrossProcessTransformer implements StreamTransformer {
    public final Object arg;
    public final int kind;

    public CrossProcessTransformer(int i, Object obj) {
        this.kind = i;
        this.arg = obj;
    }

    @Override
    public final ItemObservable apply(ItemObservable itemObservable) {
        switch (this.kind) {
            case 0:
                AppPickerViewModel.AppItemFactory appItemFactory = (AppPickerViewModel.AppItemFactory) this.arg;
                // Runs a side effect for each item. Errors and completion pass through untouched.
                return new TapObservable<>(itemObservable, new ActionConsumer2(0, appItemFactory), Callbacks.EMPTY_CONSUMER, Callbacks.EMPTY_ACTION);
            case 1:
                AtomicLong atomicLong = (AtomicLong) this.arg;
                TaskCallback taskCallback = new TaskCallback(2, atomicLong);
                // taskCallback sees every item, the error and completion. Each item is then mapped
                // together with the shared counter.
                TapObservable tapped = new TapObservable<>(itemObservable, new Callbacks.OnNextAdapter<>(taskCallback), new Callbacks.OnErrorAdapter<>(taskCallback), new Callbacks.OnCompleteAdapter<>(taskCallback));
                return new MapObservable<>(tapped, new androidx.biometric.k_2(6, atomicLong));
            default:
                NotificationHistoryLoader.HistoryItemFactory historyItemFactory = (NotificationHistoryLoader.HistoryItemFactory) this.arg;
                KeyedCache<String, StatusBarNotification> notificationCache = NotificationStore.INSTANCE;
                Context context = historyItemFactory.loader.getContext();
                // Fetches the active notification snapshot from another process through the
                // content URI. It is then mapped, expanded through the factory and filtered, so it
                // yields at most one result.
                RemoteSingle remoteSingle = CrossProcess.Companion.create("content://com.mirotra.np.S").with(context).fetch(ActiveNotificationSnapshot.INSTANCE);
                MapSingle mapped = new MapSingle<>(remoteSingle, new UiFunction(4));
                FlatMapSingle flatMapped = new FlatMapSingle<>(mapped, new ConsumerDispatcher(8, historyItemFactory));
                FromSingle fromSingle = new FromSingle<>(flatMapped);
                FilterMaybe filtered = new FilterMaybe(fromSingle, new androidx.transition.n_2(14));
                // A fusable source supplies its own observable. Any other source is wrapped. The
                // result is merged with the incoming items, so its position among them is not
                // fixed.
                return ((Object) filtered instanceof Fusable ? ((Fusable) (Object) filtered).fuse() : new MaybeObservable<>(filtered))
                        .castTo(ItemViewModel.class).mergeWith(itemObservable);
        }
    }
}
