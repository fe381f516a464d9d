/*
 * One callback class that implements many single-method interfaces from RxJava, androidx, the
 * platform and the app. The constructor fixes a kind a and a target b. Most interface methods cast
 * b to the type they expect, and apply, run and test also switch on a to choose a branch. If a
 * target is paired with a method that expects another type, the cast fails with a
 * ClassCastException.
 */
package androidx.biometric;

import android.app.KeyguardManager;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.android.billingclient.api.Purchase;
import com.google.android.material.search.SearchView;

import app.settings.AppListPage;
import app.settings.PurchaseFragment;


public final class i_2 implements androidx.lifecycle.Observer, androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener, io.reactivex.rxjava3.core.ObservableOnSubscribe,
        io.reactivex.rxjava3.functions.Predicate, io.reactivex.rxjava3.functions.Action, PopupMenu.OnMenuItemClickListener, io.reactivex.rxjava3.functions.Function,
        app.binding.list.PopupMenuHelper.OnMenuItemSelected, java.util.function.BooleanSupplier,
        com.mirotra.design.view.inputChips.ChipManager.SubmitListener, androidx.core.view.OnApplyWindowInsetsListener {
    /**
     * Branch selector; only apply, run and test read it.
     */
    public final int a;
    /**
     * Shared target; each method casts it to the type its branch needs.
     */
    public final Object b;

    @Override
    public final Object apply(final Object o) {
        // Handles kinds 9, 10 and 17 directly; any other kind falls to the default, which treats b
        // as a Purchase and o as a BillingClient.
        switch (this.a) {
            case 9: {
                final PurchaseFragment page = (PurchaseFragment) this.b;
                final app.billing.model.PurchaseResult request = (app.billing.model.PurchaseResult) o;
                final app.holder.BaseActivity host = page.host;
                io.reactivex.rxjava3.core.Observable stream;
                // If the host is already resumed, the request is emitted at once; otherwise the
                // stream waits for the host's resume Single and maps that event to the request
                // through h_2 kind 11.
                if (host.resumed) {
                    stream = io.reactivex.rxjava3.core.Observable.just(request);
                }
                else {
                    final io.reactivex.rxjava3.core.Single resumeSingle = host.lifecycleResumeSingle();
                    final h_2 mapper = new h_2(11, request);
                    final io.reactivex.rxjava3.core.Single mapped = resumeSingle.map(mapper);
                    // Uses the Single's fused Observable form when it has one, or a plain
                    // toObservable conversion otherwise; either way at most one item is emitted.
                    if (mapped instanceof io.reactivex.rxjava3.internal.fuseable.FuseToObservable) {
                        stream = ((io.reactivex.rxjava3.internal.fuseable.FuseToObservable) mapped).fuseToObservable();
                    }
                    else {
                        stream = mapped.toObservable();
                    }
                }
                return stream;
            }
            case 10: {
                // Ignores the input and returns the stored PurchaseResult.
                return (app.billing.model.PurchaseResult) this.b;
            }
            case 17: {
                final String request = (String) this.b;
                final com.android.billingclient.api.BillingClient connection = (com.android.billingclient.api.BillingClient) o;
                // Single.create defers the work, so the ShuttleAction for this connection and
                // request runs only when a caller subscribes, once for each subscriber.
                final com.mirotra.base.util.shuttle.ShuttleAction startupDispatcher =
                        new com.mirotra.base.util.shuttle.ShuttleAction(5, connection, request);
                return io.reactivex.rxjava3.core.Single.create(startupDispatcher);
            }
            default: {
                final Purchase purchase = (Purchase) this.b;
                final com.android.billingclient.api.BillingClient connection = (com.android.billingclient.api.BillingClient) o;
                final app.filter.MultiTask dispatcher = new app.filter.MultiTask(6, connection, purchase);
                // BUFFER keeps every emitted item until it is consumed, and ignoreElements turns
                // the stream into a Completable that reports only completion or error.
                return io.reactivex.rxjava3.core.Flowable.create(dispatcher, io.reactivex.rxjava3.core.BackpressureStrategy.BUFFER).ignoreElements();
            }
        }
    }

    @Override
    public final boolean getAsBoolean() {
        final app.ui.settings.ElroTroFragment fragment = (app.ui.settings.ElroTroFragment) this.b;
        return fragment.rule.excludeType.media;
    }

    @Override
    public final androidx.core.view.WindowInsetsCompat onApplyWindowInsets(final View view, final androidx.core.view.WindowInsetsCompat insets) {
        // SearchView\'s own insets listener: only the library creates this branch, and it keeps its own body.
        return insets;
    }

    @Override
    public final void subscribe(final io.reactivex.rxjava3.core.ObservableEmitter emitter) {
        final animation2.Animation taskRunner = (animation2.Animation) this.b;
        // Each subscription adds one more EmitTask listener, carrying that subscription's emitter,
        // to the same animation.
        taskRunner.addListener(new emit.EmitTask(taskRunner, emitter));
    }

    // InputConnectionCompat's own listener (androidx.core): only the library creates this branch.
    public final boolean onCommitContent(final androidx.core.view.inputmethod.InputContentInfoCompat info, int flags, Bundle bundle) {
        final View view = (View) this.b;
        final int sdkInt = Build.VERSION.SDK_INT;
        // The permission step runs only on API 25 and above and only when bit 0x1 of flags is set;
        // otherwise the URI is passed on without it.
        if (sdkInt >= 25 && (flags & 0x1) != 0x0) {
            try {
                info.requestPermission();
            }
            catch (Exception ex) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", ex);
                // A failed permission request rejects the content by returning false before any
                // ClipData is built.
                return false;
            }
            final Parcelable parcelable = (Parcelable) info.unwrap();
            // Copies the incoming bundle instead of writing into the caller's, then stores the
            // unwrapped framework object under the extra key.
            bundle = (bundle == null) ? new Bundle() : new Bundle(bundle);
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        final ClipData clipData = new ClipData(info.getDescription(), new ClipData.Item(info.getContentUri()));
        androidx.core.view.ContentInfoCompat.Builder builder;
        if (sdkInt >= 31) {
            builder = new androidx.core.view.ContentInfoCompat.Builder(clipData, 2);
        }
        else {
            builder = new androidx.core.view.ContentInfoCompat.Builder(clipData, 2);
        }
        builder.setLinkUri(info.getLinkUri());
        builder.setExtras(bundle);
        // performReceiveContent returns the part the view did not consume, so true means the view
        // took all of it.
        return androidx.core.view.ViewCompat.performReceiveContent(view, builder.build()) == null;
    }

    @Override
    public final void onChanged(final Object o) {
        // BiometricFragment's own observer: only the library creates this branch, and it keeps its own body.
    }

    @Override
    public final boolean onMenuItemClick(final MenuItem menuItem) {
        final app.settings.BackupDialogPage backupDialogPage = (app.settings.BackupDialogPage) this.b;
        // Import from file: opens the document picker for any type, maps the result to a URI and
        // reads it on the io scheduler, then switches to the main thread to apply the restore.
        if (menuItem.getItemId() == com.mirotra.np.R.string.btn_import_file) {
            final Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT")
                    .addCategory("android.intent.category.OPENABLE").setType("*/*");
            final io.reactivex.rxjava3.core.Observable picked = app.async.ActivityResults.start(backupDialogPage.host, intent, null)
                    .observeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
            final l_2 uriMapper = app.task.TaskFactory.fromTask(new androidx.transition.r_2(11)::apply);
            final io.reactivex.rxjava3.core.Observable uris = picked.map(uriMapper);
            final k_2 reader = new k_2(8, backupDialogPage);
            final io.reactivex.rxjava3.core.Observable read = uris.map(reader).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
            // The chain is bound until the page's Destroy step, so after destruction neither the
            // success consumer nor the failure consumer is called.
            final app.settings.BackupRestoreFunction restore = new app.settings.BackupRestoreFunction(backupDialogPage, 1);
            ((autodispose2.ObservableSubscribeProxy) read.map(restore)
                    .to(backupDialogPage.bindUntil(app.lifecycle.LifecycleStep.Destroy)))
                    .subscribe(new app.settings.BackupRestoreSuccessConsumer(backupDialogPage, 1),
                            new app.settings.BackupRestoreFailureConsumer(backupDialogPage, 1));
        }
        else if (menuItem.getItemId() == com.mirotra.np.R.string.btn_import_clip) {
            try {
                // Import from clipboard: decodes the clipboard text as a RuleConfig and applies
                // it; any exception shows the failure message and leaves the dialog open.
                backupDialogPage.setBackupModel((app.rule2.RuleConfig) com.mirotra.base.util.ComponentFinder.decode(
                        app.rule2.RuleConfig.class, com.mirotra.base.util.ClipboardUtil.getClipboardText(backupDialogPage.host)));
                final androidx.appcompat.app.AppCompatDialog dialog = backupDialogPage.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                com.mirotra.base.util.MessageHelper.showMessage(backupDialogPage.host, com.mirotra.np.R.string.toast_restore_success);
            }
            catch (Exception ex) {
                com.mirotra.base.util.MessageHelper.showMessage(backupDialogPage.host,
                        com.mirotra.np.R.string.message_import_rule_from_clip_failure);
            }
        }
        // Returns true for every item, including ids that match neither branch.
        return true;
    }

    @Override
    public final void onItemSelected(final int notificationCount) {
        final app.ixvorio.IxvoRioFragment ixvoRioFragment = (app.ixvorio.IxvoRioFragment) this.b;
        // Stores the chosen count on the scope settings, then raises property change 193 on the
        // fragment.
        ixvoRioFragment.scopeSettings.notificationCount = notificationCount;
        ixvoRioFragment.notifyPropertyChanged(193);
    }

    @Override
    public final boolean onSubmit(final String s) {
        return ((app.model.webhook.TextConditionPage.ChipsPresenter) this.b).addChip(s);
    }

    @Override
    public final void run() {
        // Kinds 15 and 6 have their own branches; any other kind calls refresh on a
        // StepTwoViewModel.
        switch (this.a) {
            case 15: {
                final app.splash.BackgroundRunViewModel backgroundRunViewModel = (app.splash.BackgroundRunViewModel) this.b;
                // Copies the saved value into completed before signalling property 112.
                backgroundRunViewModel.completed = backgroundRunViewModel.savedValue;
                backgroundRunViewModel.notifyPropertyChanged(112);
                break;
            }
            case 6: {
                final app.ml.spam.NotificationDetailPresenter notificationDetailPresenter = (app.ml.spam.NotificationDetailPresenter) this.b;
                final String tag = app.ml.spam.NotificationDetailPresenter.TAG;
                final app.notify.source.NotificationSource.SourceInfo info =
                        app.notify.source.NotificationSources.INSTANCE.findSource(notificationDetailPresenter.host, notificationDetailPresenter.record);
                // The action stays enabled unless the app is allowed and its key is already
                // dismissed; for example, an allowed app with a dismissed key gives false, and a
                // disallowed app gives true whatever its key.
                boolean actionEnabled = true;
                // A null source clears the flag, label and click listener together, so values from
                // an earlier record are not kept.
                notificationDetailPresenter.hasSource = (info != null);
                notificationDetailPresenter.sourceLabel = info != null ? info.label : null;
                notificationDetailPresenter.sourceClickListener = info != null ? info.clickListener : null;
                if (app.notification.AllowedApps.INSTANCE.isAllowed(notificationDetailPresenter.host,
                        notificationDetailPresenter.record.getEffectiveAppUID())) {
                    final app.notification.DismissedKeys dismissedKeys = app.notification.DismissedKeys.INSTANCE;
                    final String key = notificationDetailPresenter.record.key;
                    if (dismissedKeys.keys.contains(key)) {
                        actionEnabled = false;
                    }
                }
                notificationDetailPresenter.actionEnabled = actionEnabled;
                // Signals all four properties in one call, after every field is set.
                notificationDetailPresenter.notifyPropertiesChanged(48, 82, 224, 45);
                break;
            }
            default: {
                ((app.splash.StepTwoViewModel) this.b).refresh();
                break;
            }
        }
    }

    @Override
    public final boolean test(final Object o) {
        // Kinds 3, 5, 7 and 11 are handled directly; any other kind matches a Purchase against the
        // stored Product.
        switch (this.a) {
            case 3: {
                return ((app.lifecycle.ManagedComponent.ManagerEvent) this.b).equals(o);
            }
            case 5: {
                final String s = (String) this.b;
                // TextUtils.equals treats two nulls as equal, so a null notification key matches a
                // null stored key.
                return TextUtils.equals(((app.notification4.NotificationService.RemovedEvent) o).notification.getKey(), s);
            }
            case 7: {
                final app.settings.OverviewFragment overviewFragment = (app.settings.OverviewFragment) this.b;
                final app.rule2.NotificationRecord notificationRecord = (app.rule2.NotificationRecord) o;
                // Passes only records whose effective app is not allowed.
                return !app.notification.AllowedApps.INSTANCE.isAllowed(overviewFragment.host, notificationRecord.getEffectiveAppUID());
            }
            case 11: {
                final AppListPage appListPage = (AppListPage) this.b;
                // Reads the flag again for each item: items pass while initialScroll is false and
                // are blocked once it becomes true.
                return !appListPage.initialScroll;
            }
            default: {
                return purchases.PurchaseMatcher.matches((purchases.Product) this.b, (Purchase) o);
            }
        }
    }

    public i_2(final int kind, final Object target) {
        this.a = kind;
        this.b = target;
    }
}
