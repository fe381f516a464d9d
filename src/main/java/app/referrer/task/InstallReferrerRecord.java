package app.referrer.task;

/**
 * The install referrer as the Play Store reported it, stored as JSON in preferences and added to
 * the app's requests. Times are in seconds, as the store gives them.
 */
public final class InstallReferrerRecord {
    public String referrer;
    public String installVersion;
    public long referrerClickTime;
    public long installBeginTime;
}
