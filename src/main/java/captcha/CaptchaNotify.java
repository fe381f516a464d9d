package captcha;

/**
 * Events of the SMS captcha notification, posted on the process event bus (AnalyticsTracker).
 */
public final class CaptchaNotify {

    private CaptchaNotify() {
    }

    /**
     * Posted in the service process after the Smart Shh page (IxvoRioFragment) is left with changes
     * pending, so that the throttle handler (NotifyStyleState) reads its rule again.
     */
    public static final class Options {
    }
}
