/*
 * One click listener class serves many screens: type picks the action, and target is cast to the
 * class that action expects. A type paired with the wrong target fails with ClassCastException on
 * click. The actions toggle UI, show confirmation dialogs, restore a notification on a background
 * thread, open system language settings, start a demo service or speak a sample text. Any type
 * above 9 treats the target as a PopupMenu.
 */
package app.rules.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.d_2;
import androidx.appcompat.widget.PopupMenu;

import animation2.Animation;

import app.init.CoroutineErrorHandler;
import app.init.DialogClickAction;
import app.init.NotificationCanceller;
import app.init.ReadOutTestCoroutine;
import app.init.TtsAction;
import app.lifecycle.LifecycleStep;
import app.ml.spam.DialogClickListener;
import app.ml.spam.NotificationDetailPresenter;
import app.ml.spam.ResultConsumer;
import app.ml.spam.ServiceCountdownPage;
import app.model.webhook.NoOpDialogListener;
import app.model.webhook.RuleEditPage;
import app.notification4.PriorityNotifyService;
import app.recycler.ItemViewModel;
import app.rule.effect.PriorityNotifyEffectDetail;
import app.rule.effect.TtsEffectDetail;
import app.rule.effect.TtsErrorHandler;
import app.rule2.NotificationRecord;
import app.settings.PurchaseFragment;
import app.settings.ScrollBarFragment;
import app.settings.SettingsFragment;
import app.task.TaskConsumer;
import app.time.ScrollPositionConsumer;
import app.timeline.TimeData;
import androidx.core.content.ContextCompat;
import app.widget.BlurAlertDialogBuilder;

import com.mirotra.np.R;

import autodispose2.SingleSubscribeProxy;
import io.reactivex.rxjava3.schedulers.Schedulers;
import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ClickHandler implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickHandler(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AppSelectActivity appSelect = (AppSelectActivity) this.target;
                // This call throws if the target is null; otherwise the click toggles the
                // animation registered under a_app_filter_open.
                appSelect.getClass();
                ((Animation) d_2.b(appSelect).childSource.get(R.id.a_app_filter_open)).toggle();
                return;
            case 1:
                NotificationDetailPresenter presenter = (NotificationDetailPresenter) this.target;
                NotificationRecord record = presenter.record;
                // An ongoing notification needs confirmation first. The dialog cannot be cancelled
                // by back or an outside touch, and only its positive button continues through
                // DialogClickListener.
                if (record.isOnGoing) {
                    AlertDialog.Builder builder = new BlurAlertDialogBuilder(presenter.host);
                    builder.setTitle(R.string.dialog_title_dismiss_notification);
                    builder.setMessage(R.string.dialog_message_dismiss_notification);
                    builder.setCancelable(false);
                    builder.setPositiveButton(R.string.btn_action_dismiss, new DialogClickListener(presenter, 0));
                    builder.setNegativeButton(android.R.string.cancel, new NoOpDialogListener());
                    builder.show();
                    return;
                }
                // Otherwise the restore runs on the io scheduler, and its subscription ends when
                // the presenter reaches Destroy; success goes to TaskConsumer kind 5 and errors go
                // to ResultConsumer.
                SingleSubscribeProxy proxy = (SingleSubscribeProxy) NotificationCanceller.restoreNotification(presenter.host, record).subscribeOn(Schedulers.io()).to(presenter.bindUntil(LifecycleStep.Destroy));
                proxy.subscribe(new TaskConsumer(5, presenter), new ResultConsumer(presenter, 1));
                return;
            case 2:
                ServiceCountdownPage countdown = (ServiceCountdownPage) this.target;
                Intrinsics.checkNotNullParameter(countdown, "this$0");
                // Clicks while expandable is false are ignored.
                if (countdown.expandable) {
                    countdown.setServiceActive(true);
                    return;
                }
                return;
            case 3:
                PurchaseFragment purchase = (PurchaseFragment) this.target;
                purchase.dismissed = true;
                // Property 334 is announced so data-bound views re-read dismissed.
                purchase.notifyPropertyChanged(334);
                return;
            case 4:
                Context context = ((SettingsFragment) this.target).host;
                // Opens the platform per-app language page for this app, addressed by a package:
                // URI built from the host's own package name.
                Intent intent = new Intent("android.settings.APP_LOCALE_SETTINGS");
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(intent);
                return;
            // Shows the sort menu anchored to the clicked view.
            case 5:
                ((ScrollBarFragment) this.target).showSortMenu(view, true);
                return;
            case 6:
                ItemViewModel item = (TimeData) this.target;
                int position = item.position;
                // The position is read before the lookup; if no ScrollBarFragment is found, the
                // click does nothing.
                item.findComponent(ScrollBarFragment.class).ifPresent(new ScrollPositionConsumer(position));
                return;
            case 7:
                RuleEditPage page = (RuleEditPage) this.target;
                // Without edits the click acts as back; with edits the user must confirm
                // discarding through DialogClickAction type 4.
                if (!page.modified) {
                    page.host.getOnBackPressedDispatcher().onBackPressed();
                    return;
                }
                AlertDialog.Builder builder2 = new BlurAlertDialogBuilder(page.host);
                builder2.setTitle(R.string.dialog_message_dismiss_rule_change);
                builder2.setPositiveButton(R.string.btn_discard_edit, new DialogClickAction(4, page));
                builder2.setNegativeButton(android.R.string.cancel, new NoOpDialogListener());
                builder2.show();
                return;
            case 8:
                PriorityNotifyEffectDetail detail = (PriorityNotifyEffectDetail) this.target;
                Intrinsics.checkNotNullParameter(detail, "this$0");
                int flags = PriorityNotifyService.DEFAULT_FLAGS;
                Activity activity = d_2.a(detail);
                Intrinsics.checkNotNullExpressionValue(activity, "context");
                // The intent carries demoMode set to true and starts the service in the
                // foreground; on newer Android versions a service started this way must call
                // startForeground soon after.
                Intent intent2 = new Intent(activity, PriorityNotifyService.class).putExtra("demoMode", true);
                Intrinsics.checkNotNullExpressionValue(intent2, "Intent(context, E.Z::cla\u2026utExtra(\"demoMode\", true)");
                ContextCompat.startForegroundService(d_2.a(detail), intent2);
                return;
            case 9:
                TtsEffectDetail detail2 = (TtsEffectDetail) this.target;
                Intrinsics.checkNotNullParameter(detail2, "this$0");
                Intrinsics.checkNotNullParameter(view, "v");
                TtsAction action = TtsAction.INSTANCE;
                Context context3 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "v.context");
                String string = view.getContext().getString(R.string.tts_demo);
                Intrinsics.checkNotNullExpressionValue(string, "v.context.getString(R.string.tts_demo)");
                action.getClass();
                // The coroutine runs in TtsAction.scope with the view's context and the tts_demo
                // text, and failures are routed through CoroutineErrorHandler to a TtsErrorHandler
                // for this detail screen.
                BuildersKt.launch(TtsAction.scope, new CoroutineErrorHandler(new TtsErrorHandler(detail2)), CoroutineStart.DEFAULT, new ReadOutTestCoroutine(context3, string, null));
                return;
            // Any other type expects a PopupMenu target and shows it.
            default:
                ((PopupMenu) this.target).show();
                return;
        }
    }
}
