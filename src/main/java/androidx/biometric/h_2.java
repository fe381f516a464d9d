package androidx.biometric;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;

import com.mirotra.base.util.CacheFunctionUtil;

import android.net.Uri;
import android.view.View;

import app.binding.list.PopupMenuHelper;
import app.link.LinkSpans;
import app.notification.ml.ScoreTask;
import app.observe.AuthSubscription;
import app.task.TaskScheduler;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * Callbacks with one captured value, chosen by kind (an R8-merged lambda group of the app):
 * filters, mappers, scheduled tasks and listeners, each kind named at its caller.
 */
public final class h_2 implements Predicate, Function, TaskScheduler.ThrowingRunnable,
        AuthSubscription.AuthListener, ConsumeResponseListener, CacheFunctionUtil.Supplier,
        PopupMenuHelper.OnMenuItemSelected, LinkSpans.UrlClickListener {
  public final int a;
  public final Object b;

  public h_2(int kind, Object target) {
      this.a = kind;
      this.b = target;
  }

  @Override
  public final boolean test(Object obj) {
      switch (this.a) {
        case 2:
          // BaseActivity.lifecycleResumeObservable: passes only the captured event (RESUME).
          return this.b.equals(obj);
        case 1: {
          // ChainTransformer kind 0, the app picker's search box (AppPickerViewModel.repository, whose changes
          // refresh the list): rows that are not apps pass; with a query, an app passes when its label or its
          // package name holds the query, case aside.
          final app.picker.AppItemFactory factory = (app.picker.AppItemFactory) this.b;
          final String query = factory.viewModel.repository.get();
          if (!(obj instanceof app.rules.ui.AppItem) || query == null || query.isEmpty()) {
            return true;
          }
          final app.rules.ui.AppItem item = (app.rules.ui.AppItem) obj;
          final String wanted = query.toLowerCase(java.util.Locale.ROOT);
          return (item.label != null && item.label.toLowerCase(java.util.Locale.ROOT).contains(wanted))
                  || item.packageName.toLowerCase(java.util.Locale.ROOT).contains(wanted);
        }
        case 12: {
          // ProviderFunction kind 0, the rule list's type chips: the "all" chip (Integer.MAX_VALUE, see
          // RuleFilterFragment) keeps every card; another chip keeps the rules with an action of its type, the key
          // under which the chips count the rules (SwitchConsumer kind 8).
          final int selected = ((app.rule.RuleListViewModel) ((app.recycler.ItemAdapter.ItemStreamFactory) this.b).adapter).first.get();
          return selected == Integer.MAX_VALUE || java.util.Arrays.stream(((app.rule.FilterRuleCard) obj).rule.actions)
                  .anyMatch(action -> action.type == selected);
        }
        case 9: {
          // FilterTransformer (the excluded apps' input): an installed app is suggested only while it
          // has no chip yet, so a picked app that is not saved yet is not offered twice.
          final app.model.PackageUser user = new app.model.PackageUser((android.content.pm.ApplicationInfo) obj);
          return ((notification.ChipsState) this.b).chips.stream().noneMatch(chip -> user.equals(chip.model));
        }
        case 14:
          // NotificationItem: a ready model rescores the rows that show a score.
          return ((app.notification.history.NotificationItem) this.b).showScore;
        default:
          throw new UnsupportedOperationException("kind " + this.a);
      }
  }

  @Override
  public final Object apply(Object obj) {
      switch (this.a) {
        case 11:
          // i_2: once the host resumes, the resume value is replaced by the waiting request.
          return this.b;
        case 21:
          // LinkHandler's prompt: a confirmed prompt goes on with the activity; a dismissed one
          // ends there.
          return (Boolean) obj ? io.reactivex.rxjava3.core.Single.just(this.b) : io.reactivex.rxjava3.core.Single.never();
        default:
          throw new UnsupportedOperationException("kind " + this.a);
      }
  }

  @Override
  public final void run() {
      switch (this.a) {
        case 6:
          // MlNotificationFilter: the snoozed notification is scored in the background, as the
          // inline path does with the same task.
          ((ScoreTask) this.b).infer();
          return;
        case 10:
          // BottomBarPage's follow-up 120 ms after the first-open fade (app.task.ActionConsumer kind 9): no caller
          // shows a body or reads anything it makes, so it does nothing rather than stop the main thread.
          return;
        default:
          throw new UnsupportedOperationException("kind " + this.a);
      }
  }

  @Override
  public final Object get() {
      switch (this.a) {
        case 5: {
          // NotificationRule.matches: the fields a rule node tests are the notification's extras,
          // by key, each as text (the steps AppConstants' cache users take: a key with its value,
          // values that are set, the value's text).
          final android.app.Notification notification = ((android.service.notification.StatusBarNotification) this.b).getNotification();
          final java.util.Map<Object, Object> extras = (java.util.Map) notification.extras.keySet().stream()
                  .map(new app.holder.MappingFunction(2, notification)).filter(new app.filter.FilterPredicate(2))
                  .collect(java.util.stream.Collectors.toMap(new app.picker.ValueMapper(6), new app.picker.MappedFunction(4)));
          return app.init.AppConstants.fromMap(extras);
        }
        default:
          throw new UnsupportedOperationException("kind " + this.a);
      }
  }

  // The AuthListener's answer to a change of its AuthSubscription's switch.
  public final void onAuthChanged(boolean enabled) {
      switch (this.a) {
        case 17:
          // PriorityNotifyEffectDetail.screenOnToggle: the screen-on switch is stored for the
          // detail's activity. MultiTask kind 1, which ReportingCallback runs, takes these steps
          // inline on this listener's detail.
          app.init.ActivityHelper.applyEnabled(androidx.activity.result.d_2.a((app.rule.effect.PriorityNotifyEffectDetail) this.b), enabled);
          return;
        default:
          throw new UnsupportedOperationException("kind " + this.a);
      }
  }

  @Override
  public final void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
      switch (this.a) {
        case 22: {
          // MultiTask kind 6 (the consume request): a consumed purchase sends its token and
          // completes; any other answer fails with its code, as the purchase updates do.
          final io.reactivex.rxjava3.core.FlowableEmitter emitter = (io.reactivex.rxjava3.core.FlowableEmitter) this.b;
          if (billingResult.a == 0) {
              emitter.onNext(purchaseToken);
              emitter.onComplete();
          } else {
              emitter.onError(new billing.BillingException(billingResult.a));
          }
          return;
        }
        default:
          throw new UnsupportedOperationException("kind " + this.a);
      }
  }

  @Override
  public final void onItemSelected(int index) {
      switch (this.a) {
        case 15: {
          // AppPickerViewModel.itemClickHandler (the app condition's menu): the entry's id is the
          // condition type.
          final app.model.webhook.AppPickerViewModel picker = (app.model.webhook.AppPickerViewModel) this.b;
          picker.conditionType = index;
          picker.notifyChange();
          return;
        }
        case 30:
          // ContactViewModel.methodListener (WebhookBinding's method menu): the entry's index is the method.
          ((app.model.webhook.ContactViewModel) this.b).setRequestMethod(index);
          return;
        default:
          throw new UnsupportedOperationException("kind " + this.a);
      }
  }

  @Override
  public final void onUrlClick(View view, Uri uri) {
      // BackgroundRunViewModel.linkHandler: no caller builds this kind.
      throw new UnsupportedOperationException("kind " + this.a);
  }
}
