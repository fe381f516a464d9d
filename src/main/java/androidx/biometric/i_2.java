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

import androidx.appcompat.widget.s0_2;

import com.android.billingclient.api.Purchase;
import com.google.android.material.search.SearchView;

import app.settings.AppListPage;
import app.settings.PurchaseFragment;

import viewcompat.IncludeDrawerBarBinding;
import viewcompat.ViewHelper;

/**
 * A single class serves many single-method interfaces. Field a selects the branch and b holds the
 * target, which is cast to that branch's type.
 */
public final class i_2 implements androidx.lifecycle.s_2, inputcontent.CommitContentListener, reactive.Source,
        functions.Condition, rxutil.RxHelper.Action, s0_2.c_2, functions.Mapper,
        search.SearchBarHelper.SearchHistoryHelper, listeners.Listener,
        com.mirotra.design.view.inputChips.ChipsInput.OnSubmitListener, viewcompat.InsetsListener {
    public final int a;
    public final Object b;

    @Override
    public final Object apply(final Object o) {
        switch (this.a) {
            case 9: {
                final base.BaseStatefulService page = (PurchaseFragment) this.b;
                final pay.PurchaseRequest request = (pay.PurchaseRequest) o;
                final app.holder.BaseActivity host = page.host;
                reactive.Stream stream;
                // A resumed host emits the request at once; otherwise emission waits for the next
                // resume signal.
                if (host.resumed) {
                    stream = reactive.Stream.just(request);
                }
                else {
                    final observable.ResumeSignal resumeSingle = host.lifecycleResumeSingle();
                    final h_2 mapper = new h_2(11, request);
                    final single.SourceMapper mapped = new single.SourceMapper<>(resumeSingle, mapper);
                    // Fuseable sources are converted directly; other sources are wrapped in an
                    // adapter.
                    if (mapped instanceof fuse.Fuseable) {
                        stream = ((fuse.Fuseable) mapped).fuse();
                    }
                    else {
                        stream = new single.StreamAdapter<>(mapped);
                    }
                }
                return stream;
            }
            case 10: {
                // Returns the stored result and ignores the input.
                return (pay.PurchaseResult) this.b;
            }
            case 17: {
                final billing.BillingRequest request = (billing.BillingRequest) this.b;
                final billing.BillingConnection connection = (billing.BillingConnection) o;
                final com.mirotra.base.util.shuttle.StartupDispatcher startupDispatcher =
                        new com.mirotra.base.util.shuttle.StartupDispatcher(5, connection, request);
                return new deferred.Deferred<>(startupDispatcher);
            }
            default: {
                // Any kind other than 9, 10 and 17 treats b as a Purchase.
                final Purchase purchase = (Purchase) this.b;
                final billing.BillingConnection connection = (billing.BillingConnection) o;
                final dispatch.Dispatcher dispatcher = new dispatch.Dispatcher(6, connection, purchase);
                return new completable.Completion(dispatcher);
            }
        }
    }

    @Override
    public final boolean a() {
        final app.ui.settings.ElroTroFragment fragment = (app.ui.settings.ElroTroFragment) this.b;
        return fragment.myAppSettings.excludeType.media;
    }

    @Override
    public final IncludeDrawerBarBinding b(final View view, final IncludeDrawerBarBinding insets) {
        return SearchView.e((SearchView) this.b, view, insets);
    }

    @Override
    public final void c(final observable.CreateStream.Emitter emitter) {
        final runner.TaskRunner taskRunner = (runner.TaskRunner) this.b;
        taskRunner.execute(new emit.EmitTask(taskRunner, emitter));
    }

    public final boolean e(final inputcontent.ContentInfo info, int flags, Bundle bundle) {
        final View view = (View) this.b;
        final int sdkInt = Build.VERSION.SDK_INT;
        // On API 25 and above, flag bit 0x1 requires the read permission to be requested first. If
        // that request fails, the insert is rejected.
        if (sdkInt >= 25 && (flags & 0x1) != 0x0) {
            try {
                info.impl.requestPermission();
            }
            catch (Exception ex) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", ex);
                return false;
            }
            final Parcelable parcelable = (Parcelable) info.impl.getInputContentInfo();
            // The caller's bundle is copied, not changed, before the content info is added.
            bundle = (bundle == null) ? new Bundle() : new Bundle(bundle);
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        final ClipData clipData = new ClipData(info.impl.getDescription(), new ClipData.Item(info.impl.getContentUri()));
        viewcompat.ContentPayload.Builder builder;
        if (sdkInt >= 31) {
            builder = new viewcompat.ContentPayload.Api31Builder(clipData, 2);
        }
        else {
            builder = new viewcompat.ContentPayload.LegacyBuilder(clipData, 2);
        }
        builder.setLinkUri(info.impl.getLinkUri());
        builder.setExtras(bundle);
        // Success means the receive call returned null.
        return ViewHelper.performReceiveContent(view, builder.build()) == null;
    }

    @Override
    public final void i(final Object o) {
        final p_2 fragment = (p_2) this.b;
        final e_2 errorState = (e_2) o;
        int j0 = p_2.j0;
        // A null state is ignored.
        if (errorState == null) {
            return;
        }
        int errorCode = errorState.a;
        CharSequence errorString = errorState.b;
        boolean known;
        // Codes 0 and 6, negatives and codes above 15 fall outside this set.
        switch (errorCode) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                known = true;
                break;
            default:
                known = false;
                break;
        }
        if (!known) {
            // Codes outside the known set are reported as code 8.
            errorCode = 8;
        }
        final Context context = fragment.n();
        final int sdkInt = Build.VERSION.SDK_INT;
        handled: {
            // Below API 29, codes 7 and 9 on a secure device whose allowed authenticators include
            // the credential bit take the b0 path. That path skips all error reporting.
            if (sdkInt < 29 && (errorCode == 7 || errorCode == 9) && context != null) {
                final KeyguardManager keyguardManager = b0_2.a(context);
                final boolean secure;
                // A missing keyguard manager counts as not secure.
                if (keyguardManager == null) {
                    secure = false;
                }
                else if (sdkInt >= 23) {
                    secure = b0_2.b_2.b(keyguardManager);
                }
                else {
                    secure = b0_2.a_2.a(keyguardManager);
                }
                if (secure && d_2.a(fragment.h0.c())) {
                    fragment.b0();
                    break handled;
                }
            }
            if (fragment.a0()) {
                if (errorString == null) {
                    // A missing message is looked up from the code.
                    errorString = androidx.activity.a0_2.u(fragment.n(), errorCode);
                }
                // For code 5, d0 runs only when l is 0 or 3; X runs in every case.
                if (errorCode == 5) {
                    final int canceledFrom = fragment.h0.l;
                    if (canceledFrom == 0 || canceledFrom == 3) {
                        fragment.d0(errorCode, errorString);
                    }
                    fragment.X();
                }
                else {
                    // Once x is set, later errors go straight to c0 without the delayed display.
                    if (fragment.h0.x) {
                        fragment.c0(errorCode, errorString);
                    }
                    else {
                        // The message is shown first, and the runnable follows after 2000 ms. The
                        // delay is 0 on API 28 when y_2.b reports the model against the listed
                        // prefixes.
                        fragment.f0(errorString);
                        final Handler handler = fragment.i0;
                        final n_2 errorRunnable = new n_2(fragment, errorCode, errorString);
                        final Context delayContext = fragment.n();
                        int delay = 0;
                        if (delayContext != null) {
                            final String model = Build.MODEL;
                            if (sdkInt != 28
                                    || !y_2.b(com.mirotra.np.R.array.hide_fingerprint_instantly_prefixes, delayContext, model)) {
                                delay = 2000;
                            }
                        }
                        else {
                            delay = 2000;
                        }
                        handler.postDelayed(errorRunnable, delay);
                    }
                    // Set after the first non-cancel error, so later errors go straight to c0.
                    fragment.h0.x = true;
                }
            }
            else {
                // With no message, the default text is followed by the code, for example
                // "<default> 7".
                fragment.c0(errorCode, errorString == null
                        ? fragment.u(com.mirotra.np.R.string.default_error_msg) + " " + errorCode
                        : errorString);
            }
        }
        // Runs after every branch, including the b0 path.
        fragment.h0.e(null);
    }

    @Override
    public final boolean onMenuItemClick(final MenuItem menuItem) {
        final app.settings.BackupDialogPage backupDialogPage = (app.settings.BackupDialogPage) this.b;
        // The file import opens a picker for any MIME type and maps the result to a URI. It reads
        // on the io scheduler and restores on the main thread.
        if (menuItem.getItemId() == com.mirotra.np.R.string.btn_import_file) {
            final Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT")
                    .addCategory("android.intent.category.OPENABLE").setType("*/*");
            final reactive.Stream picked = rxutil.ActivityResults.start(backupDialogPage.host, intent, null)
                    .onScheduler(schedulers.SchedulerPool.io);
            final l_2 uriMapper = rxutil.Mappers.wrap(new androidx.transition.r_2(11));
            final observable.MapStream uris = new observable.MapStream<>(picked, uriMapper);
            final k_2 reader = new k_2(8, backupDialogPage);
            final reactive.Stream read = new observable.MapStream<>(uris, reader).onScheduler(mainthread.MainScheduler.get());
            final app.settings.BackupRestoreFunction restore = new app.settings.BackupRestoreFunction(backupDialogPage, 1);
            ((binding.BoundStream) new observable.MapStream<>(read, restore)
                    .bindTo(backupDialogPage.bindUntil(app.lifecycle.LifecycleStep.Destroy)))
                    .subscribe(new app.settings.BackupRestoreSuccessConsumer(backupDialogPage, 1),
                            new app.settings.BackupRestoreFailureConsumer(backupDialogPage, 1));
        }
        else if (menuItem.getItemId() == com.mirotra.np.R.string.btn_import_clip) {
            // Any read or parse failure shows the failure toast and leaves the dialog open.
            try {
                backupDialogPage.setBackupModel((app.rule2.RuleConfig) com.mirotra.base.util.JsonUtil.fromJson(
                        app.rule2.RuleConfig.class, com.mirotra.base.util.ClipboardUtil.getText(backupDialogPage.host)));
                final androidx.appcompat.app.t_2 dialog = backupDialogPage.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                com.mirotra.base.util.ToastUtil.show(backupDialogPage.host, com.mirotra.np.R.string.toast_restore_success);
            }
            catch (Exception ex) {
                com.mirotra.base.util.ToastUtil.show(backupDialogPage.host,
                        com.mirotra.np.R.string.message_import_rule_from_clip_failure);
            }
        }
        // Always consumes the click, even for unmatched items.
        return true;
    }

    @Override
    public final void h(final int notificationCount) {
        final app.ixvorio.IxvoRioFragment ixvoRioFragment = (app.ixvorio.IxvoRioFragment) this.b;
        ixvoRioFragment.myScopeSettings.notificationCount = notificationCount;
        ixvoRioFragment.notifyPropertyChanged(193);
    }

    @Override
    public final boolean d(final String s) {
        return ((app.model.webhook.TextConditionPage.ChipsPresenter) this.b).addChip(s);
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 15: {
                final viewmodel.BackgroundRunViewModel backgroundRunViewModel = (viewmodel.BackgroundRunViewModel) this.b;
                // Restores the saved value before notifying observers.
                backgroundRunViewModel.value = backgroundRunViewModel.savedValue;
                backgroundRunViewModel.notifyPropertyChanged(112);
                break;
            }
            case 6: {
                final app.ml.spam.NotificationDetailPresenter notificationDetailPresenter = (app.ml.spam.NotificationDetailPresenter) this.b;
                final String tag = app.ml.spam.NotificationDetailPresenter.TAG;
                final source.SourceFinder.SourceInfo info =
                        app.notify.source.NotificationSources.INSTANCE.findSource(notificationDetailPresenter.host, notificationDetailPresenter.record);
                boolean actionEnabled = true;
                // With no source found, the label and click listener are both cleared.
                notificationDetailPresenter.hasSource = (info != null);
                notificationDetailPresenter.sourceLabel = info != null ? info.label : null;
                notificationDetailPresenter.sourceClickListener = info != null ? info.clickListener : null;
                // The action stays enabled unless the app is allowed and its notification key is
                // already dismissed.
                if (app.notification.AllowedApps.INSTANCE.isAllowed(notificationDetailPresenter.host,
                        notificationDetailPresenter.record.getEffectiveAppUID())) {
                    final app.notification.DismissedKeys dismissedKeys = app.notification.DismissedKeys.INSTANCE;
                    final String key = notificationDetailPresenter.record.key;
                    if (dismissedKeys.keys.contains(key)) {
                        actionEnabled = false;
                    }
                }
                notificationDetailPresenter.actionEnabled = actionEnabled;
                notificationDetailPresenter.notifyPropertiesChanged(48, 82, 224, 45);
                break;
            }
            default: {
                ((viewmodel.StepTwoViewModel) this.b).refresh();
                break;
            }
        }
    }

    @Override
    public final boolean test(final Object o) {
        switch (this.a) {
            case 3: {
                return ((base.BaseStatefulService.State) this.b).equals(o);
            }
            case 5: {
                final String s = (String) this.b;
                return TextUtils.equals(((events.NotificationEvents.Event) o).notification.getKey(), s);
            }
            case 7: {
                final base.BaseStatefulService overviewFragment = (app.settings.OverviewFragment) this.b;
                final app.rule2.NotificationRecord notificationRecord = (app.rule2.NotificationRecord) o;
                return !app.notification.AllowedApps.INSTANCE.isAllowed(overviewFragment.host, notificationRecord.getEffectiveAppUID());
            }
            case 11: {
                final AppListPage appListPage = (AppListPage) this.b;
                // Passes only while the initial scroll flag is unset.
                return !appListPage.initialScroll;
            }
            default: {
                // Any other kind matches a purchase against the stored product.
                return purchases.PurchaseMatcher.matches((purchases.Product) this.b, (Purchase) o);
            }
        }
    }

    /**
     * kind selects the branch in every method. target must match the type that branch casts to, or
     * a ClassCastException is thrown.
     */
    public i_2(final int kind, final Object target) {
        this.a = kind;
        this.b = target;
    }
}
