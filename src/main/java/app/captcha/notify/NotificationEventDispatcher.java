package app.captcha.notify;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import app.filter.FilterPredicate;
import app.notification4.NotificationService;
import app.summary.SummaryFilter;

import com.mirotra.base.util.SdkVersion;

/**
 * The notification handlers of one listener service: NotificationPostedTask and
 * NotificationRemovedTask hand every event to each of target on a computation thread. The summary
 * has a handler from API 30 on (its actions need it), so the missing one is left out.
 */
public final class NotificationEventDispatcher {
    public final NotificationService service;
    public final List<NotificationFilter> target;

    public NotificationEventDispatcher(NotificationService service) {
        this.service = service;
        this.target = (List) Stream.of(new SmsCaptchaNotifier(), new NotifyStyleState(), SdkVersion.isAtLeast(30) ? new SummaryFilter() : null)
                .filter(new FilterPredicate(3)).collect(Collectors.toList());
    }
}
