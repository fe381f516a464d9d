package app.notification;

/**
 * Whether a rule list load should run on a worker thread: only while RuleManager has not read its
 * rules from storage yet; once they are held in memory they are handed out on the calling thread.
 */
public final class LoadOptions {

    private LoadOptions() {
    }

    public static boolean isAsync() {
        return RuleManager.INSTANCE.rules == null;
    }
}
