package app.billing;

import android.content.Context;

import app.billing.model.PurchaseResult;
import app.core.MmkvCache;
import app.core.MmkvPreferences;
import app.notice.AppSignature;

import com.mirotra.base.util.ComponentFinder;
import com.mirotra.base.util.PackageUtil;

/**
 * The stored purchase and trial state, shared by the processes through MMKV. The purchase is valid
 * from startTime for duration milliseconds, as the subscription server last reported it; the trial
 * runs from the install time for the trial duration the server set (seven days until it says).
 */
public final class BillingPrefs {
    public static final BillingPrefs INSTANCE = new BillingPrefs();

    private static final String KEY_START_TIME = "start_time";
    private static final String KEY_DURATION = "duration";
    private static final String KEY_PURCHASE_TIME = "purchase_time";
    private static final String KEY_CONFIG = "config";
    private static final String KEY_LAST_CHECK_TIME = "last_check_time";

    public final MmkvPreferences prefs = MmkvCache.instance.getStore("billing");

    private BillingPrefs() {
    }

    public final long now() {
        return System.currentTimeMillis();
    }

    /** When the app was first installed: the trial counts from then. */
    public final long getInstallTime(Context context) {
        return PackageUtil.getFirstInstallTime(context, context.getPackageName());
    }

    public final long getStartTime() {
        return prefs.getLong(KEY_START_TIME, 0L);
    }

    public final void setStartTime(long time) {
        prefs.putLong(KEY_START_TIME, time);
    }

    public final long getDuration() {
        return prefs.getLong(KEY_DURATION, 0L);
    }

    public final void setDuration(long duration) {
        prefs.putLong(KEY_DURATION, duration);
    }

    /** The purchase time left as the server counts it: valid from now for that long. */
    public final void setRemainDuration(long remainDuration) {
        setStartTime(now());
        setDuration(remainDuration);
    }

    public final void setPurchaseTimestamp(long timestamp) {
        prefs.putLong(KEY_PURCHASE_TIME, timestamp);
    }

    public final void setConfig(PurchaseResult.DisplayOptions config) {
        prefs.putString(KEY_CONFIG, config == null ? null : ComponentFinder.encode(config));
    }

    /** The trial length the server set, read by BillingManager.getExpiryTime. */
    public final void setTrialDuration(long duration) {
        prefs.putLong(xb.a_2.O(-1964934230436L), duration);
    }

    /** The server's time at the last status check. */
    public final void setLastCheckTime(long time) {
        prefs.putLong(KEY_LAST_CHECK_TIME, time);
    }

    /** The state BillingManager.setPurchaseState stored: 1 is purchased. */
    public final int getPurchaseState() {
        return prefs.getInt(xb.a_2.O(-2153912791460L), 0);
    }

    /** The id this install is known by to the subscription server. */
    public final String getDeviceId() {
        return AppSignature.signature;
    }

    /** Drops the values held in memory, so the next reads see what other processes wrote. */
    public final void refresh() {
        prefs.mmkv.clearMemoryCache();
    }
}
