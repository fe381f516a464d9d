/*
 * Each instance pairs a kind number with one target object and acts as whichever callback its
 * creator needs. Each interface method casts the target to its expected type, and test, apply,
 * subscribe, run and onItemSelected also switch on the kind to pick a body. The branches filter
 * app items by a search query, push diffed lists into an adapter, number and unpack stream values,
 * and bridge data-binding lists and fields into Rx emitters. Others update view-model or rule
 * state when tasks complete, menus close, toggles flip or links are clicked. Mutable state lives
 * only in the targets, such as the counter array of kind 6.
 */
package androidx.biometric;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Canvas;
import android.net.Uri;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.mirotra.base.util.CacheFunctionUtil;
import com.mirotra.base.util.PackageUtil;
import com.google.android.material.navigation.NavigationView;

import app.init.NotificationDebugUtil;

import app.analytics.AppItemViewModel;
import app.recycler.ItemAdapter;
import app.recycler.SingleTypeItem;
import app.settings.IgnoredAppsFragment;
import app.settings.SearchAppPage;

import app.rules.ui.AppItem;

import bindings.CallbackRemover;
import bindings.FieldCallback;
import bindings.FieldStreams;
import bindings.RemoveAction;

import app.task.TaskScheduler;
import app.task.EventSource;

import com.google.android.material.canvas.CanvasCompat;

import kotlin.jvm.internal.Intrinsics;

import app.binding.list.PopupMenuHelper;


import io.reactivex.rxjava3.observables.ConnectableObservable;
import io.reactivex.rxjava3.observables.GroupedObservable;

import app.settings.OverviewFragment;
import com.mirotra.base.util.shuttle.ShuttleAction;




import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.functions.Function;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;



import java.util.function.BiConsumer;
import java.util.function.BiFunction;

import app.link.LinkSpans;





import io.reactivex.rxjava3.core.ObservableEmitter;

import app.screens.NotificationStatusActivity;

import app.binding.ItemListViewModel;


import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;


import app.ui.settings.ElroTroFragment;

import io.reactivex.rxjava3.schedulers.Schedulers;

import app.model.webhook.OverlayPermissionViewModel;
import app.model.webhook.RuleEditPage;




import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;

import kotlin.text.StringsKt;

import app.observe.ListenerBinding;

import app.tracking.NotificationTracker;


import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

// Holds several small callbacks; the field a selects which body runs where an interface is shared.
public final class l_2 implements
        androidx.lifecycle.Observer,
        ObservableOnSubscribe,
        Predicate,
        BiConsumer,
        CacheFunctionUtil.Supplier,
        Function,
        TaskScheduler.ThrowingRunnable,
        Runnable,
        PopupMenu.OnDismissListener,
        ListenerBinding.ToggleListener,
        PopupMenuHelper.OnMenuItemSelected,
        LinkSpans.UrlClickListener,
        OnCompleteListener, SynchronizationGuard.CriticalSection, CanvasCompat.CanvasOperation {

    /**
     * The kind number is fixed at construction. Only the methods that switch on it read it, and a
     * value outside their cases falls to the default body.
     */
    public final int a;
    /**
     * Every branch uses this target and casts it to the type it needs. Pairing a kind with a
     * target of another type therefore fails with ClassCastException only when the callback fires.
     */
    public final Object b;

    public l_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final boolean test(Object param) {
        // Kind 3 hands the value to the LifecycleStep; any other kind filters app items against
        // the search query held by the AppListSource.
        switch (this.a) {
            case 3:
                return ((app.lifecycle.LifecycleStep) this.b).matches(param);
            default: {
                IgnoredAppsFragment.AppListSource model = (IgnoredAppsFragment.AppListSource) this.b;
                AppItem item = (SearchAppPage) param;
                // Reads a static field to trigger class initialization.
                Class<?> initMarker = IgnoredAppsFragment.AppListSource.class;
                Intrinsics.checkNotNullParameter(model, "this$0");
                Intrinsics.checkNotNullParameter(item, "it");
                androidx.databinding.ObservableField query = model.finder;
                // A missing field or an empty query keeps every item. Otherwise the label must
                // contain the query, ignoring case: query "mail" keeps "Gmail" and drops "Maps".
                if (query != null && !TextUtils.isEmpty((CharSequence) query.b)) {
                    String label = item.label;
                    Intrinsics.checkNotNullExpressionValue(label, "it.appName");
                    Object queryText = model.finder.b;
                    Intrinsics.checkNotNull(queryText);
                    if (!StringsKt.contains(label, (CharSequence) queryText, true)) {
                        return false;
                    }
                }
                return true;
            }
        }
    }

    @Override
    public final void accept(Object first, Object second) {
        // The new list and its precomputed diff arrive together. The backing list is replaced
        // before the diff is dispatched, so the adapter's update callbacks see the new items. The
        // same diff then reaches the scroll listener, and the item count and a cleared loading
        // flag are published last.
        ItemAdapter adapter = (ItemAdapter) this.b;
        List list = (List) first;
        androidx.recyclerview.widget.DiffUtil.DiffResult diffResult = (androidx.recyclerview.widget.DiffUtil.DiffResult) second;
        adapter.items.clear();
        adapter.items.addAll(list);
        diffResult.dispatchUpdatesTo(new androidx.recyclerview.widget.AdapterListUpdateCallback(adapter));
        diffResult.dispatchUpdatesTo(adapter.scrollListener);
        adapter.observableState.set(adapter.items.size());
        adapter.loadingState.set(false);
    }

    @Override
    public final Object apply(Object param) throws IOException {
        switch (this.a) {
            case 6: {
                // Kind 6 pairs each value with a running index kept in a one-element array, so
                // numbering continues across calls. Starting from {0}, values x then y become (0,
                // x) and (1, y), and the counter ends at 2.
                int[] counter = (int[]) this.b;
                io.reactivex.rxjava3.subjects.PublishSubject<EventSource.Event> relay = EventSource.events;
                int index = counter[0];
                counter[0] = index + 1;
                return new Pair<Integer, Object>(Integer.valueOf(index), param);
            }
            case 7: {
                // Kind 7 unpacks a Pair into the two arguments of the stored BiFunction, the
                // reverse of the pairing done by kind 6.
                BiFunction function = (BiFunction) this.b;
                Pair pair = (Pair) param;
                return function.apply(pair.first, pair.second);
            }
            case 9: {
                ItemAdapter.ItemStreamFactory factory = (ItemAdapter.ItemStreamFactory) this.b;
                List list = (List) param;
                factory.getClass();
                // Kind 9 swaps an empty list for a single placeholder item that uses the
                // empty-state layout, so the adapter shows one row instead of nothing. Non-empty
                // lists pass through unchanged.
                if (list.isEmpty()) {
                    SingleTypeItem emptyItem = new SingleTypeItem(factory.adapter, com.mirotra.np.R.layout.rv_exclude_items_empty);
                    list = java.util.Collections.singletonList(emptyItem);
                }
                return list;
            }
            case 13: {
                OverviewFragment loader = (OverviewFragment) this.b;
                Observable source = (GroupedObservable) param;
                // Reads a static field to trigger class initialization.
                Class<?> initMarker = OverviewFragment.class;
                loader.getClass();
                // The group is collected into one list before it is mapped. The mapped stream runs
                // on the background pool.
                Observable shared = source.toList().toObservable();
                // The mapping action is built with the group itself as well as the fragment, not
                // only with the collected list.
                ShuttleAction action = new ShuttleAction(7, loader, source);
                shared.getClass();
                return shared.map(action).subscribeOn(Schedulers.computation());
            }
            default: {
                // CctTransportBackend's own send (datatransport): only the library creates this branch, and it keeps its own body.
                throw new UnsupportedOperationException();
            }
        }
    }

    @Override
    public final void onComplete(Task job) {
        // A completed task yields TRUE whether it succeeded or failed, because its result is never
        // read. The disposed check skips emitting once the subscriber has gone.
        SingleEmitter emitter = (SingleEmitter) this.b;
        Intrinsics.checkNotNullParameter(emitter, "$e");
        Intrinsics.checkNotNullParameter(job, "it");
        SingleEmitter resultEmitter = emitter;
        if (!resultEmitter.isDisposed()) {
            resultEmitter.onSuccess(Boolean.TRUE);
        }
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        // Kind 1 turns a data-binding list into an Rx stream, and other kinds do the same for a
        // single field. A callback that forwards changes to the emitter is attached on subscribe,
        // and the cancellable set on the emitter runs on disposal.
        switch (this.a) {
            case 1: {
                androidx.databinding.ObservableList field = (androidx.databinding.ObservableList) this.b;
                FieldStreams.ChangeCallback callback = new FieldStreams.ChangeCallback(field, emitter);
                field.addOnListChangedCallback(callback);
                // The cancellable is built from the same list and callback, so disposal can detach
                // exactly what was attached here.
                emitter.setCancellable(new CallbackRemover(field, callback));
                break;
            }
            default: {
                androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) this.b;
                FieldCallback callback = new FieldCallback(field, emitter);
                field.f(callback);
                emitter.setCancellable(new RemoveAction(0, field, callback));
                break;
            }
        }
    }

    @Override
    public final void onToggle(boolean checked) {
        // The switch state goes straight into the edited rule's chat exclusion flag; nothing is
        // saved or validated here.
        ElroTroFragment editor = (ElroTroFragment) this.b;
        Intrinsics.checkNotNullParameter(editor, "this$0");
        editor.rule.excludeType.chat = checked;
    }

    @Override
    public final void onChanged(Object param) {
        // BiometricFragment's own observer: only the library creates this branch, and it keeps its own body.
    }

    @Override
    public final void onUrlClick(View view, Uri uri) {
        // The clicked uri is ignored: any link opens the debug dialog for the first notification
        // in the list, so the list must hold at least one element or get(0) throws.
        List notifications = (List) this.b;
        NotificationDebugUtil.showDebugDialog(view.getContext(), (StatusBarNotification) notifications.get(0));
    }

    @Override
    public final Object get() {
        // The result comes from checking the fixed package name through the context's
        // PackageManager, with false as the third argument, and is boxed for the supplier's
        // caller.
        Context context = (Context) this.b;
        CacheFunctionUtil.Cache cache = app.undo.support.UndoSupport.cacheHelper;
        return PackageUtil.isPackageFlagged(context.getPackageManager(), "com.mirotra.undo", false);
    }

    @Override
    public final void run(Canvas canvas) {
        // NavigationView's own shape mask: only the library creates this branch.
    }

    @Override
    public final Object execute() {
        // A datatransport store's own critical section: only the library creates this branch, and it keeps its own body.
        throw new UnsupportedOperationException();
    }

    // SQLiteEventStore's own producer (datatransport, a package-private type there): only the library creates this branch.
    public final Object produce() {
        SQLiteDatabase database = (SQLiteDatabase) this.b;
        database.beginTransaction();
        return null;
    }

    @Override
    public final void run() {
        // Kind 8 drops a key from the tracker's static set. Kind 14 collapses the status panel,
        // and kind 15 refreshes the overlay permission state. Any other kind hooks the rule page's
        // description into its rules.
        switch (this.a) {
            case 8: {
                String key = (String) this.b;
                NotificationTracker.trackedKeys.remove(key);
                break;
            }
            case 14: {
                NotificationStatusActivity panel = (NotificationStatusActivity) this.b;
                Intrinsics.checkNotNullParameter(panel, "this$0");
                panel.expanded = false;
                // The notification is sent after the flag is written, so a listener that reads the
                // panel at that point sees it collapsed.
                panel.notifyPropertyChanged(330);
                break;
            }
            case 15:
                OverlayPermissionViewModel.refreshPermissionState((OverlayPermissionViewModel) this.b);
                break;
            default: {
                RuleEditPage sheet = (RuleEditPage) this.b;
                // Once laid out, edits of the description count toward the page's unsaved changes.
                sheet.addNonNullRules(app.convert.RxBindingSource.observe(sheet.descriptionHolder));
                return;
            }
        }
    }

    @Override
    public final void onDismiss(PopupMenu menu) {
        // Kind 11: the app item's overflow menu closed, so its open state (1 or -1 while shown) goes back to 0.
        AppItemViewModel item = (AppItemViewModel) this.b;
        ((app.model.indicator.SpringTarget) androidx.activity.result.d_2.b(item).pageMapper.get(com.mirotra.np.R.id.s_analytic_overflow_open)).setPosition(0f);
    }

    @Override
    public final void onItemSelected(int position) {
        if (this.a == 30) {
            // DismissEffect.choiceHandler: the chosen entry of the delay menu becomes the delay.
            ((app.rule.effect.DismissEffect) this.b).chooseDelay(position);
            return;
        }
        // Other kinds store the chosen position in the list view model's observable selection,
        // which notifies its bound views.
        ItemListViewModel sheet = (ItemListViewModel) this.b;
        Intrinsics.checkNotNullParameter(sheet, "this$0");
        sheet.selection.set(position);
    }
}
