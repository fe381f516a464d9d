package androidx.biometric;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import app.init.SmsPackageResolver;
import app.rule2.Rule;
import app.task.TaskScheduler;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.function.LongPredicate;

/**
 * Callbacks chosen by kind (an R8-merged lambda group of the app): filters, mappers, channel
 * builders and scheduled tasks, each kind named at its caller.
 */
public final class m_2 implements Predicate, Function, LongPredicate, TaskScheduler.ThrowingRunnable,
        SmsPackageResolver.ChannelProvider, app.binding2.ViewAction {
  public final int a;
  public final Object b;

  public m_2(int kind, Object target) {
      this.a = kind;
      this.b = target;
  }

  @Override
  public final boolean test(Object obj) {
      switch (this.a) {
        case 3:
          // UndoClickListener: passes only the captured manager event (DETACH_FROM_MANAGER).
          return this.b.equals(obj);
        case 11: {
          // AnalyticsPresenter's records: as in OverviewFragment's charts (j_2 kind 11, i_2 kind
          // 7), the records of the ignored apps (AllowedApps) are left out.
          app.analytics.AnalyticsPresenter presenter = (app.analytics.AnalyticsPresenter) this.b;
          app.rule2.NotificationRecord record = (app.rule2.NotificationRecord) obj;
          return !app.notification.AllowedApps.INSTANCE.isAllowed(presenter.getContext(), record.getEffectiveAppUID());
        }
        case 8:
          // ScrollBarFragment's scroll-key ticks: only a key that was set (not the zero it starts
          // with) gives the tick.
          return (Long) obj != 0L;
        default:
          throw new UnsupportedOperationException("kind " + this.a);
      }
  }

  @Override
  public final boolean test(long time) {
      switch (this.a) {
        case 5:
          // ActionFilter: each time of the slice (post time, evaluation time) is checked by the
          // rule's time condition.
          return ((Rule.TimeCondition) this.b).matchesTime(time);
        default:
          throw new UnsupportedOperationException("kind " + this.a);
      }
  }

  @Override
  public final Object apply(Object obj) {
      switch (this.a) {
        case 7: {
          // PurchaseFragment: a billing message is shown as a notice (AlertConsumer kind 1).
          app.billing.model.BillingMessage message = (app.billing.model.BillingMessage) obj;
          app.notice.RemoteNotice notice = new app.notice.RemoteNotice();
          notice.type = message.type;
          notice.title = message.title == null ? null : message.title.toString();
          notice.message = message.message == null ? null : message.message.toString();
          return io.reactivex.rxjava3.core.Observable.just(notice);
        }
        case 13: {
          // NotificationHistoryLoader's collector: consecutive records of one notification key
          // wait in pending; any other item first sends out what waits (drain folds more than two
          // behind their MoreItem). Notification items start a new run, other items go out as
          // they are. The list returned goes out now (often empty).
          app.notification.history.NotificationHistoryLoader.ItemStream.GroupingTransformer grouping =
                  (app.notification.history.NotificationHistoryLoader.ItemStream.GroupingTransformer) this.b;
          if (obj instanceof app.notification.history.NotificationItem) {
              app.notification.history.NotificationItem item = (app.notification.history.NotificationItem) obj;
              if (!grouping.pending.isEmpty() && java.util.Objects.equals(
                      ((app.notification.history.NotificationItem) grouping.pending.get(0)).record.key, item.record.key)) {
                  grouping.pending.add(item);
                  return new java.util.ArrayList<>();
              }
              java.util.List out = new java.util.ArrayList<>(grouping.drain());
              grouping.pending.add(item);
              return out;
          }
          java.util.List out = new java.util.ArrayList<>(grouping.drain());
          out.add(obj);
          return out;
        }
        default:
          throw new UnsupportedOperationException("kind " + this.a);
      }
  }

  @Override
  public final void run() {
      switch (this.a) {
        case 10:
          // SyncPanel.onDestroy: with the sync, the records loaded for the pages are dropped, as the
          // timeline's refresh does (MuteStatusPanel.startMuteTimer), so they load again.
          app.notification.NotificationStore2.INSTANCE.live.live = null;
          return;
        case 12:
          // NotificationItem.refreshScore: the queued score task wakes the model's calculation,
          // which waits for the timeline's scroll-state change (property 320).
          ((app.settings.AppListPage) ((app.notification.history.NotificationItem) this.b).findComponent(app.settings.AppListPage.class).get())
                  .notifyPropertyChanged(320);
          return;
        default:
          throw new UnsupportedOperationException("kind " + this.a);
      }
  }

  @Override
  public final void onApply(android.view.View view) {
      switch (this.a) {
        case 9: {
          // SearchViewModel.handler, bound to the search drawer's input: the model keeps the
          // field (its focus requests go to it) and gaining focus there starts editing.
          app.settings.SearchViewModel model = (app.settings.SearchViewModel) this.b;
          model.searchInput = (android.widget.EditText) view;
          view.setOnFocusChangeListener(new app.settings.FocusShowListener(model));
          return;
        }
        default:
          throw new UnsupportedOperationException("kind " + this.a);
      }
  }

  @Override
  public final NotificationChannel createChannel(NotificationManager manager) {
      switch (this.a) {
        case 4: {
          // NotificationActionHandler.showTtsNotification: the read-aloud channel, named in the
          // service's language (ensureChannel gives it its id and importance).
          android.content.Context context = (android.content.Context) this.b;
          return SmsPackageResolver.buildChannel("tts", context.getString(com.mirotra.np.R.string.channel_tts));
        }
        default:
          throw new UnsupportedOperationException("kind " + this.a);
      }
  }
}
