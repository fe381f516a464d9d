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
        default:
          // Kinds 9 (FilterTransformer) and 14
          // (NotificationItem's ready events) have no body that their callers show.
          throw new UnsupportedOperationException("kind " + this.a);
      }
  }

  @Override
  public final Object apply(Object obj) {
      switch (this.a) {
        case 11:
          // i_2: once the host resumes, the resume value is replaced by the waiting request.
          return this.b;
        default:
          // Kind 21 (LinkHandler's prompt flatMap) has no body that its caller shows.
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
      // Kind 5 (NotificationRule.matches) computes the field map of its notification; which fields
      // the map holds is not shown by the caller.
      throw new UnsupportedOperationException("kind " + this.a);
  }

  // Kind 17 (PriorityNotifyEffectDetail.screenOnToggle) is the AuthListener that MultiTask kind 1
  // runs with; it has no body of its own.

  @Override
  public final void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
      // Kind 22 (MultiTask's consume request) answers its emitter; the error it gives for a failed
      // consume is not shown by the caller.
      throw new UnsupportedOperationException("kind " + this.a);
  }

  @Override
  public final void onItemSelected(int index) {
      if (this.a == 30) {
          // ContactViewModel.methodListener (WebhookBinding's method menu): the entry's index is the method.
          ((app.model.webhook.ContactViewModel) this.b).setRequestMethod(index);
          return;
      }
      throw new UnsupportedOperationException("kind " + this.a);
  }

  @Override
  public final void onUrlClick(View view, Uri uri) {
      // BackgroundRunViewModel.linkHandler: no caller builds this kind.
      throw new UnsupportedOperationException("kind " + this.a);
  }
}
