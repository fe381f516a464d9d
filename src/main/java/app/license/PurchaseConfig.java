package app.license;

/**
 * The purchase settings the subscription server hands out on the first start: the trial length
 * and its start, whether in-app review may be asked for, and the days between purchase reminders.
 */
public final class PurchaseConfig {
    public long trialDuration;
    public long initTimestamp;
    public boolean allowInAppReview;
    public int purchaseNotifyDialogInterval;
}
