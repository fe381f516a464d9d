/*
 * Runs one of several click actions chosen by the integer passed at construction. Code 0 asks the
 * navigation screen to switch to the settings tab, and code 1 posts menu event 4 through
 * PurchaseFragment. Code 2 clears a stored boolean preference and signals AppListPage's log bus.
 * Code 3 and every other value open an information dialog about including ongoing notifications.
 */
package app.settings;

import android.view.View;

import app.holder.BaseActivity;
import app.notification.NotifySettings;
import app.state.AppUtils;
import app.widget.BlurAlertDialogBuilder;

import com.mirotra.np.R;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Set once at construction. Any value other than 0 to 3 falls into the final branch, so it
     * opens the dismiss-tooltip dialog and does not fail.
     */
    public final int action;

    public ActionClickListener2(int i) {
        this.action = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        if (i == 0) {
            NavigationScreen.postTabChange(R.id.menu_settings, false);
        } else if (i != 1) {
            // This is the message the null checks below report if BaseActivity.get finds no
            // activity for the view's context.
            String str2 = "from(it)";
            if (i == 2) {
                NotifySettings.prefs().putBoolean(AppUtils.longToString(-9941143415736L), false);
                // The emitted Object carries no data and serves only as a signal to LOG_BUS
                // subscribers.
                AppListPage.LOG_BUS.onNext(new Object());
            } else if (i == 3) {
                int i2 = BaseActivity.DEFAULT_VALUE;
                BaseActivity activity = BaseActivity.get(view.getContext());
                Intrinsics.checkNotNullExpressionValue(activity, str2);
                new BlurAlertDialogBuilder(activity).setTitle(R.string.title_include_ongoing).setMessage(R.string.description_include_ongoing).setPositiveButton(17039370, null).show();
            } else {
                int i3 = BaseActivity.DEFAULT_VALUE;
                BaseActivity activity2 = BaseActivity.get(view.getContext());
                Intrinsics.checkNotNullExpressionValue(activity2, str2);
                new BlurAlertDialogBuilder(activity2).setTitle(R.string.tooltips_ongoing_dismiss).setMessage(R.string.description_include_ongoing).setPositiveButton(17039370, null).show();
            }
        } else {
            // This has the same effect as code 1 everywhere else: a MenuEvent(4) goes onto the
            // AnalyticsTracker event stream.
            PurchaseFragment.postMenuEvent(4);
        }
    }
}
