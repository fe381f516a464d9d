/*
 * Dispatches one RxJava Consumer to many UI and service callbacks. The kind given at construction
 * picks a branch of accept, and target is the single object that branch casts and updates. Most
 * branches set a field on the target and then call notifyPropertyChanged with a fixed id so bound
 * views reread it. The incoming value is used only by the branches that need it. A target whose
 * real class does not match the kind fails with ClassCastException on the first accept.
 */
package app.picker;

import android.app.Activity;
import android.content.Context;
import android.text.format.DateUtils;

import androidx.activity.z_2;
import androidx.appcompat.widget.t_2;

import com.android.billingclient.api.Purchase;
import com.mirotra.base.util.OptionalUtil;
import com.mirotra.base.util.PackageUtil;
import com.mirotra.base.util.SdkVersion;
import com.mirotra.np.R;

import app.callbacks.ActionCallback;
import app.filter.FilterPredicate;
import app.holder.App;
import app.init.DialogClickAction;
import app.main.MainApplication;
import app.notice.ValueExtractor;
import app.notification.history.NotificationItem;
import app.notification4.NotificationService;
import app.order.OrderStatus;
import app.purchase.PurchaseFlow;
import app.rules.ui.AppSelectActivity;
import app.lifecycle.PauseActionConsumer;
import app.lifecycle.StopActionConsumer;
import app.settings.AppListPage;
import app.settings.BiometricScreen;
import app.settings.BlurController;
import app.settings.ConfirmClickListener;
import app.settings.NavigationScreen;
import app.settings.ProStatusFragment;
import app.settings.PurchaseFragment;
import app.settings.SearchViewModel;
import app.settings.SortPagerFragment;
import app.task.ErrorConsumer;
import app.task.EventSource;
import app.task.TopState;
import app.widget.BlurAlertDialogBuilder;

import io.reactivex.rxjava3.core.Completable;

import io.reactivex.rxjava3.functions.Consumer;

import autodispose2.CompletableSubscribeProxy;

import java.util.List;
import java.util.concurrent.TimeUnit;
import androidx.appcompat.app.AlertDialog;

import java.util.Optional;
import java.util.stream.Collectors;

public final class ActionConsumer implements Consumer {
    /**
     * Chooses the switch branch. Any value outside 0 to 10 takes the default purchase-completion
     * path.
     */
    public final int kind;
    public final Object target;

    public ActionConsumer(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        boolean allowed = true;
        switch (this.kind) {
            case 0:
                ((AppPickerViewModel) this.target).refresh();
                return;
            case 1:
                AppSelectActivity appSelectActivity = (AppSelectActivity) this.target;
                int total;
                String string;
                // The long hint is chosen only when observableState.b exceeds the selection size
                // and is at least 10. For example, b = 25 with 3 selected gives
                // app_select_hint(25, 3), while b = 8 with 3 selected gives
                // app_select_hint_only_selected(3). The assignment inside the condition runs only
                // when the first test passes.
                if (appSelectActivity.viewModel.observableState.b > appSelectActivity.selection.size() && (total = appSelectActivity.viewModel.observableState.b) >= 10) {
                    string = appSelectActivity.host.getString(R.string.app_select_hint, Integer.valueOf(total), Integer.valueOf(appSelectActivity.selection.size()));
                } else {
                    string = appSelectActivity.host.getString(R.string.app_select_hint_only_selected, Integer.valueOf(appSelectActivity.selection.size()));
                }
                // The field is set before the notify call so listeners read the new text.
                appSelectActivity.hint = string;
                appSelectActivity.notifyPropertyChanged(83);
                return;
            case 2:
                NotificationService notificationService = (NotificationService) this.target;
                int flag = MainApplication.STATE;
                ((CompletableSubscribeProxy) Completable.timer(2L, TimeUnit.SECONDS).to(EventSource.scopeOf(R.id.func_nos_distinct_summary, (MainApplication) App.instance, true))).subscribe(new ActionCallback(3, notificationService), new ErrorConsumer(2));
                return;
            case 3:
                ((SortPagerFragment) this.target).initialized = true;
                ((SortPagerFragment) this.target).notifyPropertyChanged(144);
                return;
            case 4:
                BiometricScreen biometricScreen = (BiometricScreen) this.target;
                // obj must be a non-null Boolean, because a null fails on unboxing.
                Boolean bool = (Boolean) obj;
                if (!bool.booleanValue()) {
                    // On false, this activity and the activities below it in its task are
                    // finished.
                    biometricScreen.host.finishAffinity();
                } else {
                    biometricScreen.findComponent(BlurController.class).ifPresent(new StopActionConsumer(4));
                }
                return;
            case 5:
                BlurController blurController = (BlurController) this.target;
                TopState topState = (TopState) obj;
                if (blurController.blurAnimator != null) {
                    // Ordinal 0 plays the blur animation backwards and ordinal 1 plays it
                    // forwards. Any other ordinal, or a null animator, leaves it alone.
                    int ordinal = topState.ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            blurController.blurAnimator.start();
                            return;
                        }
                        return;
                    }
                    blurController.blurAnimator.reverse();
                    return;
                }
                return;
            case 6:
                NavigationScreen navigationScreen = (NavigationScreen) this.target;
                NavigationScreen.TabSelectEvent tabSelectEvent = (NavigationScreen.TabSelectEvent) obj;
                int tabId = tabSelectEvent.selectedTabId;
                // Reselecting the current tab does nothing.
                if (tabId != navigationScreen.selectedMenu) {
                    // The SearchViewModel is paused only for animated switches to a tab other than
                    // the timeline, and this happens before selectTab runs.
                    if (tabSelectEvent.animated && tabId != R.id.menu_timeline) {
                        navigationScreen.findComponent(SearchViewModel.class).ifPresent(new PauseActionConsumer(3));
                    }
                    navigationScreen.selectTab(tabSelectEvent.selectedTabId);
                    return;
                }
                return;
            case 7:
                PurchaseFragment purchaseFragment = (PurchaseFragment) this.target;
                OrderStatus orderStatus = (OrderStatus) obj;
                // The notify switch is turned off first, before any dialog or list is rebuilt.
                purchaseFragment.notifyEnabled = false;
                purchaseFragment.notifyPropertyChanged(156);
                // deleteOrder also clears the stored token.
                if (orderStatus.deleteOrder) {
                    purchaseFragment.token = null;
                    purchaseFragment.notifyPropertyChanged(283);
                }
                OrderStatus.DialogInfo dialogInfo = orderStatus.dialogInfo;
                // The dialog appears only when the status carries dialog info. Its positive button
                // goes to ConfirmClickListener and its cancel button to DialogClickAction.
                if (dialogInfo != null) {
                    AlertDialog.Builder builder = new BlurAlertDialogBuilder(purchaseFragment.host);
                    builder.setTitle(dialogInfo.title);
                    builder.setMessage(dialogInfo.message);
                    String btn = dialogInfo.btn;
                    ConfirmClickListener confirmClickListener = new ConfirmClickListener(purchaseFragment, dialogInfo, 0);
                    builder.setPositiveButton(btn, confirmClickListener);
                    builder.setNegativeButton(android.R.string.cancel, new DialogClickAction(1, purchaseFragment));
                    builder.show();
                }
                // Flattens the orders, keeps the entries that FilterPredicate(12) accepts, and
                // stores them as a new list.
                purchaseFragment.ruleItems = (List) OptionalUtil.streamOf(orderStatus.orders).flatMap(new ValueExtractor(11)).filter(new FilterPredicate(12)).collect(Collectors.toList());
                purchaseFragment.notifyItems = orderStatus.messages;
                // Optional.map yields empty when purchasedUI is null or the mapper returns null,
                // so visible then falls back to TRUE. autoRenew below uses the same fallback.
                Optional optional = Optional.ofNullable(orderStatus.purchasedUI).map(new ValueMapper(18));
                Boolean fallback = Boolean.TRUE;
                purchaseFragment.visible = (Boolean) optional.orElse(fallback);
                purchaseFragment.autoRenew = (Boolean) Optional.ofNullable(orderStatus.purchasedUI).map(new PropertyMapper(16)).orElse(fallback);
                // Both ids are notified only after every field above has been set.
                purchaseFragment.notifyPropertyChanged(284);
                purchaseFragment.notifyPropertyChanged(189);
                return;
            case 8:
                ProStatusFragment proStatusFragment = (ProStatusFragment) this.target;
                proStatusFragment.licenseState = ProStatusFragment.getLicenseState();
                proStatusFragment.notifyPropertyChanged(353);
                // The remaining-time label is refreshed only for license state 1.
                if (proStatusFragment.licenseState == 1) {
                    long remainingMillis = t_2.a().getExpiryTime();
                    // Up to one day (86400000 ms), the label is a clock string built from whole
                    // seconds. For example, 5400000 ms gives 5400 s, shown as 1:30:00.
                    if (remainingMillis <= 86400000) {
                        proStatusFragment.statusLabel = DateUtils.formatElapsedTime(remainingMillis / 1000);
                    } else {
                        // Adding half a day rounds to the nearest whole day. For example, 36 h
                        // (129600000 ms) gives 172800000 / 86400000 = 2, while 30 h gives
                        // 151200000 / 86400000 = 1.
                        int days = (int) ((43200000 + remainingMillis) / 86400000);
                        proStatusFragment.statusLabel = proStatusFragment.host.getResources().getQuantityString(R.plurals.remain_days, days, new Object[]{Integer.valueOf(days)});
                    }
                    proStatusFragment.notifyPropertyChanged(72);
                }
                // The proState update runs only on API 31 or later, and only when this package's
                // first install time is at or after the fixed cutoff.
                if (!SdkVersion.isBelow(31)) {
                    Context context = proStatusFragment.host;
                    if (PackageUtil.getFirstInstallTime(context, context.getPackageName()) >= 1724284800000L) {
                        // allowed is still true here, so this passes licenseState != 3 to
                        // proState.s0.
                        proStatusFragment.proState.s0(proStatusFragment.licenseState == 3 ? false : allowed);
                        return;
                    }
                    return;
                }
                return;
            case 9:
                ((AppListPage) this.target).layoutManager.scrollToPositionWithOffset(0, 0);
                return;
            case 10:
                NotificationItem notificationItem = (NotificationItem) this.target;
                Float f = (Float) obj;
                String tag = NotificationItem.TAG;
                // The float is passed through z_2.A before it is formatted into the hint.
                notificationItem.aiHint = androidx.activity.result.d_2.a(notificationItem).getString(R.string.hint_nh_ai_default, new Object[]{Float.valueOf(z_2.A(f))});
                notificationItem.notifyPropertyChanged(11);
                return;
            default:
                // Default branch: target must be an Activity and obj must be a Purchase.
                PurchaseFlow.complete((Activity) this.target, (Purchase) obj);
                return;
        }
    }
}
