/*
 * Routes many unrelated callbacks through one class: the int kind, fixed at construction, picks
 * which branch a switching method runs, and each branch casts the single delegate to the type it
 * expects. Callers build an instance with a kind and a matching delegate and hand it to whatever
 * API wants that interface. A mismatch is only found when the callback fires, as a
 * ClassCastException. Methods with no switch ignore kind and assume one delegate type. The
 * branches cover recycler list diffing and caching, search filtering of notification items, rule
 * import from a content Uri, menu and link clicks, an Rx emitter bridge and cleanup of dropped
 * datatransport events.
 */
package androidx.biometric;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.ViewDataBinding;

import app.analytics.AppItemViewModel;
import app.analytics.ConfirmClickListener;
import app.ui.settings.ElroTroFragment;
import app.filter.AppInfoCache;
import app.holder.BaseActivity;
import app.init.FeedbackUtil;
import app.model.PackageUser;
import app.model.indicator.ScaleAnimator;
import app.model.webhook.OverlayPermissionViewModel;
import app.notification.RuleManager;
import app.notification.history.NotificationItem;
import app.notification2.FilterRuleEditActivity;
import app.recycler.ItemAdapter;
import app.recycler.ItemDiffCallback;
import app.recycler.ItemViewModel;
import app.rule.effect.TtsEffectDetail;
import app.rule2.NotificationRecord;
import app.rule2.Rule;
import app.rule2.RuleConfig;
import app.settings.BackupDialogPage;
import app.settings.MachineLearningTaskViewModel;
import app.settings.NavigationScreen;
import app.settings.NotificationFilterViewModel;
import app.settings.PurchaseFragment;
import app.settings.SearchViewModel;
import app.ixvorio.AppScopeFragment;
import app.ixvorio.IxvoRioFragment;
import storage.DurationFormatter;
import androidx.core.app.ActivityOptionsCompat;
import app.util.BundleUtils;
import app.widget.BlurAlertDialogBuilder;

import com.mirotra.base.util.ComponentFinder;
import com.mirotra.base.util.StringUtils;
import com.mirotra.base.util.UriUtils;
import com.mirotra.np.R;
import com.google.android.material.search.SearchBar;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;
import io.reactivex.rxjava3.functions.BiPredicate;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import java.util.function.BiConsumer;

public final class k_2 implements androidx.lifecycle.Observer, app.binding.list.PopupMenuHelper.OnMenuItemSelected, Function, BiConsumer, Predicate, android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener, PopupMenu.OnMenuItemClickListener,
        app.link.LinkSpans.UrlClickListener, java.util.function.BooleanSupplier, com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection, app.task.TaskScheduler.ThrowingRunnable {
    /**
     * Target of every branch, held as Object so one class can serve all interfaces; its runtime
     * type must match what the branch selected by kind casts it to.
     */
    public final Object delegate;
    /**
     * Selects the branch inside switching methods; a value no case names falls to that method's
     * default branch, whose cast then decides whether the call works.
     */
    public final int kind;

    /**
     * Stores both values unchanged; nothing is checked here, so a wrong pairing only fails when a
     * callback runs.
     */
    public k_2(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        // Kind 1 registers a package-change callback; every other kind shows the TTS failure
        // dialog.
        switch (this.kind) {
            case 1:
                LauncherApps launcherApps = (LauncherApps) this.delegate;
                int i = AppInfoCache.BUFFER_SIZE;
                // A null LauncherApps registers nothing and the call returns quietly.
                if (launcherApps != null) {
                    launcherApps.registerCallback(new app.filter.PackageChangeListener());
                    return;
                }
                return;
            default:
                TtsEffectDetail ttsEffectDetail = (TtsEffectDetail) this.delegate;
                Activity activity = androidx.activity.result.d_2.a(ttsEffectDetail);
                // The positive button has no listener, so OK only dismisses the dialog.
                AlertDialog.Builder a_2Var = new BlurAlertDialogBuilder(activity);
                a_2Var.setTitle(R.string.dialog_title_failure_open_tts);
                a_2Var.setMessage(R.string.dialog_message_failure_open_tts);
                a_2Var.setPositiveButton(android.R.string.ok, null);
                a_2Var.show();
                return;
        }
    }

    @Override
    public final void onItemSelected(int screenState) {
        // Kind 7 forwards the selected value to an ObservableInt; any other kind stores it in the
        // fragment's scope settings.
        switch (this.kind) {
            case 7:
                ((androidx.databinding.ObservableInt) this.delegate).s0(screenState);
                return;
            default:
                IxvoRioFragment ixvoRioFragment = (IxvoRioFragment) this.delegate;
                // Writes into the fragment's scopeSettings object itself, so any other code
                // holding that object sees the new screen state at once.
                ixvoRioFragment.scopeSettings.screenState = screenState;
                ixvoRioFragment.q0(193);
                return;
        }
    }

    @Override
    public final boolean test(Object obj) throws Throwable {
        // Kinds 5, 6 and 15 have their own predicates; every other kind uses the
        // overlay-permission check in the default branch.
        switch (this.kind) {
            case 5: {
                // Lets a two-argument BiPredicate serve where a one-argument Predicate is needed,
                // passing pair.first and then pair.second.
                BiPredicate predicate = (BiPredicate) this.delegate;
                Pair pair = (Pair) obj;
                return predicate.test(pair.first, pair.second);
            }
            case 6: {
                AtomicLong window = (AtomicLong) this.delegate;
                NotificationRecord record = (NotificationRecord) obj;
                // A record with no positive dismissTime always passes; otherwise it passes only if
                // DurationFormatter.isWithin accepts the current time, the dismiss time and the
                // window. The window is read from the AtomicLong on every test, so changing it
                // affects later tests without building a new predicate.
                return record.dismissTime > 0L
                        ? DurationFormatter.isWithin(System.currentTimeMillis(), record.dismissTime, window.get())
                        : true;
            }
            case 15: {
                SearchViewModel searchEntryPanel = (SearchViewModel) this.delegate;
                ItemViewModel itemViewModel = (ItemViewModel) obj;
                // Items pass unfiltered when search is off (its options bar not shown) or when they
                // are not NotificationItem instances.
                if (searchEntryPanel.hintShown.get() && itemViewModel instanceof NotificationItem) {
                    NotificationItem notificationItem = (NotificationItem) itemViewModel;
                    // The query is read on every call, so each item is tested against the current
                    // search text.
                    String query = searchEntryPanel.textSource.get();
                    boolean matched;
                    textMatch: {
                        // A null or empty query skips the text test and leaves matched true, so
                        // only the label filter below decides.
                        if (query != null && !StringUtils.isEmpty(query)) {
                            // Trims whitespace from both ends of the query.
                            int end = query.length() - 1;
                            int start = 0;
                            boolean startFound = false;
                            // One loop trims both ends: while startFound is false it advances
                            // start past characters with code 32 or lower, then moves end back the
                            // same way and stops at the first such non-whitespace end. For "  ab "
                            // start ends at 2 and end at 3, giving "ab". An all-whitespace query
                            // ends with start past end and an empty substring.
                            while (start <= end) {
                                boolean isWhitespace = Intrinsics.compare(query.charAt(!startFound ? start : end), 32) <= 0;
                                if (!startFound) {
                                    if (!isWhitespace) {
                                        startFound = true;
                                        continue;
                                    }
                                    start++;
                                    continue;
                                }
                                if (!isWhitespace) {
                                    break;
                                }
                                end--;
                            }
                            // Splits on single spaces only, so two spaces in a row yield an empty
                            // word between them.
                            String[] words = (String[]) StringsKt.split(query.subSequence(start, end + 1).toString(), new String[]{" "}, false, 0).toArray(new String[0]);
                            // The item matches only when StringUtils.containsAll accepts one of
                            // title, text or subText with the whole word array; words are never
                            // pooled across fields.
                            CharSequence[] fields = {notificationItem.record.title, notificationItem.record.text, notificationItem.record.subText};
                            anyField: {
                                // Breaking out of anyField skips the matched = false line and
                                // falls through to matched = true.
                                for (int j = 0; j < 3; j++) {
                                    if (StringUtils.containsAll(fields[j], Arrays.copyOf(words, words.length))) {
                                        break anyField;
                                    }
                                }
                                matched = false;
                                break textMatch;
                            }
                        }
                        matched = true;
                    }
                    if (!matched) {
                        return false;
                    }
                    // An item that passes the text test must also pass the label view model's
                    // filter; failing either returns false.
                    NotificationFilterViewModel searchLabelVM = searchEntryPanel.searchLabelViewModel;
                    // An unset searchLabelViewModel throws Kotlin's uninitialized-property
                    // exception instead of returning; the throw null after it is never reached.
                    if (searchLabelVM == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("searchLabelVM");
                        throw null;
                    }
                    if (!searchLabelVM.matchesFilter(notificationItem)) {
                        return false;
                    }
                }
                return true;
            }
            default: {
                OverlayPermissionViewModel overlayPermissionViewModel = (OverlayPermissionViewModel) this.delegate;
                // Passes only after settings were opened while the overlay permission is still not
                // granted.
                return overlayPermissionViewModel.settingsOpened && !overlayPermissionViewModel.overlayGranted;
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Kinds 2, 3, 8, 9 and 10 each map their input; any other kind drains a Cursor into the
        // event store and returns null.
        switch (this.kind) {
            case 2: {
                ItemAdapter itemAdapter = (ItemAdapter) this.delegate;
                List list = (List) obj;
                List oldItems;
                // Computes the diff between the adapter's current items and the new list.
                ItemDiffCallback callback = new ItemDiffCallback(oldItems = itemAdapter.items, list);
                // DiffUtil.calculateDiff, with moves detected.
                return Pair.create(list, androidx.recyclerview.widget.DiffUtil.calculateDiff(callback, true));
            }
            case 3: {
                ItemAdapter.ItemStreamMapper mapper = (ItemAdapter.ItemStreamMapper) this.delegate;
                // Reuses the list cached for an item with the same hash code.
                int hashCode = obj.hashCode();
                // Looks up by hashCode in previousItems and records the result in currentItems, so
                // an input whose hash is unchanged keeps the same list instance. Two different
                // inputs with equal hash codes share one entry.
                List list = mapper.previousItems.get(hashCode);
                if (list != null) {
                    mapper.currentItems.put(hashCode, list);
                } else {
                    SparseArray currentItems = mapper.currentItems;
                    // Only on a cache miss is the mapper cast to ItemStreamFactory, so a mapper
                    // that is not a factory fails here with ClassCastException.
                    ItemViewModel itemViewModel = ((ItemAdapter.ItemStreamFactory) mapper).createItem(obj);
                    List singleItemList = Collections.singletonList(itemViewModel);
                    currentItems.put(hashCode, singleItemList);
                    list = singleItemList;
                }
                return list;
            }
            case 8: {
                BackupDialogPage backupDialogPage = (BackupDialogPage) this.delegate;
                Uri uri = (Uri) obj;
                RuleConfig ruleConfig;
                // try-with-resources closes both streams on every exit, including when the size
                // check throws.
                try (InputStream inputStream = backupDialogPage.host.getContentResolver().openInputStream(uri);
                     BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream))) {
                    StringBuilder sb = new StringBuilder();
                    while (true) {
                        String readLine = bufferedReader.readLine();
                        // Each line gets the platform line separator, so the text handed to decode
                        // may differ from the file in its line endings.
                        if (readLine != null) {
                            sb.append(readLine);
                            sb.append(System.lineSeparator());
                            // Checked after each append and counted in characters, not bytes; past
                            // 5242880 characters the import stops with IllegalStateException,
                            // which escapes because the catch only handles IOException.
                            if (sb.length() > 5242880) {
                                throw new IllegalStateException("Too large file to import!");
                            }
                            continue;
                        }
                        // Decoding starts only after the whole stream is read; the text goes to
                        // ComponentFinder.decode with RuleConfig.class and the result is cast.
                        ruleConfig = (RuleConfig) ComponentFinder.decode(RuleConfig.class, sb.toString());
                        break;
                    }
                } catch (IOException e) {
                    // Rethrows the checked IOException unwrapped, since apply declares no checked
                    // exceptions.
                    throw sneakyThrow(e);
                }
                return ruleConfig;
            }
            case 9: {
                MachineLearningTaskViewModel machineLearningTaskViewModel = (MachineLearningTaskViewModel) this.delegate;
                String str = (String) obj;
                // A key with no score makes checkNotNull throw instead of returning null.
                Object score = machineLearningTaskViewModel.getScores().get(str);
                Intrinsics.checkNotNull(score);
                return (Float) score;
            }
            case 10: {
                PurchaseFragment purchaseFragment = (PurchaseFragment) this.delegate;
                Long l = (Long) obj;
                return purchaseFragment.host.getDelegate();
            }
            default: {
                com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore eventStore = (com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore) this.delegate;
                Cursor cursor = (Cursor) obj;
                // Walks every remaining row, reading column 0 as an int and column 1 as a string,
                // and records each one as dropped with reason MAX_RETRIES_REACHED.
                while (cursor.moveToNext()) {
                    int i = cursor.getInt(0);
                    String string = cursor.getString(1);
                    eventStore.recordLogEventDropped(i, com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason.MAX_RETRIES_REACHED, string);
                }
                return null;
            }
        }
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean z) {
        ((SearchBar) this.delegate).setFocusableInTouchMode(z);
    }

    @Override
    public final void onChanged(Object obj) {
        // BiometricFragment's own observer: only the library creates this branch, and it keeps its own body.
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        io.reactivex.rxjava3.core.ObservableEmitter emitter = (io.reactivex.rxjava3.core.ObservableEmitter) this.delegate;
        // Ignores kind; once the emitter is disposed, later pairs are dropped rather than sent
        // into a finished stream.
        if (!emitter.isDisposed()) {
            // obj must be an Integer and obj2 an Intent, or the casts throw ClassCastException.
            emitter.onNext(Pair.create((Integer) obj, (Intent) obj2));
        }
    }

    @Override
    public final boolean getAsBoolean() {
        // Ignores kind and reads the rule's excludeType.chat flag on each call, so the answer
        // tracks later changes to the rule.
        ElroTroFragment rawEmailFixLayout = (ElroTroFragment) this.delegate;
        return rawEmailFixLayout.rule.excludeType.chat;
    }

    @Override
    public final void onUrlClick(View view, Uri uri) {
        AppScopeFragment appScopeFragment = (AppScopeFragment) this.delegate;
        // A null uri does nothing.
        if (uri != null) {
            // firstNonNull with an empty-string fallback turns a null authority into "", so links
            // without an authority open as ordinary URLs.
            if (!((String) BundleUtils.firstNonNull(uri.getAuthority(), "")).equals("mail")) {
                UriUtils.openUrl(appScopeFragment.host, uri.toString(), null);
            } else {
                // Only an authority of exactly "mail" starts the feedback request instead of
                // opening the URL.
                FeedbackUtil.requestSendFeedback(appScopeFragment.host);
            }
        }
    }

    @Override
    public final Object execute() {
        // Uploader's own critical section (datatransport): only the library creates this branch, and it keeps its own body.
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Every click, handled or not, first sets position 0 on the ScaleAnimator binding stored
        // for this item under R.id.s_analytic_overflow_open.
        AppItemViewModel appItemViewModel = (AppItemViewModel) this.delegate;
        ((ScaleAnimator) androidx.activity.result.d_2.b(appItemViewModel).pageMapper.get(R.id.s_analytic_overflow_open))
                .bindingFor(appItemViewModel).setPosition(0.0F);
        // The item ids matched here are string resource ids; an id not listed returns false, so
        // the click is not consumed.
        switch (menuItem.getItemId()) {
            case R.string.analytics_item_app_info:
                // Builds a package: Uri from the app's package name, so the system settings screen
                // opens the details page for that app.
                Uri parse = Uri.parse("package:" + appItemViewModel.appInfo.nh.appUID.packageName);
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(parse);
                androidx.activity.result.d_2.a(appItemViewModel).startActivity(intent);
                return true;
            case R.string.analytics_item_exclude:
                AlertDialog.Builder builder = new BlurAlertDialogBuilder(androidx.activity.result.d_2.a(appItemViewModel));
                String string = androidx.activity.result.d_2.a(appItemViewModel)
                        .getString(R.string.title_ignore_specific_app, appItemViewModel.title);
                builder.setTitle(string);
                String string2 = androidx.activity.result.d_2.a(appItemViewModel)
                        .getString(R.string.message_extra_ignore_app);
                builder.setMessage(string2);
                // Only the positive button carries a listener, a ConfirmClickListener given this
                // view model; cancel just dismisses.
                builder.setPositiveButton(android.R.string.ok, new ConfirmClickListener(appItemViewModel));
                builder.setNegativeButton(android.R.string.cancel, null);
                builder.show();
                return true;
            case R.string.analytics_item_filter:
                androidx.activity.result.d_2.a(appItemViewModel);
                PackageUser[] appUIDs = {appItemViewModel.appInfo.nh.appUID};
                // Builds a new rule whose text and app conditions both have type 0, the app
                // condition holding only this item's PackageUser, and opens it in the editor with
                // true as the third argument.
                Rule createRule = RuleManager.INSTANCE.createRule();
                Rule.TextCondition textCondition = new Rule.TextCondition();
                textCondition.type = 0;
                createRule.textCondition = textCondition;
                Rule.AppCondition appCondition = new Rule.AppCondition();
                appCondition.type = 0;
                appCondition.appUIDs = appUIDs;
                createRule.appCondition = appCondition;
                ViewDataBinding viewDataBinding = appItemViewModel.binding;
                View view = viewDataBinding.e;
                // The editor opens with a scale-up transition from the view taken from the item's
                // binding, starting at offset 0,0 and covering its full width and height.
                ActivityOptionsCompat transitionOptions = ActivityOptionsCompat.makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight());
                // requireNonNull throws NullPointerException when no activity comes back, and the
                // cast requires that activity to be a BaseActivity.
                FilterRuleEditActivity.launchEditor((BaseActivity) java.util.Objects.requireNonNull(androidx.activity.result.d_2.a(appItemViewModel)), createRule, true, transitionOptions.toBundle());
                return true;
            case R.string.analytics_item_show_notifications:
                // Both components are optional lookups; if either is missing nothing changes, yet
                // the click is still reported as handled.
                SearchViewModel searchEntryPanel = (SearchViewModel) appItemViewModel.findComponent(SearchViewModel.class).orElse(null);
                NotificationFilterViewModel notificationFilterViewModel = (NotificationFilterViewModel) appItemViewModel.findComponent(NotificationFilterViewModel.class).orElse(null);
                if (searchEntryPanel != null && notificationFilterViewModel != null) {
                    NavigationScreen.postTabChange(R.id.menu_timeline, false);
                    // resetFilters runs before addSelectedUid, so this app's UID is added after
                    // the reset rather than cleared by it.
                    notificationFilterViewModel.resetFilters();
                    notificationFilterViewModel.addSelectedUid(appItemViewModel.appInfo.nh.appUID);
                }
                return true;
            default:
                return false;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
