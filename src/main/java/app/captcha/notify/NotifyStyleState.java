package app.captcha.notify;

import app.rule2.ThrottleRule;

/**
 * The notify style read from the settings, for whoever shows it: style stays null and loaded false
 * until the stored style has been read.
 */
public final class NotifyStyleState {
    public boolean loaded;
    public ThrottleRule style;
}
