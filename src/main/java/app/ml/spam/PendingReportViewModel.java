package app.ml.spam;

/**
 * Log tag of the pending spam report shown for a notification from the service countdown page.
 */
public final class PendingReportViewModel {
    public static final String TAG = "PendingReportViewModel";

    private PendingReportViewModel() {
    }
}
