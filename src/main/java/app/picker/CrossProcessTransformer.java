/*
 * Adds side steps to item streams, with kind picking the step and arg required to have the class
 * that step casts to. The steps are: tapping app items, tracking signals with a shared AtomicLong,
 * or merging a snapshot of active notifications fetched from another process into the history
 * list.
 */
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

import androidx.collection.LruCache;



import com.mirotra.base.util.shuttle.CrossProcess;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.internal.fuseable.FuseToObservable;

import java.util.concurrent.atomic.AtomicLong;

import io.reactivex.rxjava3.core.Maybe;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;





public final class CrossProcessTransformer implements ObservableTransformer {
    public final Object arg;
    public final int kind;

    public CrossProcessTransformer(int i, Object obj) {
        this.kind = i;
        this.arg = obj;
    }

    @Override
    public final Observable apply(Observable itemObservable) {
        switch (this.kind) {
            case 0:
                AppItemFactory appItemFactory = (AppItemFactory) this.arg;
                return itemObservable.doOnNext(new ActionConsumer2(0, appItemFactory));
            case 1:
                AtomicLong atomicLong = (AtomicLong) this.arg;
                TaskCallback taskCallback = new TaskCallback(2, atomicLong);
                // The TaskCallback sees every signal, including completion and errors, before the
                // filter runs.
                Observable tapped = itemObservable.doOnEach(taskCallback);
                return tapped.filter(new androidx.biometric.k_2(6, atomicLong));
            default:
                NotificationHistoryLoader.ItemStream historyItemFactory = (NotificationHistoryLoader.ItemStream) this.arg;
                LruCache<String, StatusBarNotification> notificationCache = NotificationStore.activeNotifications;
                Context context = historyItemFactory.adapter.getContext();
                // Sends the active-notification snapshot request to a content provider through
                // CrossProcess, using the adapter's context.
                Single remoteSingle = CrossProcess.on("content://com.mirotra.np.S").with(context).send(ActiveNotificationSnapshot.INSTANCE);
                Single mapped = remoteSingle.map(new UiFunction(4));
                // Hands the mapped result to ConsumerDispatcher together with the history factory
                // before the filter below.
                Single flatMapped = mapped.doOnSuccess(new ConsumerDispatcher(8, historyItemFactory));
                Maybe fromSingle = flatMapped.toMaybe();
                // A result rejected here leaves the Maybe empty, so only the upstream items are
                // emitted.
                Maybe filtered = fromSingle.filter(new androidx.transition.n_2(14));
                // Uses the fused conversion when it is offered. The remote item is merged rather
                // than prepended, so it can arrive between upstream items. An error from either
                // source ends the merged stream.
                return ((Object) filtered instanceof FuseToObservable ? ((FuseToObservable) (Object) filtered).fuseToObservable() : filtered.toObservable())
                        .cast(ItemViewModel.class).mergeWith(itemObservable);
        }
    }
}
