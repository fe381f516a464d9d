package app.captcha.notify;

import android.service.notification.StatusBarNotification;

import app.state.AppUtils;

import java.util.function.Predicate;

/**
 * Picks the reposted SMS code notifications that show the wrong variant for the lock state: the
 * one without text while unlocked, or the one with the code while locked. dismissActiveNotifications
 * then swaps each for the variant it carries.
 */
public final class BaseBinding2 implements Predicate<StatusBarNotification> {
    public final boolean keyguardLocked;

    public BaseBinding2(boolean keyguardLocked) {
        this.keyguardLocked = keyguardLocked;
    }

    @Override
    public boolean test(StatusBarNotification sbn) {
        // The same extra buildCaptchaNotification sets to its omitTextContent argument.
        boolean omitsText = sbn.getNotification().extras.getBoolean(AppUtils.decode(-2506555026360L), false);
        return omitsText != keyguardLocked;
    }
}
