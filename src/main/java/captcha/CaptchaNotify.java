package captcha;

/**
 * Events of the SMS captcha notification, posted on the process event bus (AnalyticsTracker).
 */
public final class CaptchaNotify {

    private CaptchaNotify() {
    }

    /**
     * Posted in the service process after the captcha settings page is left with changes pending,
     * so that the captcha notifier reads its options again.
     */
    public static final class Options {
    }
}
