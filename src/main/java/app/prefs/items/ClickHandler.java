/*
 * Dispatches view clicks for many screens through one OnClickListener. Each instance holds a case
 * number and the object it acts on, and onClick casts that object to the type its case expects.
 * The branches open popup menus, stop a countdown service, toggle a drawer backdrop, start a
 * purchase, schedule delayed work, open app detail pages, start the notification detail screen,
 * ask before deleting a rule, show a template notice filled in asynchronously, follow a link and
 * reset a search view. Two branches run nothing. A target of the wrong type throws
 * ClassCastException only when the click arrives.
 */
package app.prefs.items;

import android.app.Activity;
import android.content.Context;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.h1;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.t_2;

import animation2.Animation;

import app.holder.ActionConsumer;
import app.holder.BaseActivity;
import androidx.collection.LruCache;
import app.widget.BlurAlertDialogBuilder;
import app.util.BundleUtils;
import app.lifecycle.LifecycleStep;
import app.notification.NotificationStore;

import com.mirotra.base.util.UriUtils;
import com.mirotra.base.util.StringUtils;
import com.mirotra.np.R;
import com.google.android.material.search.SearchView;

import app.notification2.NotificationDetailActivity;

import app.ml.spam.ServiceCountdownPage;

import app.settings.ProgressPage;
import app.settings.PurchaseFragment;
import app.settings.ScrollBarFragment;
import app.settings.SettingsFragment;
import app.settings.DialogKindClickListener;

import app.report.PendingReportViewModel;

import autodispose2.CompletableSubscribeProxy;
import autodispose2.MaybeSubscribeProxy;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.ixvorio.SmsCaptchaFragment;

import app.notification.history.ErrorHandler;
import app.notification.history.NoopCallback;
import app.notification.history.NotificationItem;
import app.notification.history.ParallaxRateItem;

import app.screens.NotificationStatusActivity;

import app.task.EventBinder;
import app.task.TaskScheduler;
import app.state.h_2;


import app.billing.LinkHandler;
import app.notification.NotifySettings;

import app.model.webhook.AppPickerViewModel;
import app.model.webhook.NoOpDialogListener;
import app.model.webhook.NoticeLinkBinder;
import app.model.webhook.RuleAdvancedPage;
import app.model.webhook.RuleEditPage;
import androidx.appcompat.app.AlertDialog;

// One click listener class shared by several call sites; kind selects the behaviour.
public final class ClickHandler implements View.OnClickListener {
    /**
     * Values 0 to 16 have their own branches; any other value reaches the empty default.
     */
    public final int kind;
    /**
     * The object a click acts on. Case 14 expects a String, and the other cases expect screen,
     * page or widget objects.
     */
    public final Object target;

    public ClickHandler(int i10, Object obj) {
        this.kind = i10;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Scratch flags: i10 and i11 are used by case 3, and i12 is used by case 9.
        int i10;
        int i11;
        int i12;
        switch (this.kind) {
            // popupMenu starts null and is only created by SelectPrefItem.showPopupMenu, so that
            // method must have run before this click.
            case 0:
                ((SelectPrefItem) this.target).popupMenu.show();
                return;
            case 1:
                ((PopupMenu) this.target).show();
                return;
            case 2:
                ServiceCountdownPage serviceCountdownPage = (ServiceCountdownPage) this.target;
                // Only the service-active flag is changed; nothing else on the page is touched.
                serviceCountdownPage.setServiceActive(false);
                return;
            case 3:
                // Toggle the drawer backdrop between open and closed.
                ProgressPage progressPage = (ProgressPage) this.target;
                Animation animation = (Animation) progressPage.host.lifecycleHelper.childSource.get(R.id.a_drawer_back_drop_open);
                // Any fraction above zero counts as open. So i10 is 1 for a partly or fully open
                // backdrop and 0 only when it is fully closed.
                if (animation.getFraction() > 0.0F) {
                    i10 = 1;
                } else {
                    i10 = 0;
                }
                if (i10 != 0) {
                    i11 = 0;
                } else {
                    i11 = 1;
                }
                // The fraction jumps to the opposite end. An open backdrop at, say, 0.4 goes to 0,
                // and a closed one at 0 goes to 1.
                animation.setFraction(i11);
                // The page leaves the host's active items when closing and joins them when
                // opening, keeping that list in step with the backdrop.
                if (i10 != 0) {
                    progressPage.host.removeActiveItem(progressPage);
                } else {
                    progressPage.host.addActiveItem(progressPage);
                }
                // paused becomes true only when the backdrop was closed and is now being opened.
                // Property 35 is then raised so bindings re-read it.
                progressPage.paused = i10 == 0;
                progressPage.notifyPropertyChanged(35);
                return;
            case 4:
                PurchaseFragment purchaseFragment = (PurchaseFragment) this.target;
                // An empty or null token starts no purchase; a task is posted to the clicked view
                // instead.
                if (StringUtils.isEmpty(purchaseFragment.token)) {
                    view.post(new h1(4, view));
                    return;
                }
                // The purchase state is reset to 0 and the token is stored as account id before
                // show2 runs on billing, and the fragment is enabled last.
                t_2.a().setPurchaseState(0);
                t_2.a().setAccountId(purchaseFragment.token);
                purchaseFragment.billing.show2();
                purchaseFragment.setEnabled(true);
                return;
            case 5:
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                // The work is posted on the binding's view to run 240 ms later, with the fragment
                // and the clicked view passed along.
                settingsFragment.getBinding().e.postDelayed(new PendingReportViewModel(2, settingsFragment, view), 240L);
                return;
            case 6:
                ((ScrollBarFragment) this.target).showSortMenu(view, false);
                return;
            case 7:
                SmsCaptchaFragment smsCaptchaFragment = (SmsCaptchaFragment) this.target;
                // Opens the app detail page for a fixed package name, using the fragment's host as
                // context.
                UriUtils.openAppDetail(smsCaptchaFragment.host, "com.mirotra.clipsync");
                return;
            case 8:
                NotificationItem notificationItem = (NotificationItem) this.target;
                String str = NotificationItem.TAG;
                // The swipe is dismissed before the detail activity starts, and the item's record
                // is passed to it with the flag false.
                notificationItem.dismissSwipe();
                int flags = BaseActivity.DEFAULT_VALUE;
                BaseActivity from = BaseActivity.get(view.getContext());
                from.startActivity(NotificationDetailActivity.createIntent(from, notificationItem.record, false));
                // If the item hosts a PurchaseFragment, an ActionConsumer of kind 8 runs on it;
                // otherwise nothing more happens.
                notificationItem.findComponent(PurchaseFragment.class).ifPresent(new ActionConsumer(8, notificationItem));
                return;
            case 9:
                // Ask for a rating once, otherwise open the store page.
                ParallaxRateItem parallaxRateItem = (ParallaxRateItem) this.target;
                // The prompt path needs both rateShown false and the stored preference still true,
                // which defaults to true when absent. i12 is 1 only then.
                if (parallaxRateItem.rateShown || !NotifySettings.prefs().getBoolean(h_2.r(-2768093114788L), true)) {
                    i12 = 0;
                } else {
                    i12 = 1;
                }
                if (i12 != 0) {
                    // rateShown is set before the work starts, so later clicks on this item take
                    // the app-detail path even while the first request is still running.
                    parallaxRateItem.rateShown = true;
                    Activity activity = BundleUtils.getActivity(view);
                    androidx.biometric.j_2 task = new androidx.biometric.j_2(23, activity);
                    // The Single is subscribed on the io scheduler, and its value is discarded by
                    // ignoreElement. The subscription is bound to end at Destroy, and errors go to
                    // an ErrorHandler for this item.
                    EventBinder.subscribe((CompletableSubscribeProxy) io.reactivex.rxjava3.core.Single.create(task).ignoreElement().subscribeOn(Schedulers.io()).to(parallaxRateItem.bindUntil(LifecycleStep.Destroy)), new ErrorHandler(parallaxRateItem), NoopCallback.INSTANCE);
                    return;
                }
                UriUtils.openAppDetail(view.getContext(), view.getContext().getPackageName());
                return;
            case 10:
                NotificationStatusActivity notificationStatusActivity = (NotificationStatusActivity) this.target;
                // expanded is set and announced at once; the follow-up task runs 600 ms later
                // through TaskScheduler.
                notificationStatusActivity.expanded = true;
                notificationStatusActivity.notifyPropertyChanged(330);
                TaskScheduler.runDelayed(600L, new androidx.biometric.l_2(14, notificationStatusActivity));
                return;
            case 11:
                AppPickerViewModel.openAppPicker((AppPickerViewModel) this.target);
                return;
            case 12:
                RuleEditPage ruleEditPage = (RuleEditPage) this.target;
                // A new rule with no edits is simply closed through the back dispatcher. Any other
                // rule gets a confirmation dialog whose delete button runs DialogKindClickListener
                // kind 2 on the page, while cancel does nothing extra.
                if (ruleEditPage.isNewRule && !ruleEditPage.modified) {
                    ruleEditPage.host.getOnBackPressedDispatcher().onBackPressed();
                    return;
                } else {
                    AlertDialog.Builder deleteDialogBuilder = new BlurAlertDialogBuilder(ruleEditPage.host);
                    deleteDialogBuilder.setTitle(R.string.dialog_message_delete_rule);
                    deleteDialogBuilder.setPositiveButton(R.string.btn_delete, new DialogKindClickListener(2, ruleEditPage));
                    deleteDialogBuilder.setNegativeButton(android.R.string.cancel, new NoOpDialogListener());
                    deleteDialogBuilder.show();
                    return;
                }
            case 13:
                RuleAdvancedPage ruleAdvancedPage = (RuleAdvancedPage) this.target;
                // The text view is built before the dialog. Its notice text is set now, and
                // NoticeLinkBinder receives the loaded notification data later.
                TextView textView = new TextView(ruleAdvancedPage.host);
                textView.setText(textView.getContext().getString(R.string.message_template_notice));
                Context context = view.getContext();
                // The value from a0_2.q for 32 is used as equal padding on all four sides.
                int padding = androidx.activity.a0_2.q(context, 32.0f);
                textView.setPadding(padding, padding, padding, padding);
                textView.setTextIsSelectable(true);
                LruCache<String, StatusBarNotification> cache = NotificationStore.activeNotifications;
                Context context2 = view.getContext();
                // Recent notifications are loaded on the io scheduler with argument 1. The
                // subscription is bound to end at Pause, so the binder does not run if the page
                // pauses first.
                EventBinder.subscribe((MaybeSubscribeProxy) NotificationStore.loadRecentNotifications(context2, 1).subscribeOn(Schedulers.io()).to(ruleAdvancedPage.bindUntil(LifecycleStep.Pause)), new NoticeLinkBinder(textView));
                int flags2 = BaseActivity.DEFAULT_VALUE;
                BaseActivity from2 = BaseActivity.get(view.getContext());
                // The dialog is shown at once, before the load finishes. Its OK button has a null
                // listener, so pressing it only dismisses the dialog.
                BlurAlertDialogBuilder blurAlertDialogBuilder = new BlurAlertDialogBuilder(from2);
                blurAlertDialogBuilder.setTitle(R.string.title_template_notice);
                blurAlertDialogBuilder.setView(textView);
                blurAlertDialogBuilder.setPositiveButton(android.R.string.ok, null);
                blurAlertDialogBuilder.show();
                return;
            case 14:
                String str2 = (String) this.target;
                int mode = LinkHandler.MODE_DEFAULT;
                int flags3 = BaseActivity.DEFAULT_VALUE;
                // The captured string is passed to LinkHandler together with the activity resolved
                // from the clicked view's context.
                LinkHandler.handleLink(BaseActivity.get(view.getContext()), str2);
                return;
            case 15:
                // MaterialDatePicker toggles its own input mode: only the library creates this branch.
                return;
            // The query is cleared first, and then the field takes focus and shows the keyboard.
            case 16:
                ((SearchView) this.target).clearText();
                ((SearchView) this.target).requestFocusAndShowKeyboard();
                return;
            default:
                // Only the library creates this branch (a body of its own, private there): nothing to run here.
                return;
        }
    }
}
