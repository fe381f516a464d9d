package app.summary;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import app.captcha.notify.NotificationFilter;
import app.model.PackageUser;
import app.notification4.NotificationService;
import app.rule2.NotificationRecord;
import app.rule2.NotificationSnapshot;
import app.rule2.QuietTimeRule;
import app.rule2.RuleActionSet;
import app.task.EventBinder;
import app.task.EventSource;

import com.mirotra.base.util.TimeFormatUtil;
import com.mirotra.np.R;

import autodispose2.MaybeSubscribeProxy;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Maybe;

import java.util.concurrent.TimeUnit;
import java.util.stream.IntStream;

import kotlin.Unit;

/**
 * The summary's handler of posted and removed notifications (NotificationEventDispatcher holds it).
 * While the summary is on, a new notification from an app of the summary's app filter is gathered:
 * its key and content join the summary and it is held back for 30 days. The keys held back when the
 * summary was turned on, and the gathered ones, stay as they are when they come back. A gathered
 * notification removed for another reason than a snooze leaves the summary. It also sets the digest's
 * timer: at each configured time of day SummaryNotifier updates the summary notification.
 */
public final class SummaryFilter implements NotificationFilter {
    public static final long DAY = 86400000L;

    public SummaryFilter() {
        scheduleDigest();
    }

    /** A timer to the soonest configured time of day (a time equal to now is tomorrow's); each firing sets the next. */
    public static void scheduleDigest() {
        int now = TimeFormatUtil.millisOfDay(System.currentTimeMillis());
        long delay = IntStream.of(NotificationSummary.filterModel.timeOfDays)
                .mapToLong(time -> ((time - now) % DAY + DAY - 1) % DAY + 1).min().orElse(-1L);
        if (delay < 0) {
            return;
        }
        EventBinder.subscribe((MaybeSubscribeProxy) Maybe.timer(delay, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .to(EventSource.scopeOf(R.id.n_summary_medium, NotificationSummary.INSTANCE, true)), fired -> {
            SummaryNotifier.updateSummaryNotification();
            scheduleDigest();
            return Unit.INSTANCE;
        });
    }

    @Override
    public boolean shouldHandle(NotificationService service, StatusBarNotification sbn, NotificationListenerService.RankingMap rankingMap, RuleActionSet rule) {
        String key = sbn.getKey();
        if (!NotificationSummary.summaryEnabled || sbn.isOngoing() || TextUtils.equals(sbn.getPackageName(), service.getPackageName())
                || NotificationSummary.summarizedKeys.contains(key) || NotificationSummary.notSummarizedKeys.contains(key)) {
            return false;
        }
        QuietTimeRule.AppFilter filter = NotificationSummary.filterModel.appModel;
        boolean listed = filter.apps.contains(new PackageUser(sbn.getPackageName(), sbn.getUser()));
        return filter.type == QuietTimeRule.AppFilter.TYPE_ALL || (filter.type == QuietTimeRule.AppFilter.TYPE_CONTAINS) == listed;
    }

    @Override
    public void processNotification(NotificationService service, StatusBarNotification sbn, NotificationListenerService.RankingMap rankingMap) {
        synchronized (NotificationSummary.infoList) {
            // Snapshots whose keys left the summary meanwhile (its Clear empties the keys before cancelling) go too.
            NotificationSummary.infoList.removeIf(snapshot -> !NotificationSummary.summarizedKeys.contains(snapshot.key));
            NotificationSummary.infoList.add(0, new NotificationSnapshot(sbn));
        }
        // The add schedules the write, after which the summary notification is updated.
        NotificationSummary.summarizedKeys.add(sbn.getKey());
        NotificationSummary.snoozeNotification(service, sbn.getKey(), false);
    }

    @Override
    public boolean shouldIntercept(NotificationService service, StatusBarNotification sbn, NotificationListenerService.RankingMap rankingMap, NotificationRecord notificationRecord, int reason) {
        return reason != NotificationListenerService.REASON_SNOOZED && NotificationSummary.summarizedKeys.contains(sbn.getKey());
    }

    @Override
    public void onNotificationRemoved(NotificationService service, StatusBarNotification sbn, NotificationListenerService.RankingMap rankingMap, NotificationRecord notificationRecord) {
        synchronized (NotificationSummary.infoList) {
            NotificationSummary.infoList.removeIf(snapshot -> TextUtils.equals(snapshot.key, sbn.getKey()));
        }
        NotificationSummary.summarizedKeys.remove(sbn.getKey());
    }
}
