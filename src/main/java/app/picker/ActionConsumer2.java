/*
 * Routes one RxJava Consumer callback to one of many unrelated reactions, chosen by the kind
 * number given at construction. The target field holds the object that reaction works on. accept
 * casts both target and the emitted value to the types the chosen kind expects, so a mismatched
 * pair fails with ClassCastException at the first cast. Reactions range from updating observable
 * UI state and opening share or update dialogs to saving a purchase result in billing preferences
 * and passing it on to subscribers. The only state shared between branches is the local flag,
 * which starts as true on every call.
 */
package app.picker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.mirotra.base.util.IntArrayUtils;
import com.mirotra.base.util.ContextValueSupplier;
import com.mirotra.base.util.ExceptionUtil;
import com.mirotra.base.util.RomUtils;
import com.mirotra.base.util.SdkVersion;
import com.mirotra.base.util.MessageHelper;
import com.mirotra.np.R;

import app.billing.BillingManager;
import app.billing.BillingPrefs;
import app.billing.LinkHandler;
import app.billing.model.PurchaseResult;
import app.condition.ConditionModel;
import app.dispatch.NotificationDispatch;
import app.widget.BlurAlertDialogBuilder;
import app.settings.AppListPage;
import app.init.NotificationShared;
import app.notification.RuleManager;
import app.notification.history.NotificationItem;
import app.notification2.BaseActivity;
import app.notification2.DialogClickDispatcher;
import app.notification4.NotificationService;
import app.recycler.ItemViewModel;
import app.recycler.SingleTypeItem;
import app.rule.FilterRuleCard;
import app.rule.edit.RuleEditList;
import app.rules.ui.AppItem;
import app.rules.ui.SwitchConsumer;
import app.settings.BiometricScreen;
import app.settings.LaunchTaskBlock;
import app.settings.MachineLearningTaskViewModel;
import app.settings.PurchaseFragment;
import app.settings.ScrollBarFragment;
import app.settings.SettingsFragment;
import app.settings.SyncPanel;
import app.ixvorio.AppScopeFragment;
import app.ixvorio.NotificationFragment;
import app.ixvorio.IxvoRioFragment;
import app.ixvorio.SmsCaptchaFragment;
import app.ixvorio.WebhookRulesFragment;
import app.strings.StringDecoder;
import app.task.TaskScheduler;
import rules.VersionInfo;
import optional.Box;

import io.reactivex.rxjava3.functions.Consumer;


import java.util.HashMap;
import java.util.List;
import io.reactivex.rxjava3.schedulers.Schedulers;
import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.functions.Function1;
import java.util.Arrays;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ActionConsumer2 implements Consumer {
    /**
     * Selects the branch of accept: values 0 to 18 have their own branch, and any other value
     * takes the billing branch.
     */
    public final int kind;
    /**
     * Fixed side of every reaction; its runtime type must match what the chosen branch casts it
     * to.
     */
    public final Object target;

    public ActionConsumer2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        // Branches 3, 12 and the default branch clear this when their condition fails, then read
        // it once inside the same branch.
        boolean flag = true;
        switch (this.kind) {
            case 0:
                AppItemFactory factory = (AppItemFactory) this.target;
                ItemViewModel it = (ItemViewModel) obj;
                // Once count.b is true the check is skipped, so later app items are not examined;
                // values that are not AppItem are ignored.
                if ((it instanceof AppItem) && !factory.viewModel.count.b) {
                    AppItem appItem = (AppItem) it;
                    // count.s0(true) is called only when IntArrayUtils.allHaveBits accepts the
                    // one-element array {4} against the item's flags.
                    if (IntArrayUtils.allHaveBits(new int[]{4}, appItem.flags)) {
                        factory.viewModel.count.s0(true);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                Function1 function1 = (Function1) this.target;
                Throwable error = (Throwable) obj;
                // Hands the error unchanged to the wrapped Kotlin function and drops its return
                // value.
                function1.invoke(error);
                return;
            case 2:
                BaseActivity activity = (BaseActivity) this.target;
                BaseActivity.ReminderEvent reminderEvent = (BaseActivity.ReminderEvent) obj;
                Boolean bool = BaseActivity.nightMode;
                // Any reminder event finishes the activity unless it also implements
                // BaseActivity.Callback, in which case nothing happens.
                if (!(activity instanceof BaseActivity.Callback)) {
                    activity.finish();
                    return;
                }
                return;
            case 3:
                Context context = (Context) this.target;
                // A null value throws NullPointerException on unboxing here; only true schedules
                // the work below.
                if (!((Boolean) obj).booleanValue()) {
                    flag = false;
                }
                if (flag) {
                    // Runs ContextValueSupplier kind 2 for this context on the computation
                    // scheduler, so the work leaves the caller's thread.
                    TaskScheduler.run(new ContextValueSupplier(context, 2), Schedulers.computation(), null);
                    return;
                }
                return;
            case 4:
                // Unwraps the Box payload and hands it to NotificationDispatch together with the
                // target service.
                NotificationDispatch.dispatch(((Box) obj).payload, (NotificationService) this.target);
                return;
            case 5:
                app.holder.BaseActivity host = (app.holder.BaseActivity) this.target;
                Uri thumbnailUri = (Uri) obj;
                // Builds an ACTION_SEND intent that carries the image URI as EXTRA_STREAM with a
                // PNG MIME type, then shows a chooser titled by R.string.title_share_thumbnail.
                Intent intent = new Intent();
                intent.putExtra("android.intent.extra.STREAM", thumbnailUri);
                intent.setAction("android.intent.action.SEND");
                intent.setType("image/png");
                // When SdkVersion.isAtLeast(29) holds, the URI is also set as the intent data and
                // the flags are set to 1, which is FLAG_GRANT_READ_URI_PERMISSION; setFlags
                // replaces any existing flags rather than adding to them.
                if (SdkVersion.isAtLeast(29)) {
                    intent.setData(thumbnailUri);
                    intent.setFlags(1);
                }
                host.startActivity(Intent.createChooser(intent, host.getText(R.string.title_share_thumbnail)));
                return;
            case 6:
                RuleManager manager = (RuleManager) this.target;
                NotificationShared.ParcelablePair parcelablePair = (NotificationShared.ParcelablePair) obj;
                RuleManager instance = RuleManager.INSTANCE;
                // Rules are cleared only when the pair's first value is 0; any other value leaves
                // them as they are.
                if (parcelablePair.first == 0) {
                    manager.rules = null;
                    return;
                }
                return;
            // Passes the size of the emitted list to scrollFlag.s0; a list of 3 items passes 3.
            case 7:
                ((AppListPage) this.target).scrollFlag.s0(((List) obj).size());
                return;
            case 8:
                MachineLearningTaskViewModel viewModel = (MachineLearningTaskViewModel) this.target;
                io.reactivex.rxjava3.disposables.Disposable it2 = (io.reactivex.rxjava3.disposables.Disposable) obj;
                // Starts LaunchTaskBlock as a coroutine in the view model's scope with default
                // start, so it runs on its own after this callback returns.
                BuildersKt.launch(viewModel.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchTaskBlock(viewModel, null));
                return;
            // Any emitted value disables the purchase fragment; the value itself is not inspected.
            case 9:
                ((PurchaseFragment) this.target).setEnabled(false);
                return;
            case 10:
                SettingsFragment fragment = (SettingsFragment) this.target;
                Throwable authError = (Throwable) obj;
                // Only the biometric AuthErrorException produces the no-hardware toast; every
                // other throwable is dropped here.
                if (authError instanceof BiometricScreen.AuthErrorException) {
                    MessageHelper.showMessage(fragment.host, R.string.toast_no_biometric_hardware);
                    return;
                }
                return;
            case 11:
                ScrollBarFragment.restoreScrollPosition((ScrollBarFragment) this.target, (ScrollBarFragment.ScrollState) obj);
                return;
            case 12:
                SyncPanel panel = (SyncPanel) this.target;
                VersionInfo versionInfo = (VersionInfo) obj;
                // Both version numbers are compared with the fixed value 155554645. state is set
                // to true only when newestVersion is greater, and the dialog appears only when
                // minAvailableVersion is greater. For example, newestVersion 155554700 with
                // minAvailableVersion 155554600 sets state to true but shows no dialog.
                panel.state.s0(versionInfo.newestVersion > 155554645);
                if (versionInfo.minAvailableVersion <= 155554645) {
                    flag = false;
                }
                if (flag) {
                    // The dialog cannot be cancelled, so it can only be left through OK, whose
                    // click goes to DialogClickDispatcher kind 3 with this panel.
                    AlertDialog.Builder builder = new BlurAlertDialogBuilder(panel.host);
                    builder.setMessage(R.string.message_f_update);
                    builder.setPositiveButton(android.R.string.ok, new DialogClickDispatcher(3, panel));
                    builder.setCancelable(false);
                    builder.show();
                    return;
                }
                return;
            case 13:
                AppScopeFragment scopeFragment = (AppScopeFragment) this.target;
                Integer value = (Integer) obj;
                // Registers four fragments built on the same host, then adds six item layouts in
                // order; on a custom ROM the smart_shh slot is passed as null instead of an item.
                scopeFragment.host.bindingRegistry.addComponents(new NotificationFragment(scopeFragment.host), new SmsCaptchaFragment(scopeFragment.host), new IxvoRioFragment(scopeFragment.host), new WebhookRulesFragment(scopeFragment.host), null);
                scopeFragment.appsSource.addItems(new SingleTypeItem(scopeFragment, R.layout.rv_enhancer_header), new SingleTypeItem(scopeFragment, R.layout.rv_enhancer_undo), !RomUtils.isCustomRom() ? new SingleTypeItem(scopeFragment, R.layout.rv_enhancer_smart_shh) : null, new SingleTypeItem(scopeFragment, R.layout.rv_enhancer_sms_captcha), new SingleTypeItem(scopeFragment, R.layout.rv_enhancer_webhook), new SingleTypeItem(scopeFragment, R.layout.rv_enhancer_footer), null);
                // pendingSync is set before notifyPropertyChanged(144), so anything reacting to
                // that notification already sees it as true.
                scopeFragment.pendingSync = true;
                scopeFragment.notifyPropertyChanged(144);
                return;
            case 14:
                // Each action in the emitted card's rule is passed to SwitchConsumer kind 8, which
                // holds the target HashMap.
                Arrays.stream(((FilterRuleCard) obj).rule.actions).forEach(new SwitchConsumer(8, (HashMap) this.target));
                return;
            case 15:
                NotificationItem notificationItem = (NotificationItem) this.target;
                String str = NotificationItem.TAG;
                // Any emitted value triggers refreshScore(false) on the target item.
                notificationItem.refreshScore(false);
                return;
            case 16:
                ConditionModel conditionModel = (ConditionModel) this.target;
                Integer num = (Integer) obj;
                // reload runs on every emitted Integer, whatever its value.
                conditionModel.reload();
                return;
            case 17:
                RuleEditList ruleEditList = (RuleEditList) this.target;
                List list = (List) obj;
                int viewType = RuleEditList.ZERO;
                // Copies the emitted list's size into selectedItems.s0.
                ruleEditList.selectedItems.s0(list.size());
                return;
            case 18:
                Activity launcher = (Activity) this.target;
                Throwable launchError = (Throwable) obj;
                int mode = LinkHandler.MODE_DEFAULT;
                // The launch error is reported first, and then a toast with
                // R.string.toast_failure_launch_alipay is shown on the target activity.
                ExceptionUtil.report(launchError);
                MessageHelper.showMessage(launcher, launcher.getString(R.string.toast_failure_launch_alipay));
                return;
            default:
                // Any kind outside 0 to 18 lands here, so such a consumer must get a
                // BillingManager target and PurchaseResult values.
                BillingManager billingManager = (BillingManager) this.target;
                PurchaseResult result = (PurchaseResult) obj;
                // A successful result resets the in-memory failure counter and also stores 0 under
                // a decoded preference key.
                billingManager.failureCount = 0;
                BillingPrefs prefs = BillingPrefs.INSTANCE;
                prefs.prefs.putInt(StringDecoder.decode(-2557639717284L), 0);
                // Duration, timestamp and config are copied from the result before the boolean
                // below, which is derived from that config.
                prefs.setRemainDuration(result.remainDuration);
                prefs.setPurchaseTimestamp(result.purchaseTimestamp);
                prefs.setConfig(result.config);
                // The stored boolean is true only when config exists and enableAntCrack is set; a
                // null config stores false.
                if (result.config == null || !result.config.enableAntCrack) {
                    flag = false;
                }
                prefs.prefs.putBoolean(StringDecoder.decode(-2858287428004L), flag);
                // deleteOrder resets the purchase state to 0 and clears the account id.
                if (result.deleteOrder) {
                    billingManager.setPurchaseState(0);
                    billingManager.setAccountId(null);
                }
                // The result is emitted last, so subscribers to purchasesSubject see the
                // preferences and state already updated.
                billingManager.purchasesSubject.onNext(result);
                return;
        }
    }
}
