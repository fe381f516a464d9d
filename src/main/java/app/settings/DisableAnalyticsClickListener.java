/*
 * Turns off App Center Analytics and Crashes together, whichever button index arrives; used as the
 * positive button of the disable-analytics dialog.
 */
package app.settings;

import android.content.DialogInterface;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

public final class DisableAnalyticsClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Analytics.setEnabled(false);
        Crashes.setEnabled(false);
    }
}
