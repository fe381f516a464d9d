/*
 * Bundles many small callbacks into one class: Rx predicates, functions and emitters, popup-menu
 * handlers, runnables, a view binder and a lifecycle observer. Each instance carries an id and a
 * target, both set once in the constructor. Methods that switch on id cast target (and often the
 * argument) to whatever that branch expects, so an id paired with the wrong target type fails with
 * ClassCastException at call time. The two subscribe methods, the two-argument and long tests,
 * onApply and onItemSelected ignore id and always treat target as one fixed type. The execute body
 * and apply's default branch throw UnsupportedOperationException, and onChanged does nothing.
 */
package androidx.biometric;

import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.viewpager.widget.ViewPager;

import app.notice.AppSignature;
import app.holder.BaseActivity;
import app.lifecycle.LifecycleStep;
import bindings.RemoveCallback;
import bindings.RxBinding;
import com.mirotra.base.util.ClipboardUtil;
import com.mirotra.base.util.ComponentFinder;
import com.mirotra.np.R;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import app.rules.ui.AppItem;
import feed.FeedFragment;
import app.task.TaskFactory;
import app.screens.FinishTaskActivity;
import app.recycler.ItemViewModel;
import app.settings.BackupRestoreFailureConsumer;
import app.settings.BackupDialogPage;
import app.settings.BackupRestoreFunction;
import app.settings.BackupRestoreSuccessConsumer;
import app.notification2.MainActivity;
import app.settings.NavigationScreen;
import app.settings.ViewPagerAction;
import app.settings.SortPagerFragment;
import app.settings.SearchViewModel;
import app.settings.OverviewFragment;
import main.SearchPage;
import app.notification.AllowedApps;
import app.notification.RuleManager;
import manager.Uploader;
import app.binding.list.PopupMenuHelper;
import app.rule2.Rule;
import app.rule2.NotificationRecord;
import app.rule2.RuleConfig;
import app.analytics.AnalyticsPagerAdapter;
import app.picker.AppItemFactory;
import review.ReviewFlowListener;
import stats.StatsPage;
import app.filter.ThemeLoader;
import app.async.ActivityResults;
import app.binding2.ViewAction;
import app.rx.ErrorSink;
import app.task.TaskScheduler; import io.reactivex.rxjava3.functions.Action; import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.Objects;
import autodispose2.ObservableSubscribeProxy;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.functions.BiPredicate;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.function.LongPredicate;

/**
 * Shared callback implementation; {@link #id} selects which body runs.
 */
public final class j_2 implements androidx.lifecycle.Observer, Predicate, ViewAction, ObservableOnSubscribe, PopupMenu.OnMenuItemClickListener, LongPredicate, BiPredicate,
        TaskScheduler.ThrowingRunnable, Action, PopupMenuHelper.OnMenuItemSelected, Function, SingleOnSubscribe, SynchronizationGuard.CriticalSection {
    /**
     * Chooses the branch in apply, onMenuItemClick, run and test(Object); any id without its own
     * case falls to that method's default branch.
     */
    public final int id;
    /**
     * Object each body acts on; its runtime type must match the cast in the branch that id
     * selects.
     */
    public final Object target;

    @Override
    public final Object apply(Object o1) {
        // Case 19 casts the input to Rule and then through the Class held in target, so a rule
        // that is not an instance of that class throws ClassCastException. Case 20 ignores the
        // input and returns isValidAt(0L) on the object from t_2.a().
        switch (id) {
            case 19:
                return ((Class) target).cast((Rule) o1);
            case 20:
                return androidx.appcompat.widget.t_2.a().isValidAt(0L);
            default:
                {
                    // The default case clears every dropped-event row and then stamps
                    // last_metrics_upload_ms with store.b.a(), both on the database passed in; it
                    // always returns null.
                    // SQLiteEventStore's own function (datatransport): only the library creates this branch, and it keeps its own body.
                    throw new UnsupportedOperationException();
                }
        }
    }

    @Override
    public final void subscribe(io.reactivex.rxjava3.core.SingleEmitter emitter) {
        // Target must be an Activity; it is still passed to ReviewFlowListener, which needs the
        // activity itself rather than the application context.
        Context activity = (Activity) target;
        Context applicationContext = activity.getApplicationContext();
        // Prefers the application context for creating the review manager and falls back to the
        // activity only when getApplicationContext() returns null.
        Context context = applicationContext == null ? activity : applicationContext;
        ReviewManager manager = ReviewManagerFactory.create(context);
        // requestReviewFlow is asynchronous, so nothing is emitted here; the Single completes only
        // when the listener below runs.
        com.google.android.gms.tasks.Task task = manager.requestReviewFlow();
        // The emitter hears from ReviewFlowListener whether the request failed or the flow ran.
        task.addOnCompleteListener(new ReviewFlowListener(manager, activity, emitter));
    }

    @Override
    public final void onChanged(Object o1) {
        // BiometricFragment's own observer: only the library creates this branch, and it keeps its own body.
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Both branches return true, so the popup treats every click as handled, including item
        // ids neither branch recognises.
        switch (id) {
            case 5:
                {
                    PopupMenuHelper.OnMenuItemSelected listener = (PopupMenuHelper.OnMenuItemSelected) target;
                    // With a null listener the click is still reported as consumed.
                    if (listener != null) {
                        listener.onItemSelected(item.getItemId());
                    }
                    return true;
                }
            default:
                {
                    BackupDialogPage page = (BackupDialogPage) target;
                    // Menu items are matched against string resource ids, so the popup must have
                    // been built with those ids as item ids.
                    if (item.getItemId() == R.string.btn_export_file) {
                        // Asks the system document picker for a new JSON file; the suggested name
                        // is the app name plus ".json", for example "MyApp.json" if the app name
                        // is "MyApp".
                        Intent intent = new Intent("android.intent.action.CREATE_DOCUMENT")
                                .addCategory("android.intent.category.OPENABLE").setType("application/json")
                                .putExtra("android.intent.extra.TITLE",
                                page.host.getString(R.string.app_name) + ".json");
                        // The chosen result is handled on the io scheduler: it is mapped through
                        // r_2(11) wrapped by TaskFactory.fromTask, then through
                        // BackupRestoreFunction, and only the final success or failure consumer
                        // runs on the main thread. The subscription is bound to the page until
                        // Destroy.
                        Observable results = ActivityResults.start(page.host, intent, null).observeOn(Schedulers.io());
                        l_2 mapper = TaskFactory.fromTask(new androidx.transition.r_2(11)::apply);
                        Observable mapped = results.map(mapper);
                        BackupRestoreFunction step = new BackupRestoreFunction(page, 0);
                        ((ObservableSubscribeProxy) mapped.map(step).observeOn(AndroidSchedulers.mainThread()).to(page.bindUntil(LifecycleStep.Destroy)))
                                .subscribe(new BackupRestoreSuccessConsumer(page, 0), new BackupRestoreFailureConsumer(page, 0));
                    } else if (item.getItemId() == R.string.btn_export_clip) {
                        // Clipboard export skips file I/O: it packs the app signature and the
                        // current rules into a RuleConfig, encodes it to a string and copies that
                        // text.
                        RuleConfig backup = new RuleConfig();
                        backup.uid = AppSignature.signature;
                        backup.rules = RuleManager.INSTANCE.getRules();
                        String json = ComponentFinder.encode(backup);
                        ClipboardUtil.copyText(page.host, json);
                    }
                    return true;
                }
        }
    }

    @Override
    public final void run() throws PendingIntent.CanceledException {
        // Ids without a case here (for example 3 or 7) run the default branch and reset the stats
        // counter.
        switch (id) {
            case 2:
                {
                    AppItem model = (AppItem) target;
                    // Loads the icon first because the theme is derived from model.icon.icon,
                    // which must already be set.
                    model.icon = ThemeLoader.loadAppIcon(androidx.activity.result.d_2.a(model), model.app);
                    ThemeLoader.themeFromDrawable(androidx.activity.result.d_2.a(model), model.icon.icon);
                    // Raises change events for property ids 135 and 65 so that bound views reread
                    // the new icon and theme.
                    model.notifyPropertyChanged(135);
                    model.notifyPropertyChanged(65);
                    return;
                }
            case 6:
                {
                    Notification.Action action = (Notification.Action) target;
                    // A missing action or a missing PendingIntent is skipped silently; a cancelled
                    // PendingIntent throws CanceledException out of run().
                    if (action != null) {
                        PendingIntent actionIntent = action.actionIntent;
                        if (actionIntent != null) {
                            actionIntent.send();
                        }
                    }
                    return;
                }
            case 8:
                Uploader.Job.start((Uploader.Job) target);
                return;
            case 9:
                FeedFragment.reload((FeedFragment) target);
                return;
            case 21:
                {
                    FinishTaskActivity page = (FinishTaskActivity) target;
                    // Passes 7 to hide on the content root returned by d_2.b(page).
                    androidx.activity.result.d_2.b(page).getContentRoot().hide(7);
                    return;
                }
            case 22:
                // RuleOptionsPage.isActive: a back press on an unchanged rule closes the editor,
                // playing its shared-element entry back.
                ((app.model.webhook.RuleOptionsPage) target).host.finishAfterTransition();
                return;
            default:
                ((StatsPage) target).viewModel.getCounter().reset();
                return;
        }
    }

    @Override
    public final boolean test(Object o1) {
        // Ids without a case here (for example 2 or 3) compare target, taken as a Boolean, with
        // the input.
        switch (id) {
            case 1:
                return AppItemFactory.isSelected((AppItemFactory) target, (ItemViewModel) o1);
            case 4:
                return ((LifecycleStep) target).matches((LifecycleStep) o1);
            case 11:
                {
                    OverviewFragment activity = (OverviewFragment) target;
                    NotificationRecord record = (NotificationRecord) o1;
                    // Negated, so the predicate passes only records whose effective app UID is not
                    // in the allowed list.
                    return !AllowedApps.INSTANCE.isAllowed(activity.host, record.getEffectiveAppUID());
                }
            case 14:
                {
                    app.lifecycle.ManagedComponent activity = (app.lifecycle.ManagedComponent) target;
                    // A missing NavigationScreen yields false rather than an exception.
                    NavigationScreen fragment = activity.findComponentOrNull(NavigationScreen.class);
                    return fragment != null && fragment.selectedMenu == R.id.menu_timeline;
                }
            case 15:
                {
                    SearchPage.Query query = (SearchPage.Query) target;
                    String text = (String) o1;
                    // Objects.equals is null-safe: a null text matches only a null query.text.
                    return Objects.equals(text, query.text);
                }
            case 16:
                {
                    SearchViewModel filter = (SearchViewModel) target;
                    // Passes items only while the editing flag is off.
                    return !filter.editing.get();
                }
            default:
                // Target must be a non-null Boolean; with Boolean.TRUE, only TRUE inputs pass.
                return ((Boolean) target).equals((Boolean) o1);
        }
    }

    public j_2(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void subscribe(io.reactivex.rxjava3.core.ObservableEmitter emitter) {
        // Target must be an ObservableInt; each subscriber registers its own PropertyCallback,
        // which forwards property changes to that subscriber's emitter.
        androidx.databinding.ObservableInt observable = (androidx.databinding.ObservableInt) target;
        RxBinding.PropertyCallback callback = new RxBinding.PropertyCallback(observable, emitter);
        observable.f(callback);
        // Removes the callback when the subscriber disposes; without this the observable would
        // keep a registration pointing at a dead emitter.
        emitter.setCancellable(new RemoveCallback(observable, callback));
    }

    @Override
    public final boolean test(Object o1, Object o2) {
        // The package name and the label are lowercased, but the query is used as given. For
        // example, query "map" matches package "org.sample.Maps" because "org.sample.maps"
        // contains "map".
        String query = (String) target;
        ApplicationInfo info = (ApplicationInfo) o1;
        String label = (String) o2;
        // Checks the package name first; the label is consulted only when the package name does
        // not match.
        if (!info.packageName.toLowerCase().contains(query)) {
            if (!label.toLowerCase().contains(query)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object execute() {
        // WorkInitializer's own critical section (datatransport): only the library creates this branch, and it keeps its own body.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onApply(View view) {
        // Target must be a SortPagerFragment and the bound view a ViewPager; the pager reference
        // is stored on the fragment before the adapter and listener are attached.
        SortPagerFragment holder = (SortPagerFragment) target;
        holder.viewPager = (ViewPager) view;
        AnalyticsPagerAdapter adapter = new AnalyticsPagerAdapter(holder);
        holder.viewPager.setAdapter(adapter);
        holder.viewPager.addOnPageChangeListener(new SortPagerFragment.PagerListener(holder));
        ((ObservableSubscribeProxy) app.convert.RxBindingSource.observe(holder.pagePosition).to(holder.bindUntil(LifecycleStep.Destroy)))
                .subscribe(new ViewPagerAction(holder, 1), new ErrorSink(8));
    }

    @Override
    public final void onItemSelected(int itemId) {
        ((androidx.databinding.ObservableLong) target).r0(itemId);
    }

    @Override
    public final boolean test(long value) {
        // Delegates the long input unchanged to the target WeekCondition's matchesWeekday.
        return ((Rule.WeekCondition) target).matchesWeekday(value);
    }
}
