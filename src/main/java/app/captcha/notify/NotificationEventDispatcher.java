package app.captcha.notify;

import java.util.Collections;
import java.util.List;

import app.notification4.NotificationService;

/**
 * The notification handlers of one listener service: NotificationPostedTask and
 * NotificationRemovedTask hand every event to each of target on a computation thread.
 */
public final class NotificationEventDispatcher {
    public final NotificationService service;
    public final List<NotificationFilter> target;

    public NotificationEventDispatcher(NotificationService service) {
        this.service = service;
        this.target = Collections.singletonList(new SmsCaptchaNotifier());
    }
}
